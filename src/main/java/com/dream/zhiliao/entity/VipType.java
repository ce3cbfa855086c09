package com.dream.zhiliao.entity;

/**
 * A VIP card on sale. price is kept as the number sent; select is local screen state only.
 */
public class VipType {

    int id;
    String type;
    Number price;
    boolean select;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Number getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
