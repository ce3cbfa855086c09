/*
 * Holds four profile strings behind getters only; nothing in the class changes them once they are
 * filled.
 */
package com.dream.zhiliao.entity;

/**
 * The shop account's profile.
 */
public class ShopInfo {

    String name;
    String phone;
    String address;
    String avatar;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }
}
