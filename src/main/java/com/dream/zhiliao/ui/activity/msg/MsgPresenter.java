/*
 * Presenter for the messages screen, inheriting all its behaviour from BasePresenterImpl.
 */
package com.dream.zhiliao.ui.activity.msg;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class MsgPresenter extends BasePresenterImpl<MsgContract.View> implements MsgContract.Presenter{
}
