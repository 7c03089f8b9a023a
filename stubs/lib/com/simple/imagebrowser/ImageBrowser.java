/*
 * Stand-in for the image browser library (com.simple.imagebrowser), written from the app's
 * callers: show() opens a full-screen Dialog holding a ViewPager over the ImageAdapter; with tap
 * dismiss on, a single tap anywhere closes it.
 */
package com.simple.imagebrowser;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.simple.imagebrowser.adapter.ImageAdapter;

public class ImageBrowser {
    private final Activity activity;
    private ImageAdapter adapter;
    private boolean tapDismiss;

    public ImageBrowser(Activity activity) {
        this.activity = activity;
    }

    public void setImageAdapter(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    public void setTapDismiss(boolean tapDismiss) {
        this.tapDismiss = tapDismiss;
    }

    public void show() {
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(adapter);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            private final GestureDetector taps = new GestureDetector(getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            if (tapDismiss) dismiss();
                            return false;
                        }
                    });

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                taps.onTouchEvent(ev);
                return super.dispatchTouchEvent(ev);
            }
        };
        dialog.setContentView(pager);
        dialog.show();
    }
}
