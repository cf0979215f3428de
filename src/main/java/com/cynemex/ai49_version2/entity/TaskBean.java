package com.cynemex.ai49_version2.entity;

/**
 * Maps the answer to a task submission. The image API puts the task under "output"; the older
 * shape puts it under "data" with an "error_msg". A refused submission carries the reason in
 * "message" (or "error_msg" in the older shape) and no task.
 */
public class TaskBean {
    public String request_id;
    private DataDTO data;
    private DataDTO output;
    private String error_msg;
    private String message;

    public DataDTO getData() {
        return data;
    }

    public DataDTO getOutput() {
        return output;
    }

    /**
     * The reason a submission was refused, from whichever shape the answer has; null when it
     * gives none.
     */
    public String getError_msg() {
        return error_msg != null ? error_msg : message;
    }

    public static class DataDTO {
        private String task_id;

        public String getTask_id() {
            return task_id;
        }
    }
}
