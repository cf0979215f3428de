package com.cynemex.ai49_version2.net;

import java.io.IOException;

/**
 * Reads image-generation tasks.
 */
public class ApiClient {

    /** The task's status and results as JSON: GET /api/v1/tasks/{taskId}. */
    public String tasksId(String taskId) throws IOException {
        return HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/tasks/" + taskId, "", "application/json", "", "GET");
    }
}
