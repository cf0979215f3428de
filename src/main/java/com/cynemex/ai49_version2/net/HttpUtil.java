package com.cynemex.ai49_version2.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Transport of the image-generation (DashScope) calls. Their https://dashscope.aliyuncs.com origin
 * is replaced by &lt;base URL&gt;/dashscope, the app server that makes the calls for the app and
 * holds the key. Returns the reply body whatever the status; throws when there is no reply.
 */
public class HttpUtil {
    private static final String DASHSCOPE = "https://dashscope.aliyuncs.com";

    public static String post(String url, String auth, String contentType, String body) throws IOException {
        return post(url, auth, contentType, body, "POST");
    }

    public static String post(String url, String auth, String contentType, String body, String method) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(url.replace(DASHSCOPE, HttpUtils.baseUrl() + "/dashscope"))
                .method(method, "GET".equals(method) ? null : RequestBody.create(body, MediaType.get(contentType)));
        if (!TextUtils.isEmpty(auth)) request.header("Authorization", auth);
        try (Response response = HttpUtils.CLIENT.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
