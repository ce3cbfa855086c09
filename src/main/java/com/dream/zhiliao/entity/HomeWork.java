package com.dream.zhiliao.entity;

import java.util.ArrayList;

/**
 * Wraps the data list of jobs in a response.
 */
public class HomeWork {

    ArrayList<WorkDetail> data;

    public ArrayList<WorkDetail> getData() {
        return data;
    }
}
