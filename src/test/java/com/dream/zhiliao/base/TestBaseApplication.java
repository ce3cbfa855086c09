package com.dream.zhiliao.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.alibaba.android.arouter.launcher.RobolectricARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$move;

/**
 * Robolectric uses Test + the manifest's application class name instead of it: the real one, with ARouter
 * re-pointed, and the signing certificate an installed app has (MainActivity logs its SHA1).
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("00")};
        super.onCreate();
        RobolectricARouter.setUp(this, new ARouter$$Group$$move());
    }
}
