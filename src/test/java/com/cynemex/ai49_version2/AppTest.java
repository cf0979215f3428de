package com.cynemex.ai49_version2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * Runs the app against the local stand-in server, started before the app so that its config load
 * reaches it. After each test the app's process-wide state is dropped, so the next test starts
 * the app as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;
    protected final Ui ui = new Ui();

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start(0);
        System.setProperty("huihua.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void endProcess() throws Exception {
        for (String field : new String[]{"prefs", "loginData", "userPassword", "aliToken"}) {
            set("com.cynemex.ai49_version2.net.CacheUtils", field, null);
        }
        ((AtomicBoolean) get("com.cynemex.ai49_version2.net.CacheUtils", "isLoginSuccess")).set(false);
        set("app.image.ClickThrottle", "lastTriggerTime", 0L);
        set("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime", 0L);
        set("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        set("com.cynemex.ai49_version2.database.DatabaseSingle", "instance", null);
        set("com.cynemex.ai49_version2.database.CreationDatabase", "instance", null);
        set("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper", "instance", null);
    }

    private static Field field(String type, String name) throws Exception {
        Field f = Class.forName(type).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(String type, String name) throws Exception {
        return field(type, name).get(null);
    }

    private static void set(String type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }

    /** Registers and logs in through the login screen, from the Mine tab. */
    protected void registerAndLogIn(String account, String password) {
        ui.start(com.cynemex.ai49_version2.ui.MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("点击登录");
        register(account, password);
    }

    /** Registers on the login screen on top, which logs the new account in. */
    protected void register(String account, String password) {
        ui.tap("去注册");
        ui.type("请输入用户名", account);
        ui.type("请输入密码", password);
        ui.type("请再次输入密码", password);
        ui.tap("我已阅读并同意");
        ui.tap("确定");
    }
}
