package com.norratec.fluidkm.ui.IllegalReporting;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device checks of the capture screens.
 */
public class MediaTools {

    /**
     * True when the device has a camera flash.
     */
    public static boolean checkFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
