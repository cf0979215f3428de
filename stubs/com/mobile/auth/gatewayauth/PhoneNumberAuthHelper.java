// Stand-in for the one-tap phone login SDK (not on Maven Central): only the members this app calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Shows no carrier page. getLoginToken answers the auth listener on the main thread with a success
 * result (code 600000) whose token belongs to this device: a UUID made once and kept in the
 * SharedPreferences file "gatewayauth_standin". The page listeners and the UI config are taken and
 * never used, since there is no page.
 */
public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuthHelper";
    private static final String PREFS = "gatewayauth_standin";
    private static final String KEY_TOKEN = "device_token";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context.getApplicationContext());
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /**
     * The secret is ignored in this stub, while the SDK uses it to authenticate the app.
     */
    public void setAuthSDKInfo(String secret) {
        reporter.log("SDK info set");
    }

    public boolean checkEnvAvailable() {
        return true;
    }

    public String getCurrentCarrierName() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperatorName();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        mainHandler.post(() -> listener.onTokenSuccess(getCurrentCarrierName()));
    }

    public void getLoginToken(Context context, int timeout) {
        // This stub answers once, with code 600000, and ignores the timeout. The SDK first calls
        // onTokenSuccess with code 600001 when its page opens, and sends 600000 only after the
        // user agrees.
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener == null) {
                return;
            }
            Map<String, String> result = new HashMap<>();
            result.put("code", "600000");
            result.put("msg", "获取token成功");
            result.put("token", deviceToken());
            reporter.log("token answered");
            listener.onTokenSuccess(new JSONObject(result).toString());
        });
    }

    private String deviceToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    /** Logs the stand-in's steps once enabled. */
    public static class Reporter {
        private boolean enabled;

        public void setLoggerEnable(boolean enabled) {
            this.enabled = enabled;
        }

        void log(String message) {
            if (enabled) {
                Log.i(TAG, message);
            }
        }
    }
}
