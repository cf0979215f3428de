package com.cynemex.ai49_version2.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Request body sent to the server. It tells who asks: the logged-in account and its session token
 * (both "" when logged out) and the app's package and channel. Request DTOs extend it.
 */
public class BaseDto {
    private final String userName = CacheUtils.getUserPassword().getUserName();
    private final String userToken = CacheUtils.getLoginData().getToken();
    private final String packageName = CacheUtils.context == null ? "" : CacheUtils.context.getPackageName();
    private final String channel = CacheUtils.context == null ? "" : metadata(CacheUtils.context, "UMENG_CHANNEL");

    /**
     * A manifest meta-data value as text, "" when it is not there.
     */
    public static String metadata(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
