/*
 * Lazily creates one shared cached thread pool for the process and hands it out, building it on
 * first use.
 */
package com.dream.zhiliao.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPoolUtil {
    /**
     * volatile lets the unlocked null check in initPool see a fully published pool.
     */
    private static volatile ExecutorService executorService;

    /**
     * 双重校验锁式（Double Check）
     */
    public static void initPool(){
        if (executorService == null) {
            synchronized (ThreadPoolUtil.class) {
                if (executorService == null) {
                    executorService = Executors.newCachedThreadPool();
                }
            }
        }
    }
    public static ExecutorService getInstance(){
        if (executorService == null) {
            initPool();
        }
        return executorService;
    }

    public static void shutdown(){
        // The field is not cleared, so later getInstance calls return this shut-down pool, which
        // rejects new tasks.
        getInstance().shutdown();
    }
}
