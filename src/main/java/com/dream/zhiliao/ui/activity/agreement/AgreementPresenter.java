/*
 * Presenter for the agreement screen; it adds no behavior to BasePresenterImpl.
 */
package com.dream.zhiliao.ui.activity.agreement;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class AgreementPresenter extends BasePresenterImpl<AgreementContract.View> implements AgreementContract.Presenter {
}
