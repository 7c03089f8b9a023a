/*
 * Stand-in for the AMap map SDK's tile overlay settings (com.amap.api.maps.model): the stand-in map
 * draws every overlay as the same tint, so the provider is not kept.
 */
package com.amap.api.maps.model;

public class TileOverlayOptions {
    public TileOverlayOptions tileProvider(TileProvider provider) {
        return this;
    }
}
