package com.dream.zhiliao.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.entity.User;
import com.move.commen.ARouteConfig;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/**
 * Chat login for the stored user, then the main screen for the user's side.
 */
public class JiGuangUtil {

    /**
     * Logs the stored user in to chat under their phone number, with the MD5 of the phone as the
     * password. Whatever the chat answer, it then opens the main screen (user type 0) or the shop
     * main screen (type 1) and closes activity. The chat SDK answers on the main thread.
     */
    public static void Login(final Activity activity) {
        final User user = UserUtils.getUser();
        JMessageClient.login(user.getPhone(), MD5Util.md5(user.getPhone()), new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                Logger.d("jmessage", "login " + code + " " + msg);
                String path = user.getType() == 1 ? ARouteConfig.getShopMain() : ARouteConfig.getMain();
                ARouter.getInstance().build(path).navigation(activity);
                activity.finish();
            }
        });
    }
}
