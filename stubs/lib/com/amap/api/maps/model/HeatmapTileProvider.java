/*
 * Stand-in for the AMap map SDK's heat-map tiles (com.amap.api.maps.model): the stand-in map shows a
 * tile overlay as one plain tint, so the points are not kept.
 */
package com.amap.api.maps.model;

import java.util.Collection;

public class HeatmapTileProvider implements TileProvider {
    HeatmapTileProvider() {
    }

    public static class Builder {
        public Builder data(Collection<LatLng> points) {
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider();
        }
    }
}
