package com.cynemex.ai49_version2.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * Maps the answer to a task status query. The image API answers with "output" holding
 * task_status, the image "results" ([{"url": ...}]) and, for a failed task, "message"; the older
 * shape answers with "data" holding sub_task_result_list, whose entries carry final_image_list
 * (img_url) or sub_task_error_msg, and a top-level "error_msg". Either shape may carry a top-level
 * "message" when the query itself fails.
 */
public class ResultBean {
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

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * The error text the answer holds: error_msg, else the failed task's message, else the
     * top-level message; null when there is none.
     */
    public String getBaiduErrorMsg() {
        if (!TextUtils.isEmpty(error_msg)) return error_msg;
        DataDTO task = data != null ? data : output;
        if (task != null && !TextUtils.isEmpty(task.message)) return task.message;
        return message;
    }

    public static class DataDTO {
        private String task_status;
        private int task_progress;
        private String message;
        private List<SubTaskResultListDTO> sub_task_result_list;
        private List<SubTaskResultListDTO> results;

        /**
         * True once the task has finished with its images.
         */
        public boolean isSuccess() {
            return "SUCCEEDED".equals(task_status);
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public void setTask_progress(int task_progress) {
            this.task_progress = task_progress;
        }

        public List<SubTaskResultListDTO> getSub_task_result_list() {
            return sub_task_result_list;
        }

        public List<SubTaskResultListDTO> getResults() {
            return results;
        }

        public static class SubTaskResultListDTO {
            private String url;
            private List<FinalImageListDTO> final_image_list;
            private String sub_task_error_msg;

            public String getUrl() {
                return url;
            }

            public List<FinalImageListDTO> getFinal_image_list() {
                return final_image_list;
            }

            public String getSub_task_error_msg() {
                return sub_task_error_msg;
            }

            public static class FinalImageListDTO {
                private String img_url;

                public String getImg_url() {
                    return img_url;
                }
            }
        }
    }
}
