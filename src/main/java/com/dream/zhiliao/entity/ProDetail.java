/*
 * Holds one long time value with a getter and setter; it defaults to zero.
 */
package com.dream.zhiliao.entity;

public class ProDetail {
    long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
