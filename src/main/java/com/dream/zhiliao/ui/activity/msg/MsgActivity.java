/*
 * Shows the messages screen, opened through the router path on the class, with its title set in
 * initView and its layout from getLayoutId; intents it receives are ignored.
 */
package com.dream.zhiliao.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;

@Route(path = "/move/msg")
public class MsgActivity extends MVPBaseActivity<MsgContract.View, MsgPresenter> implements MsgContract.View {
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("消息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
