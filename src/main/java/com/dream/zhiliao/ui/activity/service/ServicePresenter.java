package com.dream.zhiliao.ui.activity.service;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

/**
 * Fetches the after-sales QR image address; a failure leaves the screen empty (ApiCallback shows
 * the message).
 */
public class ServicePresenter extends BasePresenterImpl<ServiceContract.View>
        implements ServiceContract.Presenter {
    @Override
    public void getQr() {
        Api.serviceQR(mView.getContext(), null, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {
                mView.showQr(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
