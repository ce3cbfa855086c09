/*
 * Binds a target's ButterKnife-annotated fields to views inside a source, choosing the Activity,
 * View or Dialog overload by the source's runtime type.
 */
package com.dream.zhiliao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 使用第三方框架绑定view
 */
public class ThirdViewUtil {
    /**
     * Holds static helpers only; even reflective construction throws.
     */
    private ThirdViewUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }
    public static int USE_AUTOLAYOUT = -1;

    /**
     * ButterKnife 绑定activity
     * @param target
     * @param source
     * @return
     */
    public static Unbinder bindTarget(Object target, Object source) {
        // Any other source, null included, leaves Unbinder.EMPTY, so callers can unbind the result
        // without a null check.
        Unbinder unbinder = Unbinder.EMPTY;
        if (source instanceof Activity) {
            unbinder = ButterKnife.bind(target, (Activity) source);
        } else if (source instanceof View) {
            unbinder = ButterKnife.bind(target, (View) source);
        } else if (source instanceof Dialog) {
            unbinder = ButterKnife.bind(target, (Dialog) source);
        }
        return unbinder;
    }
}
