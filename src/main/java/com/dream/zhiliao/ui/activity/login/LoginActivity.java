/*
 * Phone-number login screen. It checks the phone and SMS code fields, passes requests to
 * LoginPresenter, and reacts to the presenter's success callbacks. The code button asks for an SMS
 * code; on codeSuccess it disables itself and runs a 60-second countdown that enables it again.
 * The login button sends the phone, the code and the checkbox state `shop` (0 or 1), and
 * loginSuccess hands control to JiGuangUtil.Login. The countdown timer is shared by startTimer and
 * onDestroy, which cancels it.
 */
package com.dream.zhiliao.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.JiGuangUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.move.commen.ARouteConfig;

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/move/login")
public class LoginActivity extends MVPBaseActivity<LoginContract.View,LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;

    /**
     * Checkbox state changed by onShopClick: 0 shows the unchecked image and 1 the checked one. It
     * is passed unchanged to login.
     */
    int shop = 0;
    /**
     * Created on first use by startTimer and then reused; onDestroy cancels it and clears it.
     */
    CountDownTimer time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    /**
     * Flips shop between 0 and 1 and redraws the image, so two taps return to the starting state.
     */
    @OnClick(R.id.ll_shop)
    public void onShopClick(){
        if(shop == 0){
            shop = 1;
        }else{
            shop = 0;
        }
        showShop();
    }

    private void showShop(){
        if(shop == 0){
            iv_shop.setImageResource(R.drawable.iv_check_no);
        }else{
            iv_shop.setImageResource(R.drawable.iv_check);
        }
    }

    @OnClick(R.id.tv_zc)
    public void onAgreementClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("用户协议", "http://admin.service.example/fuWu.html")).navigation();

    }

    @OnClick(R.id.tv_ys)
    public void onPrivacyClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("隐私协议", "http://admin.service.example/yinSi.html")).navigation();
    }

    @OnClick(R.id.tv_code)
    public void onCodeClick(){
        String mobile = et_phone.getText().toString().trim();
        // Rejects empty input or input shorter than 11 characters. For example, a 10-digit entry
        // shows the toast and no request is sent.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        mPresenter.getCode(mobile);
    }

    @OnClick(R.id.tv_login)
    public void onLoginClick(){
        String mobile = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        String code = et_code.getText().toString().trim();
        // The code must be at least 4 characters after trimming.
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }

        mPresenter.login(mobile,code,shop);
    }

    @Override
    public void codeSuccess() {
        // The presenter calls this only after the server accepts the request, so a failed request
        // leaves the button enabled and no countdown starts.
        startTimer();
        tv_code.setEnabled(false);
    }

    @Override
    public void loginSuccess() {
        JiGuangUtil.Login(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls that would otherwise update tv_code
        // after the screen is destroyed.
        if(time != null) {
            time.cancel();
            time = null;
        }
    }

    private void startTimer(){
        if(time == null) {
            // Runs for 60000 ms with a tick every 1000 ms. With 45300 ms left, integer division
            // gives 45, so the label reads "(45)s后可重试".
            time = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tv_code.setText("(" + millisUntilFinished / 1000 + ")s后可重试");
                }

                public void onFinish() {
                    // Restores the original label and lets the user request a new code.
                    tv_code.setText("获取短信验证码");
                    tv_code.setEnabled(true);
                }
            };
        }
        // Calling start() on an existing timer restarts it from the full 60 seconds.
        time.start();
    }
}
