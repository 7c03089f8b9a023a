package com.norratec.fluidkm.utils;

import com.norratec.fluidkm.AppController;

public class DisplayUtils {

    /**
     * dp to pixels with the app's display density, rounded.
     */
    public static int dp2px(int dp) {
        float density = AppController.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
