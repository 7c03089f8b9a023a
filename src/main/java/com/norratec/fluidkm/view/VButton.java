package com.norratec.fluidkm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's Button, declared in layouts.
 */
public class VButton extends Button {

    public VButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
