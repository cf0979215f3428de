package com.cynemex.ai49_version2.net;

import android.app.Application;

import com.cynemex.ai49_version2.net.InterfaceManager.LoginNet;

/**
 * Application base of the net layer. At start it restores the cached login and loads the server
 * configs, which the app reads whether or not a user is logged in.
 */
public class NetApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CacheUtils.init(this);
        LoginNet.loadConfigs();
    }
}
