/*
 * Declares the empty View and Presenter interfaces linking the web screen to its presenter.
 */
package com.dream.zhiliao.ui.activity.web;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class WebContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
