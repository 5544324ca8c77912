/*
 * Looks the value up anew on every call. An absent key gives defaultValue, and a key stored with
 * another type throws ClassCastException.
 */
package com.tencent.tmgp.orangesgamefh.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads settings from the app's default SharedPreferences.
 */
public class SPUtils {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
