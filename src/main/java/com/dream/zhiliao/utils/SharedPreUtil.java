/*
 * Wraps SharedPreferences in static helpers where mode names the preferences file and name or key
 * the entry, each file opened in private mode through the application context. Reads fall back to
 * "", 0, false or 0L for missing entries, and every write uses commit, so it finishes before
 * returning. Objects are stored as Gson JSON strings and doubles as their raw long bits, so
 * getDouble is only meaningful for keys written by the double putValue.
 */
package com.dream.zhiliao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dream.zhiliao.base.BaseApplication;
import com.google.gson.Gson;

public class SharedPreUtil {

    /**
     * One Gson instance is shared by putObject and getObject.
     */
    private static Gson gson = new Gson();

    private static SharedPreferences getSharedPreferences(String key) {
        return BaseApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(String key) {
        return getSharedPreferences(key).edit();
    }

    public static String getString(String mode, String key) {
        SharedPreferences preferences = getSharedPreferences(mode);
        return preferences.getString(key, "");
    }

    public static void clear(String mode) {
        // Removes every entry in that file, not a single key.
        getEditor(mode).clear().commit();
    }

    public static int getInt(String mode, String key) {
        return getSharedPreferences(mode).getInt(key, 0);
    }

    public static double getDouble(String mode, String key) {
        // Stored as the double's bits in a long, so it reads back exactly.
        return Double.longBitsToDouble(getSharedPreferences(mode).getLong(key, 0L));
    }

    public static boolean getBoolean(String mode, String key) {
        return getSharedPreferences(mode).getBoolean(key, false);
    }

    public static long getLong(String mode, String key) {
        return getSharedPreferences(mode).getLong(key, 0L);
    }


    public static void putValue(String mode, String name, String val) {
        getEditor(mode).putString(name, val).commit();
    }

    public static void putValue(String mode, String name, int val) {
        getEditor(mode).putInt(name, val).commit();
    }

    public static void putValue(String mode, String name, double val) {
        // For example 1.5 is stored as 0x3FF8000000000000; reading that key with getLong returns
        // those bits, not 1.
        getEditor(mode).putLong(name, Double.doubleToRawLongBits(val)).commit();
    }

    public static void putValue(String mode, String name, boolean val) {
        getEditor(mode).putBoolean(name, val).commit();
    }

    public static void putValue(String mode, String name, long val) {
        getEditor(mode).putLong(name, val).commit();
    }


    /**
     * Returns commit's result, or false if Gson throws while serializing.
     */
    public static boolean putObject(String mode, String name, Object val) {
        try {
            return getEditor(mode).putString(name, gson.toJson(val)).commit();
        } catch (Exception e) {
            return false;
        }
    }

    public static <T> T getObject(String mode, String name, Class<T> classOfT) {
        // A missing entry reads as "", which Gson turns into null; malformed JSON is caught and
        // also gives null.
        String value = getString(mode, name);
        try {
            return gson.fromJson(value, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

}
