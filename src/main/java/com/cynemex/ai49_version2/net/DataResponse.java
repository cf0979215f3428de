package com.cynemex.ai49_version2.net;

/**
 * Envelope with a payload: {"code":int,"message":String,"data":T}.
 */
public class DataResponse<T> extends ApiResponse {
    T data;

    public T getData() {
        return data;
    }
}
