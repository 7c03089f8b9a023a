package com.norratec.fluidkm.ui.IllegalReporting.kit;

public class StrKit {

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when s has a non-whitespace character.
     */
    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }
}
