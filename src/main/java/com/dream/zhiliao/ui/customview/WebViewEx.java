/*
 * A WebView subclass that logs every URL loaded and swallows exceptions from setOverScrollMode and
 * NullPointerExceptions from loadUrl. disableAccessibility is a static helper that only acts on
 * API 17.
 */
package com.dream.zhiliao.ui.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import com.dream.zhiliao.utils.Logger;

import java.lang.reflect.Method;

public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 忽略设置滚动模式时抛出的异常
     */
    @Override
    public void setOverScrollMode(int mode) {
        try {
            // Any exception is dropped with no logging, so the requested mode may not take effect
            // without any sign.
            super.setOverScrollMode(mode);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUrl(String url) {
        Logger.d("log_tag_web", "loadUrl url = " + url);

        try {
            // Only NullPointerException is caught; any other exception from the load still reaches
            // the caller.
            super.loadUrl(url);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在 API 17 上通过反射将无障碍状态置为关闭
     */
    public static void disableAccessibility(Context context) {
        // Every other API level returns at once, as does a null context or an accessibility
        // service that is already disabled.
        if (Build.VERSION.SDK_INT != 17) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (!accessibilityManager.isEnabled()) {
                return;
            }

            // The hidden setState(int) method is looked up by reflection and called with 0. Any
            // lookup or invoke failure is caught and printed.
            Method method = accessibilityManager.getClass().getDeclaredMethod("setState", int.class);
            method.setAccessible(true);
            method.invoke(accessibilityManager, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
