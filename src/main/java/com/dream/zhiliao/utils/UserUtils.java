package com.dream.zhiliao.utils;

import com.dream.zhiliao.entity.User;

/**
 * The logged-in user, kept as JSON under "user"/"user" in preferences. Logged out means nothing is
 * stored there.
 */
public class UserUtils {

    private static final String MODE = "user";
    private static final String KEY = "user";

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * Returns null when logged out.
     */
    public static User getUser() {
        return SharedPreUtil.getObject(MODE, KEY, User.class);
    }

    public static void saveUser(User user) {
        SharedPreUtil.putObject(MODE, KEY, user);
    }

    public static void Logout() {
        SharedPreUtil.putValue(MODE, KEY, "");
    }
}
