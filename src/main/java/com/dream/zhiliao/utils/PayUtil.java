/*
 * Copies the WeChat payment fields from an OrderWXOrderInfo into a PayReq, sends it through the
 * given IWXAPI and returns sendReq's result.
 */
package com.dream.zhiliao.utils;

import com.dream.zhiliao.entity.OrderWXOrderInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PayUtil {

    public static boolean toWXPay(IWXAPI wxapi, OrderWXOrderInfo info) {
        PayReq request = new PayReq();

        // If a getter throws, the exception is printed and the request is still sent with only the
        // fields set before it.
        try {

            request.appId = info.getAppid();
            request.partnerId = info.getPartnerid();
            request.packageValue = info.getPackageValue();
            request.prepayId = info.getPrepayid();
            request.timeStamp = info.getTimestamp();;

            request.nonceStr = info.getNoncestr();
            request.sign = info.getPaysign();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return wxapi.sendReq(request);
    }


}
