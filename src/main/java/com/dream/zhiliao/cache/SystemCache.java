package com.dream.zhiliao.cache;

import android.graphics.Rect;

import com.dream.zhiliao.utils.SharedPreUtil;

import java.util.List;

/**
 * Device and app-state flags kept in the "system" preference store.
 */
public class SystemCache {

    public static void saveNotchParams(List<Rect> rects) {
        SharedPreUtil.putObject("system", "notch_params", rects);
    }

    public static List<Rect> getNotchParams() {
        // Raw List read back from storage; element types are not checked here.
        return SharedPreUtil.getObject("system", "notch_params", List.class);
    }

    /**
     * Clears the notch parameters alone: an empty value reads back as none, and the first-launch,
     * notify-tip and region-version values stay.
     */
    public static void clearNotchParams() {
        SharedPreUtil.putValue("system", "notch_params", "");
    }

    /**
     * True until setLaunched has stored the flag, assuming an unset boolean reads as false.
     */
    public static boolean isFirstLaunch() {
        return !SharedPreUtil.getBoolean("system", "first_launch");
    }

    public static void setLaunched() {
        SharedPreUtil.putValue("system", "first_launch", true);
    }

    /**
     * True until notifyTipShowed has been called.
     */
    public static boolean isShowNotifyTip() {
        return !SharedPreUtil.getBoolean("system", "notify_tip");
    }

    public static void notifyTipShowed() {
        SharedPreUtil.putValue("system", "notify_tip", true);
    }

    public static void saveProvCityVersion(String version) {
        SharedPreUtil.putValue("system", "prov_city_version", version);
    }

    public static String getProCityVersion() {
        return SharedPreUtil.getString("system", "prov_city_version");
    }
}
