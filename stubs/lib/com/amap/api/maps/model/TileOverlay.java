/*
 * Stand-in for the AMap map SDK's tile overlay (com.amap.api.maps.model): the tint view AMap added;
 * remove takes it off the map.
 */
package com.amap.api.maps.model;

import android.view.View;
import android.view.ViewGroup;

public class TileOverlay {
    private final View view;

    /** Called by AMap.addTileOverlay. */
    public TileOverlay(View view) {
        this.view = view;
    }

    public void remove() {
        ViewGroup map = (ViewGroup) view.getParent();
        if (map != null) map.removeView(view);
    }
}
