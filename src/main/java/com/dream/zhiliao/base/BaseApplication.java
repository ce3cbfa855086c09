package com.dream.zhiliao.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$move;
import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.utils.UMengUtil;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;

/**
 * The application: sets up networking, routing, sharing, toasts, push and chat, and passes every
 * chat message that arrives on to EventBus, where the chat screens subscribe to Message.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Api.initConfig(this);
        initRouter();
        UMengUtil.init(this);
        ToastUtils.init(this);
        JPushInterface.init(this);
        JMessageClient.init(this);
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * ARouter finds its generated route tables by scanning the APK, which finds none here, so the
     * app's "move" group and ARouter's own group (interceptor and autowired services) are added
     * before init; init then resolves the interceptor service that navigation() needs.
     */
    private void initRouter() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("move", new ARouter$$Group$$move());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    /**
     * Called by the chat SDK for every message received.
     */
    public void onEvent(MessageEvent event) {
        EventBus.getDefault().post(event.getMessage());
    }
}
