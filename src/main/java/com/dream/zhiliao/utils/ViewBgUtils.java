package com.dream.zhiliao.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a flat background: a fill colour, an optional border and rounded corners. Colours
 * are strings Color.parseColor accepts, e.g. "#ffffff"; widths and radii are in dp.
 */
public class ViewBgUtils {

    public static void setBg(View view, String bg, String stroke, int strokeWidth, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(bg));
        if (stroke != null) {
            drawable.setStroke(DisplayUtil.dipToPixel(strokeWidth), Color.parseColor(stroke));
        }
        drawable.setCornerRadius(DisplayUtil.dipToPixel(radius));
        view.setBackground(drawable);
    }

    public static void setBg(View view, String bg, String stroke, int strokeWidth) {
        setBg(view, bg, stroke, strokeWidth, 0);
    }

    public static void setBg(View view, String bg, int radius) {
        setBg(view, bg, null, 0, radius);
    }
}
