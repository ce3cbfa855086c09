package com.dream.zhiliao.entity;

import java.io.Serializable;

/**
 * The shop behind a job; phone is also the shop's chat user name. Serializable because WorkDetail
 * and Order carry it.
 */
public class Shop implements Serializable {

    String shop;
    String logo;
    String phone;
    String content;
    String wechat;

    public String getShop() {
        return shop;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getWechat() {
        return wechat;
    }
}
