/*
 * Presenter for the web screen, using BasePresenterImpl's behaviour with nothing added.
 */
package com.dream.zhiliao.ui.activity.web;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class WebPresenter extends BasePresenterImpl<WebContract.View> implements WebContract.Presenter {
}
