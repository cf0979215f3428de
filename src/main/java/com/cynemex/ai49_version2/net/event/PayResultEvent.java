/*
 * Carries the outcome of each purchase attempt, paid or not, from PayActivity's billing callback.
 */
package com.cynemex.ai49_version2.net.event;

public class PayResultEvent {
    private final boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
