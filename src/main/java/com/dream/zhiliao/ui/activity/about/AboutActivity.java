/*
 * Shows the About screen, reached through the ARouter path /move/about. It titles the page and
 * displays the installed version name. Three rows lead to the service page, the app market's
 * details page for this package, and the platform agreement web page. Click handlers are attached
 * by the generated AboutActivity_ViewBinding.
 */
package com.dream.zhiliao.ui.activity.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.ToastUtil;
import com.move.commen.ARouteConfig;

@Route(path = "/move/about")
public class AboutActivity extends MVPBaseActivity<AboutContract.View, AboutPresenter> implements AboutContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        setTitle("关于");
        // getVerName returns an empty string when the package lookup fails, so the label then
        // reads just "version ".
        tv_version.setText("version " + getVerName(getContext()));

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @BindView(R.id.tv_version)
    TextView tv_version;

    @OnClick(R.id.rl_service)
    public void onServiceClick() {
        ARouter.getInstance().build(ARouteConfig.getService()).navigation();
    }

    @OnClick(R.id.rl_comment)
    public void onCommentClick() {
        byIntentOpen(this);
    }

    @OnClick(R.id.rl_agreement)
    public void onAgreementClick() {
        // Opens the agreement page through the web route, with its title and address as the
        // route's arguments.
        ARouter.getInstance().build(ARouteConfig.getWeb("平台协议","http://admin.app.example/fuWu.html")).navigation();
    }

    /**
     * 跳转至应用市场评论页面
     */
    public static void byIntentOpen(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    public static String getVerName(Context context) {
        String verName = "";
        try {
            // Flags 0 request only basic package info, which includes versionName.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }


}
