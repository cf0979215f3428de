// Stand-in for the one-tap phone login SDK (not on Maven Central): only the members this app calls.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String errorMsg);
}
