/*
 * Reports whether an automatic login worked, with a message. Each setter returns the event, so it
 * can be built and posted in one chained expression.
 */
package com.cynemex.ai49_version2.net.event;

public class AutoLoginEvent {
    private boolean success;
    private String msg;

    public AutoLoginEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public AutoLoginEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
