/*
 * Presenter for the select-point screen, with no logic of its own beyond BasePresenterImpl.
 */
package com.dream.zhiliao.ui.activity.selectpoint;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class SelectPointPresenter extends BasePresenterImpl<SelectPointContract.View> implements SelectPointContract.Presenter {
}
