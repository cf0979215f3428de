/*
 * Drives the account flows end to end through the Ui helper. Each test starts MainActivity, taps
 * past the first notice and opens the Mine tab, then registers, logs in, logs out, deletes the
 * account or resets a password, asserting on toasts and screen text. The shared server from
 * AppTest is changed during a test (granting a feature, expiring sessions, adding an order) to
 * reach server-side branches. AppTest resets the app's static state after each test.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynemex.ai49_version2.ui.MainActivity;
import com.cynemex.ai49_version2.ui.PasswordHelpActivity;

import org.junit.Test;

/** The account jobs against the stand-in server, each from the start as a user does them. */
public class AccountTest extends AppTest {

    /**
     * Reaches the login screen from a fresh start without registering, for tests that only need
     * its input checks or the password reset link.
     */
    private void openLogin() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("点击登录");
    }

    /**
     * Ticks the agreement before confirming; without the tick the screen stops at its agreement
     * prompt, as loginChecksItsInputBeforeSending shows.
     */
    private void logIn(String account, String password) {
        ui.type("请输入用户名", account);
        ui.type("请输入密码", password);
        ui.tap("我已阅读并同意");
        ui.tap("确定");
    }

    @Test
    public void registerLogsTheNewAccountIn() {
        registerAndLogIn("reg01", "secret123");
        assertEquals(MainActivity.class, ui.top().getClass());
        assertTrue(ui.newToasts.contains("注册成功"));
        String mine = ui.screen();
        assertTrue(mine.contains("reg01"));
        assertTrue(mine.contains("退出登录"));
    }

    @Test
    public void registeringATakenNameFails() {
        registerAndLogIn("taken01", "secret123");
        // Logging out takes two taps, the entry and then the confirm button, before the login
        // entry shows again.
        ui.tap("退出登录");
        ui.tap("退出账号");
        // Toasts from the first registration are dropped, so the checks below see only the second
        // attempt.
        ui.newToasts.clear();
        ui.tap("点击登录");
        ui.tap("去注册");
        ui.type("请输入用户名", "taken01");
        ui.type("请输入密码", "other123");
        ui.type("请再次输入密码", "other123");
        ui.tap("我已阅读并同意");
        ui.tap("确定");
        assertTrue(ui.newToasts.contains("账号已存在"));
        assertFalse(ui.newToasts.contains("注册成功"));
    }

    @Test
    public void logInWithPasswordAndLogOutFromMineTab() {
        registerAndLogIn("login01", "secret123");
        ui.tap("退出登录");
        ui.tap("退出账号");
        assertTrue(ui.screen().contains("点击登录"));
        ui.tap("点击登录");
        logIn("login01", "secret123");
        assertEquals(MainActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("login01"));
    }

    @Test
    public void loginChecksItsInputBeforeSending() {
        openLogin();
        ui.tap("确定");
        // Each refused submission adds one toast, so indices 0 to 4 follow the order of the
        // checks: an empty name, a name under 3 characters, a password under 6, then a password
        // with a symbol and one with a space.
        assertEquals("用户名不能为空", ui.newToasts.get(0));
        ui.type("请输入用户名", "ab");
        ui.tap("确定");
        assertEquals("请输入3-11位的用户名", ui.newToasts.get(1));
        ui.type("请输入用户名", "abc");
        ui.type("请输入密码", "12345");
        ui.tap("确定");
        assertEquals("请输入6-16位的密码", ui.newToasts.get(2));
        ui.type("请输入密码", "abc!1234");
        ui.tap("确定");
        assertEquals("密码只能输入字母和数字", ui.newToasts.get(3));
        ui.type("请输入密码", "abc 1234");
        ui.tap("确定");
        assertEquals("密码只能输入字母和数字", ui.newToasts.get(4));
        ui.type("请输入密码", "abc12345");
        ui.tap("确定");
        // With every field valid, only the agreement tick is missing, and that is reported on
        // screen rather than as a toast.
        assertTrue(ui.screen().contains("你还未同意并勾选用户协议"));
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreen() {
        registerAndLogIn("wrong01", "secret123");
        ui.tap("退出登录");
        ui.tap("退出账号");
        ui.tap("点击登录");
        logIn("wrong01", "secret999");
        assertTrue(ui.newToasts.contains("账号或密码错误"));
        assertFalse(ui.top().isFinishing());
    }

    @Test
    public void settingsShowsTheAccountAndLogsOut() {
        registerAndLogIn("set01", "secret123");
        ui.tap("设置");
        String settings = ui.screen();
        assertTrue(settings.contains("ID：set01"));
        assertTrue(settings.contains("开通会员"));
        // A fresh account lacks the AI_TOOL feature that VipStatus.isVip checks, so settings
        // offers the purchase instead of the VIP label.
        assertFalse(settings.contains("会员已开通"));
        ui.tap("退出登录");
        ui.tap("退出账号");
        assertTrue(ui.screen().contains("登录"));
        assertFalse(ui.screen().contains("ID：set01"));
    }

    @Test
    public void grantedFeatureShowsVipInsteadOfPay() {
        registerAndLogIn("vip01", "secret123");
        // The test logs out and back in after the grant, so that the new login reads the account's
        // features from the server.
        server.grantFeature("vip01", "AI_TOOL");
        ui.tap("退出登录");
        ui.tap("退出账号");
        ui.tap("点击登录");
        logIn("vip01", "secret123");
        String mine = ui.screen();
        assertTrue(mine.contains("会员"));
        assertFalse(mine.contains("开通会员"));
        ui.tap("设置");
        assertTrue(ui.screen().contains("会员已开通"));
    }

    @Test
    public void deletedAccountNoLongerLogsIn() {
        registerAndLogIn("del01", "secret123");
        ui.tap("设置");
        ui.tap("注销账号");
        ui.type("请输入密码后注销", "secret123");
        ui.tap("确定");
        ui.tap("是");
        assertTrue(ui.newToasts.contains("注销成功"));
        ui.back();
        ui.tap("点击登录");
        logIn("del01", "secret123");
        assertTrue(ui.newToasts.contains("账号或密码错误"));
    }

    @Test
    public void deletingWithAWrongPasswordKeepsTheAccount() {
        registerAndLogIn("keep01", "secret123");
        ui.tap("设置");
        ui.tap("注销账号");
        ui.type("请输入密码后注销", "secret999");
        ui.tap("确定");
        ui.tap("是");
        assertTrue(ui.newToasts.contains("密码错误"));
        assertTrue(ui.screen().contains("ID：keep01"));
    }

    @Test
    public void expiredSessionIsRefusedWithItsMessage() {
        registerAndLogIn("exp01", "secret123");
        // Invalidates the current session on the server, so the deletion request is refused with
        // the session message while the screen still shows the account.
        server.expireSessions();
        ui.tap("设置");
        ui.tap("注销账号");
        ui.type("请输入密码后注销", "secret123");
        ui.tap("确定");
        ui.tap("是");
        assertTrue(ui.newToasts.contains("登录已失效，请重新登录"));
        assertTrue(ui.screen().contains("ID：exp01"));
    }

    @Test
    public void forgottenPasswordIsResetByOrderNumber() {
        registerAndLogIn("order01", "secret123");
        // Ties an order number to the account; the reset screen takes this number in place of the
        // old password.
        server.addOrder("20261217001", "order01");
        ui.tap("退出登录");
        ui.tap("退出账号");
        ui.tap("点击登录");
        ui.tap("忘记密码");
        ui.type("请输入商户单号", "20261217001");
        ui.type("请输入6-16位新密码", "newpass123");
        ui.type("请再次输入新密码", "newpass123");
        ui.tap("确定");
        assertTrue(ui.newToasts.contains("重置成功"));
        logIn("order01", "newpass123");
        assertEquals(MainActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("order01"));
    }

    @Test
    public void unknownOrderNumberIsRefused() {
        openLogin();
        ui.tap("忘记密码");
        ui.type("请输入商户单号", "999");
        ui.type("请输入6-16位新密码", "newpass123");
        ui.type("请再次输入新密码", "newpass123");
        ui.tap("确定");
        assertTrue(ui.newToasts.contains("订单号不存在"));
        ui.tap("找不到商户单号？获取帮助");
        assertEquals(PasswordHelpActivity.class, ui.top().getClass());
    }
}
