package com.norratec.fluidkm.ui.home1.car;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norratec.fluidkm.R;

/**
 * 添加车辆, opened from the home cars card: hosts AddCarsFragment, which finishes this activity
 * when it goes back or when the car was added.
 */
public class AddCarsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new AddCarsFragment())
                    .commit();
        }
    }
}
