/*
 * Reads and writes string and boolean values in a SharedPreferences file chosen by name on each
 * call and opened in private mode. Every save or remove goes through commit, which writes to disk
 * before returning; its success flag is dropped, so a failed write is not reported to the caller.
 */
package com.norratec.fluidkm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a named SharedPreferences file.
 */
public class PreferenceUtil {

    private static SharedPreferences prefs(Context context, String file) {
        // Opening the same name again returns the same shared store, so values saved by one call
        // are seen by later getValue calls.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String file, String key, String defValue) {
        return prefs(context, file).getString(key, defValue);
    }

    public static boolean getValue(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    public static void saveValue(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).commit();
    }

    public static void saveValue(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).commit();
    }

    public static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).commit();
    }
}
