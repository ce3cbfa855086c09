/*
 * Once its layout is set up, this screen asks the presenter for the QR image address, and loads
 * that address into iv_qr when the presenter calls back. The route path lets other screens open it
 * by name, and it reads nothing from its intent.
 */
package com.dream.zhiliao.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.BitmapUtil;

/**
 * After-sales service: shows the QR code the server hands out for contacting customer service.
 */
@Route(path = "/move/service")
public class ServiceActivity extends MVPBaseActivity<ServiceContract.View, ServicePresenter> implements ServiceContract.View {

    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("售后服务");
        // The request starts on each initView; the image stays empty until showQr arrives, and
        // stays empty if the request fails, since the presenter's onFail does nothing.
        mPresenter.getQr();
    }

    @Override
    public void showQr(String url) {
        BitmapUtil.showImage(this, url, iv_qr);
    }
}
