/*
 * Handles JPush push callbacks: when the user opens a notification, its extras JSON is read for an
 * "id" and ARouter navigates to the position-detail route built from that id. Arrival and
 * dismissal of notifications are only logged, and the other callbacks do nothing. The JPush SDK
 * invokes these methods on its own schedule.
 */
package com.dream.zhiliao.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.move.commen.ARouteConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends JPushMessageReceiver {
    public static final String PRIVATE_LETTER = "1005";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        String extras = notificationMessage.notificationExtras;
        try {
            // Malformed extras throw JSONException, which is caught and printed, so no navigation
            // happens for that tap.
            JSONObject data = new JSONObject(extras);
            // optInt gives 0 when "id" is absent or not numeric, so the route is still built, with
            // id 0; extras {"id":12} lead to getPositionDetail(12).
            int id = data.optInt("id");

            ARouter.getInstance().build(ARouteConfig.getPositionDetail(id)).navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Logged at error level only; the extras read below take no part in any action.
        Log.e("onNotifyMessageArrived", message.toString());
        String extras = message.notificationExtras;
        Gson gson = new Gson();


    }



    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        //通知被用户删除了
        Log.e("JpushReceiver", message.toString());

    }


    @Override
    public void onRegister(Context context, String registrationId) {


    }


    @Override
    public void onConnected(Context context, boolean connected) {

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

    }
}
