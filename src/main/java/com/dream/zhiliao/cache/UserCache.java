/*
 * Reads and writes the user's uuid string in the user store through SharedPreUtil.
 */
package com.dream.zhiliao.cache;

import com.dream.zhiliao.utils.SharedPreUtil;

public class UserCache {

    public static String getUUID() {
        return SharedPreUtil.getString("user", "uuid");
    }

    public static void setUUID(String uuid){
        SharedPreUtil.putValue("user", "uuid", uuid);
    }
}
