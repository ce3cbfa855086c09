package com.dream.zhiliao.ui.activity.set;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

/**
 * Contract for the settings screen: completing the profile and logging out.
 */
public class SetContract {
    interface View extends BaseView {
        void saveSuccess();

        void logoutSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void save(String realName);

        void logout();
    }
}
