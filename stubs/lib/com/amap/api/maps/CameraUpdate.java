/*
 * Stand-in for the AMap map SDK's camera move (com.amap.api.maps): the stand-in map does not project
 * points, so a move carries nothing.
 */
package com.amap.api.maps;

public class CameraUpdate {
    CameraUpdate() {
    }
}
