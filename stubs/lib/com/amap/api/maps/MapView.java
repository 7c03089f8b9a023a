/*
 * Stand-in for the AMap map SDK's map widget (com.amap.api.maps), written from LocationSourceActivity:
 * a plain FrameLayout, inflated from XML, whose AMap draws no tiles, only a plain background, tinted
 * layers and the markers as clickable labels. The lifecycle calls have nothing to start, keep or free.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDE9E0);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
