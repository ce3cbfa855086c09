/*
 * Declares the welcome screen's callbacks for token done, picture shown and picture failed, and
 * the presenter's two requests for the token and the picture.
 */
package com.dream.zhiliao.ui.activity.welcome;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class WelcomeContract {
    interface View extends BaseView{

        void tokenDone();

        void showPic(String picUrl);

        void onFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getToken();

        void getPic();
    }
}
