/*
 * Carries the details of one work posting as package-private fields with getters and setters, and
 * is Serializable so instances can be written through Java serialization. Most accessors return
 * their field unchanged, but a few derive values. The call name and phone prefer the posting's own
 * contact fields and fall back to the nested shop. The time getters turn null or empty into an
 * empty string, and getPriceUnit maps the numeric price_unit code to a one-character unit label.
 * No method checks how fields relate to each other, such as age_min against age_max or lack_num
 * against post_num.
 */
package com.dream.zhiliao.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkDetail implements Serializable {

    /**
     * Fields are package-private, so other classes in com.dream.zhiliao.entity can read and write
     * them directly, bypassing the accessors.
     */
    int id;
    String share_url;
    String share_content;
    String title_forshort;
    String title;
    /**
     * Prices are kept as strings, so no numeric parsing, formatting or rounding happens here;
     * callers get exactly the stored text.
     */
    String per_price;
    String vip_price;
    /**
     * Begin and end times are raw strings that may stay null in the fields; only their getters
     * turn null into an empty string.
     */
    String time_begin;
    String time_end;
    String city_forshort;
    String area_forshort;
    String province_forshort;
    String shop_forshort;
    String post_forshort;
    String location;
    /**
     * The int flags below (is_open, is_push, is_good, can_apply, has_order, is_apply, is_collect)
     * are stored and returned as received; this class gives no meaning to their values.
     */
    int is_open;
    int is_push;
    int post_num;
    int lack_num;
    int is_good;
    String content;
    int gender;
    int age_min;
    int age_max;
    String contact;
    /**
     * This numeric code is read by getPriceUnit to pick a label; the raw value stays available
     * through getPrice_unit.
     */
    int price_unit;
    int attend_num;
    int pay_type;
    int can_apply;
    int has_order;
    int is_apply;
    int is_collect;
    /**
     * The nested shop is the fallback source of the call name and phone. It must be non-null
     * whenever contact or contact_phone is empty, because those getters then call it without a
     * check.
     */
    Shop shop;
    /**
     * Coordinates are typed as Number, so any numeric subclass can be stored, and callers choose
     * the conversion, for example doubleValue().
     */
    Number latitude;
    Number longitude;
    int apply_flag;
    String contact_phone;
    int auditors_num;

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    /**
     * Returns contact when it is neither null nor empty, otherwise shop.getShop(); for example,
     * contact = "" falls through to the shop.
     */
    public String getCallName() {
        if (!TextUtils.isEmpty(contact))
            return contact;
        return shop.getShop();
    }

    /**
     * Same rule as getCallName: a non-empty contact_phone wins, and a null or empty one falls back
     * to shop.getPhone().
     */
    public String getCallPhone() {
        if (!TextUtils.isEmpty(contact_phone))
            return contact_phone;
        return shop.getPhone();
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public int getApply_flag() {
        return apply_flag;
    }

    public void setApply_flag(int apply_flag) {
        this.apply_flag = apply_flag;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getAuditors_num() {
        return auditors_num;
    }

    public void setAuditors_num(int auditors_num) {
        this.auditors_num = auditors_num;
    }

    public String getPer_price() {
        return per_price;
    }

    public void setPer_price(String per_price) {
        this.per_price = per_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public int getCan_apply() {
        return can_apply;
    }

    public void setCan_apply(int can_apply) {
        this.can_apply = can_apply;
    }

    public int getHas_order() {
        return has_order;
    }

    public void setHas_order(int has_order) {
        this.has_order = has_order;
    }

    public int getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(int is_apply) {
        this.is_apply = is_apply;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getCity_forshort() {
        return city_forshort;
    }

    public void setCity_forshort(String city_forshort) {
        this.city_forshort = city_forshort;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    /**
     * No matching setter exists, so is_push can only be assigned directly from within this package
     * or through reflection.
     */
    public int getIs_push() {
        return is_push;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge_min() {
        return age_min;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public int getAge_max() {
        return age_max;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    public String getProvince_forshort() {
        return province_forshort;
    }

    public void setProvince_forshort(String province_forshort) {
        this.province_forshort = province_forshort;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The getter returns this same list reference, not a copy, so a caller that adds or removes
     * banners changes this object.
     */
    ArrayList<HomeBanner> banner;

    public ArrayList<HomeBanner> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<HomeBanner> banner) {
        this.banner = banner;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle_forshort() {
        return title_forshort;
    }

    public void setTitle_forshort(String title_forshort) {
        this.title_forshort = title_forshort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getArea_forshort() {
        return area_forshort;
    }

    public void setArea_forshort(String area_forshort) {
        this.area_forshort = area_forshort;
    }

    public String getShop_forshort() {
        return shop_forshort;
    }

    public void setShop_forshort(String shop_forshort) {
        this.shop_forshort = shop_forshort;
    }

    public String getPost_forshort() {
        return post_forshort;
    }

    public void setPost_forshort(String post_forshort) {
        this.post_forshort = post_forshort;
    }

    public int getPost_num() {
        return post_num;
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
    }

    public int getLack_num() {
        return lack_num;
    }

    public void setLack_num(int lack_num) {
        this.lack_num = lack_num;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing begin time comes back as "" and
     * callers can display or concatenate it without a null check.
     */
    public String getTime_begin() {
        if (TextUtils.isEmpty(time_begin)) return "";

        return time_begin;
    }

    public void setTime_begin(String time_begin) {
        this.time_begin = time_begin;
    }

    /**
     * Same null-to-empty rule as getTime_begin.
     */
    public String getTime_end() {
        if (TextUtils.isEmpty(time_end)) return "";

        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public Number getLatitude() {
        return latitude;
    }

    public void setLatitude(Number latitude) {
        this.latitude = latitude;
    }

    public Number getLongitude() {
        return longitude;
    }

    public void setLongitude(Number longitude) {
        this.longitude = longitude;
    }

    /**
     * The label starts as "日", so any code outside 0 to 3 keeps that label. Code 0 gives "时", 1
     * gives "日", 2 gives "周" and 3 gives "月". For example, price_unit = 2 returns "周", and
     * price_unit = 7 hits the default branch and returns "日".
     */
    public String getPriceUnit() {
        String price_unitStr = "日";
        switch (price_unit) {
            case 0:
                price_unitStr = "时";
                break;
            case 1:
                price_unitStr = "日";
                break;
            case 2:
                price_unitStr = "周";
                break;
            case 3:
                price_unitStr = "月";
                break;
            default:
                break;
        }
        return price_unitStr;
    }

    public int getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(int price_unit) {
        this.price_unit = price_unit;
    }

    public int getAttend_num() {
        return attend_num;
    }

    public void setAttend_num(int attend_num) {
        this.attend_num = attend_num;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * These three ints are declared after most accessors but are plain fields like the rest; their
     * values pass through the accessors unchanged.
     */
    int is_workday;
    int shop_id;
    int industry_id;

    public int getIs_workday() {
        return is_workday;
    }

    public void setIs_workday(int is_workday) {
        this.is_workday = is_workday;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(int industry_id) {
        this.industry_id = industry_id;
    }
}
