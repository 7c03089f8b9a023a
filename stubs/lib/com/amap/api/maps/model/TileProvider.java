/*
 * Stand-in for the AMap map SDK's tile source (com.amap.api.maps.model): the stand-in map draws no
 * tiles, so it has no members.
 */
package com.amap.api.maps.model;

public interface TileProvider {
}
