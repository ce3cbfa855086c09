package com.dream.zhiliao.entity;

/**
 * An industry a job can be filed under.
 */
public class Industry {

    int id;
    String industry;

    public int getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }
}
