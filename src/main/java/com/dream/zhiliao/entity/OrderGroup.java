package com.dream.zhiliao.entity;

import java.util.ArrayList;

/**
 * Wraps the data list of orders in a response.
 */
public class OrderGroup {

    ArrayList<Order> data;

    public ArrayList<Order> getData() {
        return data;
    }
}
