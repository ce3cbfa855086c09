// Stand-in for the AMap reverse-geocode search: asks the device's android.location.Geocoder and reports on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.DeviceGeocoder;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    /** Coordinate system name of a query; coordinates are taken as they are. */
    public static final String AMAP = "autonavi";
    /** AMap's success code, and its unknown-error code, passed with no result when the geocoder fails. */
    private static final int SUCCESS = 1000, ERROR = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the nearest address of the query point. With no address found the result has empty
     * parts and the coordinates as its formatted address.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final LatLonPoint p = query.getPoint();
        DeviceGeocoder.lookup(context, null, p.getLatitude(), p.getLongitude(), 1, new DeviceGeocoder.Callback() {
            @Override
            public void onAddresses(List<Address> addresses) {
                if (addresses == null) {
                    if (listener != null) listener.onRegeocodeSearched(null, ERROR);
                    return;
                }
                RegeocodeAddress address = new RegeocodeAddress();
                if (addresses.isEmpty()) {
                    address.setProvince("");
                    address.setCity("");
                    address.setDistrict("");
                    address.setFormatAddress(String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude()));
                } else {
                    Address a = addresses.get(0);
                    address.setProvince(DeviceGeocoder.text(a.getAdminArea()));
                    address.setCity(DeviceGeocoder.text(a.getLocality()));
                    address.setDistrict(DeviceGeocoder.text(a.getSubLocality()));
                    address.setFormatAddress(DeviceGeocoder.text(a.getAddressLine(0)));
                }
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), SUCCESS);
                }
            }
        });
    }
}
