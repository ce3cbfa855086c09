package com.dream.zhiliao.entity;

/**
 * A home navigation tab; its id is sent back as industry_id.
 */
public class HomeTab {

    int id;
    String title;
    String icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
