/*
 * Presenter for the check screen, inheriting all behavior from BasePresenterImpl.
 */
package com.dream.zhiliao.ui.activity.check;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class CheckPresenter extends BasePresenterImpl<CheckContract.View> implements CheckContract.Presenter{
}
