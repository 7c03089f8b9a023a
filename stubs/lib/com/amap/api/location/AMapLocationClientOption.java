/*
 * Stand-in for the AMap location SDK's request options (com.amap.api.location). Every caller asks
 * for one high-accuracy fix, which is all the stand-in client does, so the settings are kept for
 * nothing.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
