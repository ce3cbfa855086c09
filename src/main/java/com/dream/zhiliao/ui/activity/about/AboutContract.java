/*
 * Declares the About screen's MVP contract: a view with no extra methods and a presenter adding
 * getAbout.
 */
package com.dream.zhiliao.ui.activity.about;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class AboutContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void getAbout();
    }
}
