package com.norratec.fluidkm.ui.map;

import android.os.Bundle;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 地图 (JumpUtils.jumpMap): hosts MapFragment in the plain content frame.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new MapFragment())
                    .commit();
        }
    }
}
