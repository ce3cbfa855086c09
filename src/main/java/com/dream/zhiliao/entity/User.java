package com.dream.zhiliao.entity;

/**
 * The logged-in account, stored as JSON by UserUtils. Tokens and the user flag come from the server;
 * type (0 user, 1 shop) and phone are set locally after login.
 */
public class User {

    String active_token;
    String login_token;
    boolean user;
    int type;
    String phone;

    public String getActive_token() {
        return active_token;
    }

    public String getLogin_token() {
        return login_token;
    }

    public boolean getUser() {
        return user;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public void setActive_token(String active_token) {
        this.active_token = active_token;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
