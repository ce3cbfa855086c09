// Stand-in for the AMap location client: takes the device's last known fix from android.location.LocationManager and
// its address from android.location.Geocoder, and reports once on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.DeviceGeocoder;

import java.util.List;

public class AMapLocationClient {
    /** AMap's error code reported when there is no fix (or no permission to read one). */
    static final int ERROR_NO_LOCATION = 12;

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports the newest last known fix of any enabled provider, or error 12 when there is none. */
    public void startLocation() {
        Location fix = null;
        String info = "no location";
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (fix == null || l.getTime() > fix.getTime())) {
                    fix = l;
                }
            }
        } catch (SecurityException e) {
            info = "no location permission";
        }
        if (fix == null) {
            final AMapLocation failed = new AMapLocation("lbs");
            failed.errorCode = ERROR_NO_LOCATION;
            failed.errorInfo = info;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(failed);
                }
            });
            return;
        }
        final AMapLocation located = new AMapLocation(fix);
        located.locationType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 1 : 5;
        DeviceGeocoder.lookup(context, null, fix.getLatitude(), fix.getLongitude(), 1, new DeviceGeocoder.Callback() {
            @Override
            public void onAddresses(List<Address> addresses) {
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    located.address = DeviceGeocoder.text(a.getAddressLine(0));
                    located.province = DeviceGeocoder.text(a.getAdminArea());
                    located.city = DeviceGeocoder.text(a.getLocality());
                    located.cityCode = located.city;
                    located.country = DeviceGeocoder.text(a.getCountryName());
                }
                report(located);
            }
        });
    }

    /** Releases the client: a fix still under way is no longer reported. */
    public void onDestroy() {
        listener = null;
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
