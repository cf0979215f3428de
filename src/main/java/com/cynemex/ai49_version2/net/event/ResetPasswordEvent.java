/*
 * Flags whether a password reset succeeded; the setter returns this for chaining.
 */
package com.cynemex.ai49_version2.net.event;

public class ResetPasswordEvent {
    private boolean succeed;

    public ResetPasswordEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }
}
