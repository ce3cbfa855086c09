/*
 * Holds one qrcode string with a getter and setter; a new instance holds null.
 */
package com.dream.zhiliao.entity;

public class QrData {
    String qrcode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
