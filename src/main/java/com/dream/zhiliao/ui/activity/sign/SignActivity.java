/*
 * Shows a clock-in or clock-out screen for one shop, with the header filled from routed extras.
 * Signing takes two steps. A tap on the sign button checks for a location and a picked photo, then
 * asks the presenter to upload the photo. The presenter returns the uploaded URL through upImg,
 * which asks it to submit the sign with the current coordinates. The location starts from the last
 * known fix and is replaced by each Location event delivered on the main thread. A type 2 sign
 * ends in a dialog showing the server message, and any other type closes the screen directly.
 */
package com.dream.zhiliao.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Location;
import com.dream.zhiliao.service.LocactionService;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.DialogUtil;
import com.dream.zhiliao.utils.LocationUtil;
import com.dream.zhiliao.utils.PicturlUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/move/sign")
public class SignActivity extends MVPBaseActivity<SignContract.View, SignPresenter> implements SignContract.View {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    CommDialog dialog;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    LocalMedia image;
    Location location;
    @BindView(R.id.et_hout)
    EditText et_hout;

    @Autowired
    String logo;
    @Autowired
    String name;
    @Autowired
    String title;
    @Autowired
    int type;
    @Autowired
    int id;


    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("签到");
        // URLDecoder.decode throws on null, so an absent or empty logo goes to the image loader
        // undecoded.
        if (!TextUtils.isEmpty(logo))
            logo = URLDecoder.decode(logo);
        BitmapUtil.showRadiusImage(this, logo, 40, iv_logo);
        tv_shop_name.setText(name);
        tv_title.setText(title);
        // Type 1 is clock-in and every other value is shown as clock-out. The amount field is
        // hidden in both branches, so upImg usually reads an empty string from it and the
        // presenter then sends no money.
        if (type == 1) {
            tv_type.setText("上班打卡");
            et_hout.setVisibility(View.GONE);
        } else {
            tv_type.setText("下班打卡");
            et_hout.setVisibility(View.GONE);
        }

        // Seeds the location so signing can work before any event arrives. If this is null,
        // onSignClick refuses until locationEvent supplies a fix.
        location = LocationUtil.getLastLoc();

    }

    @Override
    protected void onResume() {
        super.onResume();
        startService(new Intent(this, LocactionService.class));
    }

    @OnClick(R.id.iv_add)
    public void onAddClick() {
        // The picked photo comes back through onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PicturlUtil.selectPicter(SignActivity.this, new ArrayList<>(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is kept, and its compressed path is both previewed and later
        // uploaded. A null or empty result leaves any earlier photo in place.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                image = list.get(0);
                BitmapUtil.showImage(getContext(), image.getCompressPath(), iv_add);
            }
        }
    }

    @OnClick(R.id.ll_sign)
    public void onSignClick() {
        // Location is checked first, so with neither a fix nor a photo only the location message
        // shows. The sign request itself is not sent here; it runs in upImg once the upload
        // returns the photo URL.
        if (location == null) {
            ToastUtil.show("未获取您当前位置，请打开定位权限或手机位置开关后重试");
            return;
        }
        if (image == null) {
            ToastUtil.show("请选择上传照片");
            return;
        }
        mPresenter.upImg(image.getCompressPath(), type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(Location location) {
        this.location = location;
    }

    @Override
    public void upImg(String url) {
        String money = et_hout.getText().toString().trim();
        mPresenter.sign(id, location.getLat(), location.getLon(), type, url, money);
    }

    @Override
    public void signSuccess() {
        finish();
    }

    @Override
    public void signOutSuccess(String message) {
        dialog = DialogUtil.showCommDialog(getSupportFragmentManager(), "提示", message, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, false);


    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }
}
