package com.dream.zhiliao.entity;

/**
 * A person who signed up for a job; phone is also their chat user name.
 */
public class JoinPeople {

    int id;
    String real_name;
    String phone;

    public int getId() {
        return id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPhone() {
        return phone;
    }
}
