/*
 * Tells listeners a purchase was paid; PayActivity only posts it with true.
 */
package com.cynemex.ai49_version2.net.event;

public class PayEvent {
    private final boolean succeed;

    public PayEvent(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
