/*
 * Declares a class whose only member is a private static SharedPreferences field.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.content.SharedPreferences;

public class test {

    private static SharedPreferences sp;
}
