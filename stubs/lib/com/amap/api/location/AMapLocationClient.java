/*
 * Stand-in for the AMap location SDK's client (com.amap.api.location), written from the app's
 * callers, handing on to Android's LocationManager: startLocation gets one fix (the last known GPS
 * or network location, else one fresh update from an enabled provider within 30 s), looks its
 * address up with Geocoder (none if it has no answer), and reports it on the main thread. Without a fix,
 * a location permission or an enabled provider it reports an AMapLocation with error code 12.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final long TIMEOUT_MS = 30000;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private LocationListener pending;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            locate();
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            stopLocation();
            report(new AMapLocation(AMapLocation.ERROR_NO_LOCATION));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Every request is a single fix, whatever the option says. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        main.post(locate);
    }

    public void stopLocation() {
        main.removeCallbacks(locate);
        main.removeCallbacks(timeout);
        if (pending != null) {
            manager.removeUpdates(pending);
            pending = null;
        }
    }

    /** Stops and lets go of the listener; the client reports nothing after it. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                report(withAddress(last));
                return;
            }
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                    : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
            if (provider == null) {
                report(new AMapLocation(AMapLocation.ERROR_NO_LOCATION));
                return;
            }
            pending = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    stopLocation();
                    report(withAddress(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            manager.requestSingleUpdate(provider, pending, Looper.getMainLooper());
            main.postDelayed(timeout, TIMEOUT_MS);
        } catch (SecurityException e) {
            report(new AMapLocation(AMapLocation.ERROR_NO_LOCATION));
        }
    }

    private AMapLocation withAddress(Location location) {
        AMapLocation result = new AMapLocation(location);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) result.setAddress(found.get(0));
        } catch (IOException e) {
            // no geocoding service: the fix is still reported, without an address
        }
        return result;
    }

    private void report(AMapLocation location) {
        if (listener != null) listener.onLocationChanged(location);
    }
}
