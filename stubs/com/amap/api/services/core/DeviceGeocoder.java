// Stand-in helper of the AMap search SDK (no AMap counterpart): asks the device's android.location.Geocoder
// without blocking the caller and hands the addresses to the main thread.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DeviceGeocoder {

    /** Gets the addresses on the main thread; the list is empty when the geocoder has none, null when it fails. */
    public interface Callback {
        void onAddresses(List<Address> addresses);
    }

    private DeviceGeocoder() {
    }

    /**
     * Reverse geocodes (lat, lon) when name is null, else looks up name. From API 33 the platform's
     * listener form is used; below it the blocking form runs on a worker thread.
     */
    public static void lookup(Context context, final String name, final double lat, final double lon,
                              final int max, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (!Geocoder.isPresent()) {
            deliver(main, new ArrayList<Address>(), callback);
            return;
        }
        final Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(main, addresses, callback);
                }

                @Override
                public void onError(String message) {
                    deliver(main, null, callback);
                }
            };
            if (name == null) {
                geocoder.getFromLocation(lat, lon, max, listener);
            } else {
                geocoder.getFromLocationName(name, max, listener);
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> addresses = null;
                try {
                    addresses = name == null ? geocoder.getFromLocation(lat, lon, max)
                            : geocoder.getFromLocationName(name, max);
                    if (addresses == null) addresses = new ArrayList<Address>();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                deliver(main, addresses, callback);
            }
        }).start();
    }

    private static void deliver(Handler main, final List<Address> addresses, final Callback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onAddresses(addresses);
            }
        });
    }

    /** Null-safe text of an address part. */
    public static String text(String s) {
        return s == null ? "" : s;
    }
}
