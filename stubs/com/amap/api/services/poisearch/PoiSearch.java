// Stand-in for the AMap keyword place search: looks the keyword up with the device's android.location.Geocoder.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.DeviceGeocoder;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** AMap's success code, and its unknown-error code, passed with no result when the geocoder fails. */
    private static final int SUCCESS = 1000, ERROR = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword query; type and city are kept but the device geocoder is asked with the keyword alone. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Only the first page is served. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Up to pageSize places, reported on the main thread. */
    public void searchPOIAsyn() {
        DeviceGeocoder.lookup(context, query.keyword, 0, 0, query.pageSize, new DeviceGeocoder.Callback() {
            @Override
            public void onAddresses(List<Address> addresses) {
                if (addresses == null) {
                    if (listener != null) listener.onPoiSearched(null, ERROR);
                    return;
                }
                ArrayList<PoiItem> pois = new ArrayList<>();
                for (Address a : addresses) {
                    String title = a.getFeatureName() != null ? a.getFeatureName() : DeviceGeocoder.text(a.getAddressLine(0));
                    pois.add(new PoiItem(new LatLonPoint(a.getLatitude(), a.getLongitude()), title,
                            DeviceGeocoder.text(a.getAdminArea()), DeviceGeocoder.text(a.getLocality()),
                            DeviceGeocoder.text(a.getSubLocality())));
                }
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), SUCCESS);
                }
            }
        });
    }
}
