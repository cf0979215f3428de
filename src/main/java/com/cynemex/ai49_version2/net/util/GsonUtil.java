/*
 * Parses JSON into a given class with one Gson instance created once and reused by every call.
 */
package com.cynemex.ai49_version2.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /** null for null, empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
