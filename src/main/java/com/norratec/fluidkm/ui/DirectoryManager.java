package com.norratec.fluidkm.ui;

import android.os.Environment;

public class DirectoryManager {

    /**
     * Path of the external storage root.
     */
    public static String getExternalRootDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
