/*
 * Asks the server for the member's invitation QR code through Api.getShareQr and passes the qrcode
 * string from the answer to the view's showQr. A failed request does nothing here.
 */
package com.dream.zhiliao.ui.activity.share;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.QrData;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

/**
 * Fetches the member's invitation QR code; a failure leaves the screen empty (ApiCallback shows
 * the message).
 */
public class SharePresenter extends BasePresenterImpl<ShareContract.View>
        implements ShareContract.Presenter {
    @Override
    public void getQr() {
        // Call only while a view is attached, because mView supplies the request's context here
        // and receives showQr in the callback.
        Api.getShareQr(mView.getContext(), null, new ApiCallback<QrData>() {
            @Override
            public void onSuccess(QrData data, HttpEntity<QrData> entity) {
                mView.showQr(data.getQrcode());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
