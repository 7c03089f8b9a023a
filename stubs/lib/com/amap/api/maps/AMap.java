/*
 * Stand-in for the AMap map SDK's map controller (com.amap.api.maps), written from
 * LocationSourceActivity. It draws on its MapView: the markers as a centred column of labels (a
 * click on one calls the OnMarkerClickListener with its Marker), traffic as a green tint and each
 * tile overlay as an orange tint. It does not project points, so moveCamera changes nothing; it
 * activates the LocationSource while my-location is on but draws no position.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

public class AMap {
    private final MapView mapView;
    private final View traffic;
    private final ScrollView markerScroll;
    private final LinearLayout markers;
    private LocationSource source;
    private boolean locating;
    private OnMarkerClickListener markerListener;

    private final LocationSource.OnLocationChangedListener fixes = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            // no position is drawn
        }
    };

    private final View.OnClickListener markerClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (markerListener != null) markerListener.onMarkerClick((Marker) v.getTag());
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
        traffic = tint(0x3300A000);
        traffic.setVisibility(View.GONE);
        mapView.addView(traffic);
        markers = new LinearLayout(mapView.getContext());
        markers.setOrientation(LinearLayout.VERTICAL);
        markerScroll = new ScrollView(mapView.getContext());
        markerScroll.addView(markers);
        mapView.addView(markerScroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private View tint(int color) {
        View view = new View(mapView.getContext());
        view.setBackgroundColor(color);
        return view;
    }

    public void setLocationSource(LocationSource source) {
        this.source = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (source == null || enabled == locating) return;
        locating = enabled;
        if (enabled) {
            source.activate(fixes);
        } else {
            source.deactivate();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(markers, options, markerClick);
    }

    public void moveCamera(CameraUpdate update) {
    }

    /** The overlay goes under the markers. */
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        View view = tint(0x33FF6D00);
        mapView.addView(view, mapView.indexOfChild(markerScroll));
        return new TileOverlay(view);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
