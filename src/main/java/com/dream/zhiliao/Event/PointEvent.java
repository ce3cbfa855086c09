/*
 * Pairs an AMap reverse-geocoding result with a map coordinate, both stored by reference without
 * null checks and returned unchanged by the two getters.
 */
package com.dream.zhiliao.Event;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeResult;

public class PointEvent {
    RegeocodeResult mPoint;
    LatLng mLatLng;
    public PointEvent(RegeocodeResult point, LatLng mLatLng) {
        this.mPoint = point;
        this.mLatLng = mLatLng;
    }

    public RegeocodeResult getmPoint() {
        return mPoint;
    }


    public LatLng getmLatLng() {
        return mLatLng;
    }


}
