// Stand-in for the AMap map controller: keeps camera, markers and listeners; my-location comes from the stand-in
// AMapLocationClient (device LocationManager fix).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /** AMap's default camera target until a my-location fix moves it. */
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private OnMapClickListener clickListener;
    private OnMyLocationChangeListener myLocationListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        zoom = update.zoom;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The style is not drawn; my-location is located once. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Enabling locates once; a fix centres the camera and goes to the my-location listener. */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            return;
        }
        AMapLocationClient client = new AMapLocationClient(view.getContext());
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() != 0) {
                    return;
                }
                target = new LatLng(location.getLatitude(), location.getLongitude());
                if (myLocationListener != null) {
                    myLocationListener.onMyLocationChange(location);
                }
            }
        });
        client.startLocation();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /**
     * A plain linear mapping of the tap offset (px from the view centre) around the camera target,
     * at the web-map scale of 256 px per 360 degrees at zoom 0 (no projection, no density).
     */
    void tap(float dx, float dy) {
        if (clickListener == null) {
            return;
        }
        double degreesPerPx = 360 / (256 * Math.pow(2, zoom));
        clickListener.onMapClick(new LatLng(target.latitude - dy * degreesPerPx, target.longitude + dx * degreesPerPx));
    }
}
