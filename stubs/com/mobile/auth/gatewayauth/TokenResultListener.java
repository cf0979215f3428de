// Stand-in for the one-tap phone login SDK (not on Maven Central): only the members this app calls.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
