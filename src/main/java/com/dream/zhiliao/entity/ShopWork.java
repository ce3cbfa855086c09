package com.dream.zhiliao.entity;

/**
 * The job an order belongs to, as the order list shows it.
 */
public class ShopWork {

    String title;
    String time_begin;
    String time_end;
    String post_forshort;
    String shop_forshort;

    public String getTitle() {
        return title;
    }

    public String getTime_begin() {
        return time_begin;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getPost_forshort() {
        return post_forshort;
    }

    public String getShop_forshort() {
        return shop_forshort;
    }
}
