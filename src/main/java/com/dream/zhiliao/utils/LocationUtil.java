/*
 * Starts the location service and keeps the most recent AMap fix as a Location object stored as
 * JSON in preferences file "loc" under key "loc". saveLoc copies address, coordinates, province,
 * city and country, overwriting the previous fix; getLastLoc and getLastAddress read that single
 * entry back.
 */
package com.dream.zhiliao.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.dream.zhiliao.entity.Location;
import com.dream.zhiliao.service.LocactionService;

public class LocationUtil {

    public static void startLocation(Context context) {
        context.startService(new Intent(context, LocactionService.class));
    }


    public static void saveLoc(AMapLocation aMapLocation) {

        Location location = new Location();
        location.setAddress(aMapLocation.getAddress());
        location.setLat(aMapLocation.getLatitude());
        location.setLon(aMapLocation.getLongitude());
        location.setProvince(aMapLocation.getProvince());
        location.setCity(aMapLocation.getCity());
        location.setCountry(aMapLocation.getCountry());
        // putObject reports false when serialization or commit fails; the result is only logged,
        // not returned.
        boolean result = SharedPreUtil.putObject("loc", "loc", location);
        Log.e("location", "save" + result);


    }

    public static Location getLastLoc() {
        // With nothing saved the stored string is "", which Gson turns into null.
        return SharedPreUtil.getObject("loc", "loc", Location.class);
    }

    public static String getLastAddress() {
        Location location = getLastLoc();
        // No saved fix yields "", but a saved fix can still return a null address.
        if (location == null) {
            return "";
        }
        return location.getAddress();
    }

}
