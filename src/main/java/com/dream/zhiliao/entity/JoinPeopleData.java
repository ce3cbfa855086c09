/*
 * Wraps a list of JoinPeople in a field named data; a new instance holds null.
 */
package com.dream.zhiliao.entity;

import java.util.ArrayList;

public class JoinPeopleData {
    ArrayList<JoinPeople> data;

    public ArrayList<JoinPeople> getData() {
        return data;
    }

    public void setData(ArrayList<JoinPeople> data) {
        this.data = data;
    }
}
