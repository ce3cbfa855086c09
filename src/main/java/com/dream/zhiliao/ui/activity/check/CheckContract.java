/*
 * Names the check screen's view and presenter types; both only extend the MVP base interfaces.
 */
package com.dream.zhiliao.ui.activity.check;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class CheckContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
