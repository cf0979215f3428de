package com.cynemex.ai49_version2.net.event;

/**
 * Posted when the user features have been refreshed.
 */
public class ResetLoginEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public ResetLoginEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
