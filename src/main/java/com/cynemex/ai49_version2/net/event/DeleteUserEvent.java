/*
 * Reports whether deleting the account worked, with a message to show. Setters return this, as in
 * new DeleteUserEvent().setSuccess(false).setMsg(msg).
 */
package com.cynemex.ai49_version2.net.event;

public class DeleteUserEvent {
    private boolean success;
    private String msg;

    public DeleteUserEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public DeleteUserEvent setMsg(String msg) {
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
