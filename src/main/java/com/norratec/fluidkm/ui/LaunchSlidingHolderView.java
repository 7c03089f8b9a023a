/*
 * Builds and fills one full-page image for the ConvenientBanner guide pages.
 */
package com.norratec.fluidkm.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One guide page of LaunchSlidingUI: the page's image resource, filling the page.
 */
public class LaunchSlidingHolderView implements Holder<Integer> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // createView must already have run on this holder, because UpdateUI only fills the
        // imageView it made.
        imageView.setImageResource(data);
    }
}
