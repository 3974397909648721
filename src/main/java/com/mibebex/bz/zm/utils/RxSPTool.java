/*
 * Writes a boolean under the given key into the private preferences file "config"; apply() saves
 * it in the background without blocking the caller.
 */
package com.mibebex.bz.zm.utils;

import android.content.Context;

/**
 * The app's SharedPreferences.
 */
public class RxSPTool {

    private static final String NAME = "config";

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
