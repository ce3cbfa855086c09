/*
 * Presenter for the select-map screen. All of its behaviour comes from BasePresenterImpl.
 */
package com.dream.zhiliao.ui.activity.selectmap;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class SelectMapPresenter extends BasePresenterImpl<SelectMapContract.View> implements SelectMapContract.Presenter {
}
