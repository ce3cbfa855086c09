/*
 * Presenter for the big-image screen with no behavior beyond BasePresenterImpl.
 */
package com.dream.zhiliao.ui.activity.bigimg;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class BigImgPresenter extends BasePresenterImpl<BigImgContract.View> implements BigImgContract.Presenter {
}
