// Stand-in for the one-tap phone login SDK (not on Maven Central): only the members this app calls.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The result the SDK hands to TokenResultListener as JSON: code, msg and, on success, token. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    /** Returns null when json is not a JSON object. */
    public static TokenRet fromJson(String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
        TokenRet tokenRet = new TokenRet();
        tokenRet.code = object.optString("code");
        tokenRet.msg = object.optString("msg");
        tokenRet.token = object.optString("token");
        return tokenRet;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
