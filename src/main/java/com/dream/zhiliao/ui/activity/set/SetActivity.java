package com.dream.zhiliao.ui.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.LogoutEvent;
import com.dream.zhiliao.Event.SetUserEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.DialogUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.move.commen.ARouteConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: completes the profile (the real name), which Api insists on while the stored user's
 * flag is false, and logs out. Opened from MyFragment's settings icon or by Api itself.
 */
@Route(path = "/move/set")
public class SetActivity extends MVPBaseActivity<SetContract.View, SetPresenter> implements SetContract.View {

    @BindView(R.id.et_name)
    EditText et_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("设置");
    }

    @OnClick(R.id.tv_save)
    public void onSaveClick() {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        mPresenter.save(name);
    }

    @OnClick(R.id.tv_logout)
    public void onLogoutClick() {
        DialogUtil.showCommDialog(getSupportFragmentManager(), "提示", "确定退出登录?",
                "取消", null, "退出", v -> mPresenter.logout());
    }

    /**
     * MyFragment reloads the profile on SetUserEvent.
     */
    @Override
    public void saveSuccess() {
        EventBus.getDefault().post(new SetUserEvent());
        finish();
    }

    /**
     * LogoutEvent closes the main screens; the login screen takes their place.
     */
    @Override
    public void logoutSuccess() {
        EventBus.getDefault().post(new LogoutEvent());
        ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
        finish();
    }
}
