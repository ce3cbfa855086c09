/*
 * Reads device and app details from the Android platform: Build fields, manifest meta-data,
 * package version, Wi-Fi info, the Android ID, and running tasks and processes. Every method is
 * static; most use BaseApplication.getInstance() as their context, while logJPushKey,
 * getUMengChannel and isAppAlive take one from the caller. getAppVersionName and getAppVersionCode
 * both go through getPackageInfo. setApp2Top first asks isRunningForeground and searches the task
 * list only when the app is not in the foreground.
 */
package com.dream.zhiliao.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.dream.zhiliao.base.BaseApplication;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * 获取设备的相关数据
 */
public class SystemUtil {

    /**
     * the user-visible SDK version of the framework.
     */
    public static String getPhoneSDK() {
        // SDK_INT is rendered in decimal, so API level 29 gives "29".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 手机系统版本
     * @return
     */
    public static String getPhoneVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     * @return
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 品牌
     * @return
     */
    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Reads JPUSH_APPKEY from the app's manifest meta-data and logs it. It returns "" only when
     * the package lookup throws, while a missing key yields null from Bundle.getString.
     */
    public static String logJPushKey(Context context) {
        try {
            String key = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA)
                    .metaData.getString("JPUSH_APPKEY");
            Logger.d("jpush_appkey=" + key);
            return key;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same lookup as logJPushKey for the UMENG_CHANNEL entry, with the same "" and null
     * outcomes.
     */
    public static String getUMengChannel(Context context) {
        try {
            String key = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            Logger.d("UMENG_CHANNEL =" + key);
            return key;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 手机信息：品牌_型号_操作系统_版本号
     *
     * @return
     */
    public static String getDeviceData() {
        StringBuffer sb = new StringBuffer();
        sb.append(getPhoneManufacturer());
        sb.append("_").append(getPhoneModel());
        sb.append("_").append("Android");
        sb.append("_").append(getPhoneVersion());
        // Spaces are replaced only after joining, so manufacturer "Brand", model "Model A" and
        // release "10" give "Brand_Model_A_Android_10".
        return sb.toString().replace(" ", "_");
    }

    /**
     * 获取应用程序的版本号
     * @return
     */
    public static String getAppVersionName() {
        // Both version getters read the app's own package through getPackageInfo, using the
        // application singleton rather than a caller context.
        PackageInfo packageInfo = getPackageInfo(BaseApplication.getInstance());
        return packageInfo.versionName;
    }
    public static int getAppVersionCode() {
        PackageInfo packageInfo = getPackageInfo(BaseApplication.getInstance());
        return packageInfo.versionCode;
    }

    /**
     * 获取手机的Mac地址
     */
    public static String getMacAddress() {
        // Stays "" when there is no WifiManager or no connection info.
        String macAddress= "";
        WifiManager wifiMgr = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The connection info is read before the Wi-Fi toggle below, so the returned address comes
        // from this object.
        WifiInfo info = (null == wifiMgr ? null : wifiMgr.getConnectionInfo());
        if (null !=wifiMgr&&!wifiMgr.isWifiEnabled()){
            //Wi-Fi关闭时先打开再立即关闭
            wifiMgr.setWifiEnabled(true);
            wifiMgr.setWifiEnabled(false);
        }
        if(null!=info){
            macAddress =info.getMacAddress();
        }
        return macAddress;
    }

    /**
     * Returns the unique DeviceInfo ID for the current device
     * @return
     */
    public static String getAndroidId(){
        return Settings.System.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    public static String getUUID() {
        String serial = null;
        // Builds fifteen digits: "35" followed by the last digit of the length of each of 13 Build
        // strings. A BOARD of length 12 contributes 2, and a MODEL of length 7 contributes 7.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +(Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +(Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
        try {
            serial = Build.SERIAL;
            // The digit string's hash fills the high 64 bits and the serial's hash the low 64
            // bits, each int sign-extended to long. Devices that match in all 13 lengths and in
            // the serial get the same UUID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            serial = "serial";
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }

    /**
     * Returns null, after printing the stack trace, when the package lookup throws.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     *  检查packagename所在任务的位置
     *  0 不在任务栈中
     *  1 在栈顶
     *  2 在任务栈中但不在栈顶
     * @param context
     * @param packageName
     * @return
     */
    public static int isAppAlive(Context context, String packageName){
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Fetches up to 20 running tasks and treats the first entry as the task on top; get(0)
        // below needs the list to be non-empty.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(20);
        //判断程序是否在栈顶
        if (tasksInfo.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }else{
            //判断程序是否在栈里
            for (ActivityManager.RunningTaskInfo taskInfo : tasksInfo) {
                if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                    return 2;
                }
            }
            return 0;
        }
    }

    /**
     * 检查activity是否在前台
     *
     * @param className
     * @return
     */
    public static boolean isActivityRunning(String className) {
        ActivityManager activityManager =
                (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true when the class name equals the top activity of any of up to 10 tasks, not
        // only the frontmost one; TextUtils.equals treats two nulls as equal.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo taskInfo : tasksInfo) {
            if (TextUtils.equals(className, taskInfo.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 在app后台时将app从task切换到最前面
     */
    public static void setApp2Top() {
        Context context = BaseApplication.getInstance();
        //不在前台，说明处于后台
        if (!isRunningForeground()) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Moves only the first of up to 100 tasks whose top activity belongs to this package;
            // moveTaskToFront needs the REORDER_TASKS permission.
            Iterator<ActivityManager.RunningTaskInfo> iterator = activityManager.getRunningTasks(100).iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningTaskInfo taskInfo = iterator.next();
                if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    break;
                }
            }
        }
    }

    /**
     * 程序是否在前台运行
     *
     * @return
     */
    public static boolean isRunningForeground() {
        Context context = BaseApplication.getInstance();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A process matches only with foreground importance and a name equal to the application's
        // main process name, so other processes of the app do not make this return true.
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        // 进程的信息
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            /**
             BACKGROUND=400 EMPTY=500 FOREGROUND=100
             GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
             */
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }
}
