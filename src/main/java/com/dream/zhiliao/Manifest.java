/*
 * Declares the app's custom permission name as a string constant inside a nested permission class.
 */
package com.dream.zhiliao;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dream.zhiliao.permission.JPUSH_MESSAGE";
    }
}
