package com.norratec.fluidkm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's EditText, declared in layouts.
 */
public class VEditText extends EditText {

    public VEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
