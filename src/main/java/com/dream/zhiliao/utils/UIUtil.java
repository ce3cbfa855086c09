package com.dream.zhiliao.utils;

import com.dream.zhiliao.base.BaseApplication;

/**
 * Screen measures for laying out dialogs.
 */
public class UIUtil {

    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
