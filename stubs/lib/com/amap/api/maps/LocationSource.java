/*
 * Stand-in for the AMap map SDK's location source interface (com.amap.api.maps): a map calls
 * activate with the listener to feed fixes to and deactivate when it no longer wants them.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
