/*
 * Decides once per process whether content may be drawn into the notch area, probing
 * vendor-specific checks in the order Huawei, OPPO, vivo, Xiaomi and stopping at the first
 * positive one. On Android P and later it reports false without probing. Huawei and vivo are
 * probed by reflection on vendor classes and fall back to false when the class or method is
 * missing or the call fails; OPPO uses a system feature flag and Xiaomi reads system dimension
 * resources. getNotchSizeAtHuawei reads the notch size the same reflective way, defaulting to {0,
 * 0}.
 */
package com.dream.zhiliao.utils;

import android.content.Context;
import android.os.Build;

import com.dream.zhiliao.base.BaseApplication;

import java.lang.reflect.Method;

/**
 * 刘海屏管理类
 */

public class NotchUtil {

    //存在刘海是VIVO独有的标识


    public static final int VIVO_FILLET = 0x00000008;   // 是否有圆角
    public static final int VIVO_NOTCH = 0x00000020;    // 是否有刘海


    /**
     * Boxed so that null means not yet computed; once set it holds the answer for the rest of the
     * process.
     */
    private static Boolean allowDisplayToCutout;

    /**
     * 是否允许直接在 DisplayCutout 中显示内容
     */
    public static boolean allowDisplayToCutout() {

        if (allowDisplayToCutout == null) {

            // The API 28+ answer is cached too, so later calls skip the vendor probes entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                allowDisplayToCutout = false;
                return allowDisplayToCutout;
            }

            // Relies on BaseApplication.getInstance() returning the application context, since
            // every probe below uses it.
            Context context = BaseApplication.getInstance();
            boolean isHuawei = NotchUtil.hasNotchAtHuawei(context);
            if (isHuawei) {
                allowDisplayToCutout = true;
                return allowDisplayToCutout;
            }

            boolean isOppo = NotchUtil.hasNotchAtOPPO(context);
            if (isOppo) {
                allowDisplayToCutout = true;
                return allowDisplayToCutout;
            }

            boolean isVivo = NotchUtil.hasNotchAtVivo(context);
            if (isVivo) {
                allowDisplayToCutout = true;
                return allowDisplayToCutout;
            }

            boolean isXiaoMi = NotchUtil.hasNotchAtXiaoMi(context);
            if (isXiaoMi) {
                allowDisplayToCutout = true;
                return allowDisplayToCutout;
            }

            // None of the four vendor checks matched, so false is cached.
            allowDisplayToCutout = false;

        }

        return allowDisplayToCutout;

    }


    /**
     * 判断是否是刘海屏 华为
     * HwNotchSizeUtil是华为提供的工具类 老版本的手机没有此类，通过反射获取使用
     */
    public static boolean hasNotchAtHuawei(Context context) {
        // The return inside finally makes every path return ret, so it stays false unless the
        // reflective call completes.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked as a static method, so the class object passed as
            // receiver is ignored.
            ret = (boolean) method.invoke(HwNotchSizeUtil);

        } catch (ClassNotFoundException e) {
            Logger.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Logger.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 获取刘海尺寸：width、height
     * int[0]值为刘海宽度 int[1]值为刘海高度
     * HwNotchSizeUtil是华为提供的工具类 老版本的手机没有此类，通过反射获取使用
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
        // Returned unchanged whenever the class, method or call is unavailable.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Logger.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Logger.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 判断是否是刘海屏 VIVO
     */
    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // Asks the vendor feature API about the VIVO_NOTCH flag (0x20); the fillet flag is
            // never queried here.
            ret = (boolean) get.invoke(FtFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Logger.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Logger.e("Notch", "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 判断是否是刘海屏 OPPO
     */
    public static boolean hasNotchAtOPPO(Context context) {
        // Plain system-feature lookup, so no reflection or exception handling is needed.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }


    /**
     * 判断是否是刘海屏 XiaoMi
     */
    public static boolean hasNotchAtXiaoMi(Context context) {
        boolean ret = false;
        // getIdentifier returns 0 when the resource is absent, which the > 0 guard relies on to
        // skip the dimension read.
        int heightResourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        int notchHeight = 0;
        if (heightResourceId > 0) {
            notchHeight = context.getResources().getDimensionPixelSize(heightResourceId);
            ret = notchHeight > 0;
        }

        int widthResourceId = context.getResources().getIdentifier("notch_width", "dimen", "android");
        int notchWidth = 0;
        if (widthResourceId > 0) {
            notchWidth = context.getResources().getDimensionPixelSize(widthResourceId);
            // Either dimension is enough: height 0 with width 80 still reports a notch.
            ret = ret || notchWidth > 0;
        }
        return ret;
    }

}
