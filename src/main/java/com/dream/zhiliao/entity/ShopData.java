/*
 * Wraps one ShopInfo in the shop_info field with a getter and setter.
 */
package com.dream.zhiliao.entity;

public class ShopData {
    ShopInfo shop_info;

    public ShopInfo getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfo shop_info) {
        this.shop_info = shop_info;
    }
}
