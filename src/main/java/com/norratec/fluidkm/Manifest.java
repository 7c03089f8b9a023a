package com.norratec.fluidkm;

/**
 * Holds permission names as string constants for code that needs them.
 */
public final class Manifest {
    public static final class permission {
        public static final String FLASHLIGHT="android.permission.FLASHLIGHT";
        public static final String JPUSH_MESSAGE="com.norratec.fluidkm.permission.JPUSH_MESSAGE";
    }
}
