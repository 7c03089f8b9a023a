/*
 * Stand-in for the AMap map SDK's marker settings (com.amap.api.maps.model): position and title; the
 * stand-in map shows no info window, so the snippet is not kept.
 */
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }
}
