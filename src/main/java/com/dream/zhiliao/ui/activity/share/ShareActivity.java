package com.dream.zhiliao.ui.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.UMengUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Recommend and earn (members only, opened from MyFragment): shows the member's invitation QR
 * code and shares the image to WeChat.
 */
@Route(path = "/move/share")
public class ShareActivity extends MVPBaseActivity<ShareContract.View, SharePresenter> implements ShareContract.View {

    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    /**
     * Image address of the QR code; null until it has loaded.
     */
    String qrcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("推荐赚现金");
        mPresenter.getQr();
    }

    @Override
    public void showQr(String url) {
        qrcode = url;
        BitmapUtil.showImage(this, url, iv_qr);
    }

    @OnClick(R.id.tv_share)
    public void onShareClick() {
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }
        UMengUtil.shareImage(this, SHARE_MEDIA.WEIXIN, "", qrcode, "", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK finish a share started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
