/*
 * Stand-in for the image browser library's adapter base (com.simple.imagebrowser.adapter): a
 * support PagerAdapter whose pages are the views a subclass adds in instantiateItem; a subclass
 * gives getCount and instantiateItem.
 */
package com.simple.imagebrowser.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class ImageAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
