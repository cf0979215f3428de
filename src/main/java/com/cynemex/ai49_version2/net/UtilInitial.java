/*
 * Hands one Context to the CacheUtils initialiser and then to SharePreferenceUtils, in that order.
 */
package com.cynemex.ai49_version2.net;

import android.content.Context;

import com.cynemex.ai49_version2.net.util.SharePreferenceUtils;

public class UtilInitial {

    public static void init(Context context) {
        CacheUtils.init(context);
        SharePreferenceUtils.initSharePreference(context);
    }
}
