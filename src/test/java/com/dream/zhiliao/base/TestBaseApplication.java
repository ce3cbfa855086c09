package com.dream.zhiliao.base;

import com.alibaba.android.arouter.launcher.RobolectricARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$move;

/** Robolectric uses Test + the manifest's application class name instead of it: the real one, with ARouter re-pointed. */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        RobolectricARouter.setUp(this, new ARouter$$Group$$move());
    }
}
