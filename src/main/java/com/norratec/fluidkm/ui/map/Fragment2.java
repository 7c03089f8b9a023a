/*
 * Empty fragment subclass of BaseFragmentV4 that adds no fields or behavior.
 */
package com.norratec.fluidkm.ui.map;

import com.norratec.fluidkm.base.BaseFragmentV4;

public class Fragment2 extends BaseFragmentV4{


}
