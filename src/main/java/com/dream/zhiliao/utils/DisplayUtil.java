package com.dream.zhiliao.utils;

import android.util.DisplayMetrics;

import com.dream.zhiliao.base.BaseApplication;

/**
 * Screen size and dp conversion from the application's display metrics.
 */
public class DisplayUtil {

    /**
     * Returns {width, height} in pixels.
     */
    public static int[] getDeviceWidthHeight() {
        DisplayMetrics dm = BaseApplication.getInstance().getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int dipToPixel(float dip) {
        float density = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
