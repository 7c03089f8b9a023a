package com.norratec.fluidkm.ui.map;

/**
 * 地图 (JumpUtils.jumpMap): the same camera map that jumpMap2 opens.
 */
public class MapActivity extends LocationSourceActivity {
}
