package com.cynemex.ai49_version2.util;

import android.util.Base64;

/**
 * Base64 for AesUtil below API 26, where java.util.Base64 is missing. Encodes without line breaks,
 * like java.util.Base64's basic encoder.
 */
public class LegacyCodec {

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
