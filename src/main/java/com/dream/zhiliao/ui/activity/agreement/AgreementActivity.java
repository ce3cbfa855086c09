/*
 * Shows a full-screen agreement prompt with no title bar and reports the user's choice through
 * EventBus as an AgreementEvent: true for OK, false for cancel, after which the screen closes. Two
 * text links open the service and privacy pages in the routed web screen and leave this one open
 * underneath. Back presses do nothing, so the screen only closes through one of the two buttons.
 */
package com.dream.zhiliao.ui.activity.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.AgreementEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.move.commen.ARouteConfig;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/move/agreement")
public class AgreementActivity extends MVPBaseActivity<AgreementContract.View, AgreementPresenter> implements AgreementContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("免责声明");
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        // Posting false tells subscribers the user declined; the screen closes on either answer,
        // so no further choice comes from this instance.
        EventBus.getDefault().post(new AgreementEvent(false));
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onOkClick() {
        EventBus.getDefault().post(new AgreementEvent(true));
        finish();
    }

    @OnClick(R.id.tv_agreement1)
    public void onAgreementClick() {
        // ARouteConfig.getWeb builds the web route from a page title and address, and navigation()
        // opens that page on top of this activity.
        ARouter.getInstance().build(ARouteConfig.getWeb("用户协议","http://admin.company.example/fuWu.html")).navigation();
    }

    @OnClick(R.id.tv_agreement2)
    public void onPrivacyClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("隐私协议","http://admin.company.example/yinSi.html")).navigation();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the user has to accept or decline.
    }
}
