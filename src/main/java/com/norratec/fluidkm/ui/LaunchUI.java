package com.norratec.fluidkm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 启动页: shown for a moment after the guide, then opens the home screen and closes itself.
 */
public class LaunchUI extends BaseActivity {

    private static final long DELAY = 1500;

    private final Handler handler = new Handler();

    private final Runnable gotoHome = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(LaunchUI.this, MainActivity2.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        handler.postDelayed(gotoHome, DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash with back must not open the home screen afterwards.
        handler.removeCallbacks(gotoHome);
    }
}
