package com.norratec.fluidkm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The app's CheckBox, declared in layouts.
 */
public class VCheckBox extends CheckBox {

    public VCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
