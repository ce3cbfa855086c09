/*
 * Declares the empty view and presenter pair that MsgFragment and MsgPresenter implement for the
 * message screen.
 */
package com.dream.zhiliao.ui.fragment.msg;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class MsgContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
