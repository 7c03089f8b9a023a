/*
 * Stand-in for the AMap map SDK's marker (com.amap.api.maps.model): a clickable label showing the
 * title, added to the stand-in map's marker column, with the caller's object attached.
 */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Marker {
    private final TextView view;
    private final LatLng position;
    private Object object;

    /** Called by AMap.addMarker; the label's tag is this marker, for onClick. */
    public Marker(ViewGroup layer, MarkerOptions options, View.OnClickListener onClick) {
        position = options.position;
        view = new TextView(layer.getContext());
        view.setText(options.title);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setPadding(16, 8, 16, 8);
        view.setTag(this);
        view.setOnClickListener(onClick);
        layer.addView(view);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        ViewGroup layer = (ViewGroup) view.getParent();
        if (layer != null) layer.removeView(view);
    }
}
