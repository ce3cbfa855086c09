/*
 * Pairs the messages screen's view and presenter types; neither interface adds members to its
 * base.
 */
package com.dream.zhiliao.ui.activity.msg;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class MsgContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
