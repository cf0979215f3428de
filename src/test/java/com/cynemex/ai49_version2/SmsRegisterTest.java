/*
 * Registers by phone number with an SMS code once the server config requires one, reading the sent
 * code back from the server. It also checks that a wrong code and a seven-digit number are
 * refused.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynemex.ai49_version2.ui.LoginActivity;
import com.cynemex.ai49_version2.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** Registration by phone number and SMS code, when the server's config asks for it. */
public class SmsRegisterTest extends AppTest {

    @BeforeClass
    public static void needSmsCode() {
        server.setConfig("NEED_SMS_VERIFICATION_CODE", "true");
    }

    /**
     * Fills the whole form except the code, so each test types its own.
     */
    private void fillRegistration(String phone) {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("点击登录");
        ui.tap("去注册");
        ui.type("输入您的手机号", phone);
        ui.tap("获取验证码");
        ui.type("请输入密码", "secret123");
        ui.type("请再次输入密码", "secret123");
        ui.tap("我已阅读并同意");
    }

    @Test
    public void phoneAndSmsCodeRegisterAndLogIn() {
        fillRegistration("13800001111");
        assertTrue(ui.newToasts.contains("验证码已发送"));
        // lastSmsCode gives the code the server sent to this number.
        ui.type("请输入验证码", server.lastSmsCode("13800001111"));
        ui.tap("确定");
        assertEquals(MainActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("13800001111"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        fillRegistration("13800002222");
        String code = server.lastSmsCode("13800002222");
        // Types a code sure to differ from the one sent.
        ui.type("请输入验证码", code.equals("000000") ? "111111" : "000000");
        ui.tap("确定");
        assertTrue(ui.newToasts.contains("验证码错误或已过期"));
        assertEquals(LoginActivity.class, ui.top().getClass());
    }

    @Test
    public void accountMustBeAnElevenDigitPhoneNumber() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("点击登录");
        ui.type("输入您的手机号", "1380000");
        ui.type("请输入密码", "secret123");
        ui.tap("确定");
        // newToasts keeps every toast since start, so the login refusal is at index 0 and the one
        // from the register page at 1.
        assertEquals("请输入正确的手机号码", ui.newToasts.get(0));
        ui.tap("去注册");
        ui.type("输入您的手机号", "1380000");
        ui.tap("获取验证码");
        assertEquals("请输入正确的手机号码", ui.newToasts.get(1));
    }
}
