/*
 * Declares an activity that adds no members to BaseActivity.
 */
package com.norratec.fluidkm.ui.home1.car;

import com.norratec.fluidkm.base.BaseActivity;

public class CarsDetailActivity extends BaseActivity {
}
