/*
 * Holds one order: its id, the ids and embedded objects of its shop and shop work, two prices and
 * three integer flags, each field with a plain getter and setter.
 */
package com.dream.zhiliao.entity;

public class Order {

    int id;
    /**
     * The id fields and the embedded shop and shop_work objects are set separately, so nothing
     * here keeps them matching.
     */
    int shop_work_id;
    int shop_id;
    Shop shop;
    ShopWork shop_work;
    /**
     * Prices are typed Number, so the concrete class depends on what was stored; read them with
     * intValue or doubleValue rather than casting.
     */
    Number total_price_final;
    Number total_price_default;
    /**
     * The is_ flags are plain ints, not booleans; the class accepts any value.
     */
    int is_shop_get_comment;
    int is_finish;
    int is_withdraw;

    public int getIs_withdraw() {
        return is_withdraw;
    }

    public void setIs_withdraw(int is_withdraw) {
        this.is_withdraw = is_withdraw;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public int getIs_shop_get_comment() {
        return is_shop_get_comment;
    }

    public void setIs_shop_get_comment(int is_shop_get_comment) {
        this.is_shop_get_comment = is_shop_get_comment;
    }

    public Number getTotal_price_default() {
        return total_price_default;
    }

    public void setTotal_price_default(Number total_price_default) {
        this.total_price_default = total_price_default;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public Number getTotal_price_final() {
        return total_price_final;
    }

    public void setTotal_price_final(Number total_price_final) {
        this.total_price_final = total_price_final;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShop_work_id() {
        return shop_work_id;
    }

    public void setShop_work_id(int shop_work_id) {
        this.shop_work_id = shop_work_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public ShopWork getShop_work() {
        return shop_work;
    }

    public void setShop_work(ShopWork shop_work) {
        this.shop_work = shop_work;
    }



}
