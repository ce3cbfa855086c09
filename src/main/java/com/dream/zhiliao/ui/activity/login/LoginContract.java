/*
 * Defines both sides of login: the presenter requests an SMS code or a login, and the View is told
 * of each success through its callbacks.
 */
package com.dream.zhiliao.ui.activity.login;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class LoginContract {

    interface View extends BaseView {

        void codeSuccess();

        void loginSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String mobile);

        void login(String mobile, String code, int shop);
    }
}
