/*
 * Presenter for the talk screen, using BasePresenterImpl's behaviour with nothing added.
 */
package com.dream.zhiliao.ui.activity.talk;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class TalkPresenter extends BasePresenterImpl<TalkContract.View> implements TalkContract.Presenter{

}
