package com.dream.zhiliao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat pay order as PayUtil hands it to the WeChat SDK. WeChat names the package field
 * "package", a Java keyword, so it is read under that name or as packageValue.
 */
public class OrderWXOrderInfo {

    String appid;
    String partnerid;
    String prepayid;
    String timestamp;
    String noncestr;
    String paysign;
    @SerializedName(value = "package", alternate = {"packageValue"})
    String packageValue;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPaysign() {
        return paysign;
    }

    public String getPackageValue() {
        return packageValue;
    }
}
