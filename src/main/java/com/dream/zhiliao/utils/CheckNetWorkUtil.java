package com.dream.zhiliao.utils;

/**
 * Holds whether the app's network checking may run; leaving the app stops it. Nothing in the app
 * starts a check, so notRun is the only switch used.
 */
public class CheckNetWorkUtil {

    private static final CheckNetWorkUtil INSTANCE = new CheckNetWorkUtil();
    private boolean run = true;

    public static CheckNetWorkUtil getInstance() {
        return INSTANCE;
    }

    public void notRun() {
        run = false;
    }
}
