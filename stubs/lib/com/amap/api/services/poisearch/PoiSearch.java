/*
 * Stand-in for the AMap search SDK's POI search (com.amap.api.services.poisearch), written from
 * LocationSourceActivity and MapFragment, handing on to android.location.Geocoder: searchPOIAsyn
 * looks "query city" up on a background thread and posts the result to the main thread, one place
 * per address (title = feature name, else the query; snippet = first address line). Code 1000 is
 * success, also with no places or no Geocoder; a failed lookup (IOException) gives ERROR_LOOKUP.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int OK = 1000;
    private static final int ERROR_LOOKUP = 1800;
    private static final int MAX_RESULTS = 10;

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PoiItem> pois = new ArrayList<>();
                int code = OK;
                try {
                    if (Geocoder.isPresent()) {
                        List<Address> found = new Geocoder(context)
                                .getFromLocationName(query.query + " " + query.city, MAX_RESULTS);
                        if (found != null) {
                            for (Address a : found) pois.add(toPoi(a));
                        }
                    }
                } catch (IOException e) {
                    code = ERROR_LOOKUP;
                }
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onPoiSearched(new PoiResult(pois), rCode);
                    }
                });
            }
        }).start();
    }

    private PoiItem toPoi(Address a) {
        String title = a.getFeatureName() != null ? a.getFeatureName() : query.query;
        String snippet = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
        return new PoiItem(title, snippet, new LatLonPoint(a.getLatitude(), a.getLongitude()));
    }

    public static class Query {
        final String query;
        final String city;

        /** ctgr: the place category, which Geocoder cannot filter by. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
