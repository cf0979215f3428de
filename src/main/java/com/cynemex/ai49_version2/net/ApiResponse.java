package com.cynemex.ai49_version2.net;

/**
 * The server's reply envelope {"code":int,"message":String}. Code 200 is success, 900 means the
 * session token is no longer valid.
 */
public class ApiResponse {
    public static final int SUCCESS = 200;

    int code;
    String message;

    public boolean success() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
