/*
 * Fragment subclass with one private PoiSearch field, initially null, and no methods.
 */
package com.norratec.fluidkm.ui.map;

import com.amap.api.services.poisearch.PoiSearch;
import com.norratec.fluidkm.base.BaseFragmentV4;

public class MapFragment extends BaseFragmentV4{

    private PoiSearch mPoiSearch = null;

}
