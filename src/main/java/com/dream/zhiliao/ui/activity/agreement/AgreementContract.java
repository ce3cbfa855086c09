/*
 * Pairs the agreement screen's view and presenter types; neither adds methods to the base MVP
 * interfaces.
 */
package com.dream.zhiliao.ui.activity.agreement;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class AgreementContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
