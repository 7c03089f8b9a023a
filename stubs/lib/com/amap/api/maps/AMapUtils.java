/*
 * Stand-in for the AMap map SDK's helpers (com.amap.api.maps), written from WebViewActivity:
 * openAMapNavi starts the navigation app with an ACTION_VIEW "androidamap://navi?..." request
 * (throwing AMapException when no app takes it); getLatestAMapApp opens the app's store page.
 * Both may be given the application context, so the intents carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.amap.api.maps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;

public class AMapUtils {
    public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
        LatLng target = para.getTargetPoint();
        Uri uri = Uri.parse("androidamap://navi?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&lat=" + target.latitude + "&lon=" + target.longitude + "&dev=0&style=" + para.getNaviStyle());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            throw new AMapException("no navigation app");
        }
    }

    public static void getLatestAMapApp(Context context) {
        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // no store app either: nothing left to open
        }
    }
}
