/*
 * Pairs a UserInfo and a UserShare, held in user_info and share_data, each exposed through a
 * getter and setter and null on a new instance.
 */
package com.dream.zhiliao.entity;

public class UserInfoData {
    UserInfo user_info;
    UserShare share_data;

    public UserShare getShare_data() {
        return share_data;
    }

    public void setShare_data(UserShare share_data) {
        this.share_data = share_data;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }
}
