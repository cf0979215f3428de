// Stand-in for the one-tap phone login SDK (not on Maven Central): only the members this app calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
