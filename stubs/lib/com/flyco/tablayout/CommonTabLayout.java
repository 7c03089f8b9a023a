/*
 * Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout). Only a layout and a
 * binding name it (its host fragment is not in the code), so it is a plain horizontal layout.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CommonTabLayout extends LinearLayout {
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
