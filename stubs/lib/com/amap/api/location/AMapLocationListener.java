/*
 * Stand-in for the AMap location SDK's callback (com.amap.api.location): receives each result of
 * AMapLocationClient on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
