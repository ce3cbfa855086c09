/*
 * Every toast uses the application context, so callers need no activity. The resource-id overloads
 * resolve their string first and then reuse the text versions.
 */
package com.dream.zhiliao.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.dream.zhiliao.base.BaseApplication;

/**
 * Short toasts on the application context, at the default position or centred.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }

    public static void showCenter(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        // Centres the toast with no offset instead of using the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenter(int resId) {
        showCenter(BaseApplication.getInstance().getString(resId));
    }
}
