/*
 * Shows the zxbh_hit layout, with nothing beyond BaseActivity's setup: no binding, events or
 * handlers.
 */
package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

public class ZxbhHitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.zxbh_hit);
    }
}
