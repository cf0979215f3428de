package com.cynemex.ai49_version2.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cynemex.ai49_version2.net.common.vo.AliTokenVO;
import com.cynemex.ai49_version2.net.common.vo.LoginVO;
import com.cynemex.ai49_version2.net.common.vo.UserFeatureVO;
import com.cynemex.ai49_version2.net.constants.FeatureEnum;
import com.cynemex.ai49_version2.net.constants.SysConfigEnum;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The login state, kept in SharedPreferences: the server's LoginVO (account, session token,
 * configs, user features) and the account name and password the user logged in with. The configs
 * stay in the LoginVO when logged out. Call init first.
 */
public class CacheUtils {
    private static final String KEY_LOGIN = "login";
    private static final String KEY_USER = "user";
    /** Server config: "true" when the app's paid features must be bought. */
    private static final String CONFIG_NEED_PAY = "NEED_PAY";

    private static final Gson GSON = new Gson();
    static Context context;
    private static SharedPreferences prefs;
    private static LoginVO loginData;
    private static UserPassword userPassword;
    private static AliTokenVO aliToken;

    /** Set once the configs have been loaded; LoginNet.loadConfigs resets it on failure. */
    public static AtomicBoolean isLoginSuccess = new AtomicBoolean(false);

    /** The account name and password of the current login; both "" when logged out. */
    public static class UserPassword {
        private String userName = "";
        private String password = "";

        public String getUserName() {
            return userName;
        }
    }

    public static synchronized void init(Context ctx) {
        if (prefs != null) return;
        context = ctx.getApplicationContext();
        prefs = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE);
        loginData = GSON.fromJson(prefs.getString(KEY_LOGIN, null), LoginVO.class);
        userPassword = GSON.fromJson(prefs.getString(KEY_USER, null), UserPassword.class);
    }

    public static synchronized LoginVO getLoginData() {
        if (loginData == null) loginData = new LoginVO();
        return loginData;
    }

    public static synchronized void setLoginData(LoginVO vo) {
        loginData = vo;
        save(KEY_LOGIN, vo);
    }

    public static synchronized UserPassword getUserPassword() {
        return userPassword == null ? new UserPassword() : userPassword;
    }

    public static synchronized void setUserNamePassword(String account, String password) {
        userPassword = new UserPassword();
        userPassword.userName = account == null ? "" : account;
        userPassword.password = password == null ? "" : password;
        save(KEY_USER, userPassword);
    }

    public static AliTokenVO getAliToken() {
        return aliToken;
    }

    public static void setAliToken(AliTokenVO token) {
        aliToken = token;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserPassword().getUserName());
    }

    /**
     * Logs out: drops the account, token, features and password, keeps the configs.
     */
    public static synchronized void exitLogin() {
        LoginVO loggedOut = new LoginVO();
        loggedOut.setConfigs(getLoginData().getConfigs());
        setLoginData(loggedOut);
        userPassword = null;
        save(KEY_USER, null);
        aliToken = null;
    }

    /** Whether the server lists the feature among the user's features (bought or granted). */
    public static boolean canUse(FeatureEnum feature) {
        if (getLoginData().getUserFeatures() == null) return false;
        for (UserFeatureVO userFeature : getLoginData().getUserFeatures()) {
            if (feature.name().equals(userFeature.getFeature())) return true;
        }
        return false;
    }

    /** Whether the app charges for its paid features (server config, on until the server says off). */
    public static boolean isNeedPay() {
        return getConfigBoolean(CONFIG_NEED_PAY, true);
    }

    public static boolean isFreeOrVip(FeatureEnum feature) {
        return !isNeedPay() || canUse(feature);
    }

    public static String getConfig(String key, String defaultValue) {
        return getLoginData().getConfig(key, defaultValue);
    }

    /** "true" (any case) or "1" is true; a missing or empty value gives the default. */
    public static boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = getConfig(key, "");
        if (TextUtils.isEmpty(value)) return defaultValue;
        return "true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim());
    }

    /** The config as a number, 0 when missing or not a number. */
    public static int getConfigInt(SysConfigEnum config) {
        try {
            return Integer.parseInt(getConfig(config.getKeyName(), "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void save(String key, Object value) {
        if (prefs == null) return;
        prefs.edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }
}
