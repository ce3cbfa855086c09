/*
 * Presenter for the message screen; all of its behaviour comes from BasePresenterImpl.
 */
package com.dream.zhiliao.ui.fragment.msg;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class MsgPresenter extends BasePresenterImpl<MsgContract.View> implements MsgContract.Presenter {
}
