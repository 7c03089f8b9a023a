package com.norratec.fluidkm.utils;

import android.util.Log;

/**
 * Logger类
 */

public class Logger {
    public static void show(String TAG, String msg) {
        show(TAG, msg, Log.INFO);
    }
    /**
     * logLevel takes android.util.Log constants. Any other value, for example Log.ASSERT (7), is
     * logged at INFO.
     */
    public static void show(String TAG, String msg, int logLevel) {

        switch(logLevel)
        {
            case Log.VERBOSE:
                Log.v(TAG, msg);
                break;
            case Log.DEBUG:
                Log.d(TAG, msg);
                break;
            case Log.INFO:
                Log.i(TAG, msg);
                break;
            case Log.WARN:
                Log.w(TAG, msg);
                break;
            case Log.ERROR:
                Log.e(TAG, msg);
                break;
            default:
                Log.i(TAG, msg);
                break;

        }
    }
}
