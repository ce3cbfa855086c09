/*
 * Declares the two-step sign flow between screen and presenter. The presenter uploads a photo, the
 * view receives its URL, and then the presenter's sign submits with that URL.
 */
package com.dream.zhiliao.ui.activity.sign;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class SignContract {

    interface View extends BaseView {

        void upImg(String url);

        void signSuccess();

        void signOutSuccess(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void upImg(String path,int type);

        void sign(int id,double lat,double lon,int type, String pic, String money);
    }
}
