/*
 * Stand-in for the AMap search SDK's POI search (com.amap.api.services.poisearch). MapFragment
 * only declares a field of this type, so the class has no members.
 */
package com.amap.api.services.poisearch;

public class PoiSearch {
}
