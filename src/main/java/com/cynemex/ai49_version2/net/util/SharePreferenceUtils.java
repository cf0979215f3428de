/*
 * Thin pass-through from the app's code to PrefsUtils.
 */
package com.cynemex.ai49_version2.net.util;

import android.content.Context;

import app.image.PrefsUtils;

/**
 * The app's preferences, kept by PrefsUtils.
 */
public class SharePreferenceUtils {

    /**
     * Hands the context to PrefsUtils.init; get and put go through the same PrefsUtils.
     */
    public static void initSharePreference(Context context) {
        PrefsUtils.init(context);
    }

    /**
     * The result is an untyped Object, so callers cast it to the type of the defValue they passed.
     */
    public static Object get(String key, Object defValue) {
        return PrefsUtils.get(key, defValue);
    }

    public static void put(String key, Object value) {
        PrefsUtils.put(key, value);
    }
}
