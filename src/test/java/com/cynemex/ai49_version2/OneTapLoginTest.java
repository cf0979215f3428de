/*
 * Turns on one-tap phone login in the server config once for the class, then logs in with a single
 * tap and deletes that account.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynemex.ai49_version2.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** One-tap phone login, when the server's config turns it on. */
public class OneTapLoginTest extends AppTest {

    @BeforeClass
    public static void oneTapLogin() {
        server.setConfig("USE_PHONE_ONEKEY_LOGIN", "true");
    }

    @Test
    public void oneTapLogsThePhonesAccountInAndDeletesIt() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("点击登录");
        assertEquals(MainActivity.class, ui.top().getClass());
        // The first screen line is the activity name, so the second holds the number shown after
        // login, which must be 1 followed by ten digits.
        String phone = ui.screen().split("\n")[1].trim();
        assertTrue(phone, phone.matches("1\\d{10}"));
        ui.tap("设置");
        ui.tap("注销账号");
        // A number other than the account's is refused before the confirm step.
        ui.type("请输入手机号后注销", "13000000000");
        ui.tap("确定");
        assertTrue(ui.newToasts.contains("手机号码不正确，请输入当前手机号"));
        ui.type("请输入手机号后注销", phone);
        ui.tap("确定");
        ui.tap("是");
        assertTrue(ui.newToasts.contains("注销成功"));
        assertTrue(ui.screen().contains("登录"));
    }
}
