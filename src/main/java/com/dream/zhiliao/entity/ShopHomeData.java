/*
 * Wraps a list of WorkDetail in a field named data; a new instance holds null.
 */
package com.dream.zhiliao.entity;

import java.util.ArrayList;

public class ShopHomeData {
    ArrayList<WorkDetail> data;

    public ArrayList<WorkDetail> getData() {
        return data;
    }

    public void setData(ArrayList<WorkDetail> data) {
        this.data = data;
    }
}
