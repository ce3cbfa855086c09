/*
 * Displays a single image full screen in a zoomable PhotoView and takes its address from the
 * routed "url" extra. initView URL-decodes the address and then hands it to BitmapUtil to load
 * into the view.
 */
package com.dream.zhiliao.ui.activity.bigimg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.BitmapUtil;
import com.luck.picture.lib.photoview.PhotoView;

import java.net.URLDecoder;

@Route(path = "/move/big/img")
public class BigImgActivity extends MVPBaseActivity<BigImgContract.View, BigImgPresenter> implements BigImgContract.View {
    @BindView(R.id.iv_photo)
    PhotoView iv_photo;

    @Autowired
    String url;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        setTitleColor(R.color.black);
        // Decoding turns escapes such as %2F back into '/', so an address passed encoded through
        // the route loads correctly. A null url fails here with a NullPointerException.
        url = URLDecoder.decode(url);
        BitmapUtil.showImage(this, url, iv_photo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_img;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }
}
