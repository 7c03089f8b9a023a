package com.norratec.fluidkm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's TextView, declared in layouts.
 */
public class VTextView extends TextView {

    public VTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
