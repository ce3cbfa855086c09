/*
 * Declares the profile screen's contract: the presenter fetches user info and uploads an avatar,
 * and the view receives the user record and share data from that fetch.
 */
package com.dream.zhiliao.ui.fragment.my;

import com.dream.zhiliao.entity.UserInfo;
import com.dream.zhiliao.entity.UserShare;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class MyContract {
    interface View extends BaseView{
        void user(UserInfo userInfo);
        void shareData(UserShare shareData);
    }

    interface Presenter extends BasePresenter<View>{
        void upImg(String path);
        void getUserInfo();
    }
}
