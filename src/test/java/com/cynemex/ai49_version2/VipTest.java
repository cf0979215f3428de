package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.cynemex.ai49_version2.ui.DrawingActivity;
import com.cynemex.ai49_version2.ui.HttpPrivacy3Activity;
import com.cynemex.ai49_version2.ui.MainActivity;
import com.cynemex.ai49_version2.ui.PayActivity;

import org.junit.After;
import org.junit.Test;

import billing.Billing;

/** The VIP purchase from Mine and Settings; the billing stand-in answers unpaid. */
public class VipTest extends AppTest {

    /**
     * Without this reset the paid Billing and the "0" value set by the paid test would carry over
     * into later tests.
     */
    @After
    public void unpaidAgain() {
        PayActivity.billing = new Billing();
        server.setConfig("FREE_TRIALS", "3");
    }

    @Test
    public void purchaseFromMineAndSettingsComesBackUnpaid() {
        registerAndLogIn("vip01", "secret123");
        ui.tap("开通会员");
        assertEquals(PayActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("开通会员后可不限次数使用AI绘画与AI对话"));
        ui.tap("立即开通");
        assertTrue(ui.newToasts.contains("支付未完成"));
        ui.back();
        assertEquals(MainActivity.class, ui.top().getClass());
        // Nothing was granted, so the Mine tab still offers the purchase entry.
        assertTrue(ui.screen().contains("开通会员"));
        ui.tap("设置");
        ui.tap("开通会员");
        assertEquals(PayActivity.class, ui.top().getClass());
        ui.tap("《会员服务协议》");
        assertEquals(HttpPrivacy3Activity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("会员服务协议"));
        WebView page = (WebView) ui.find("webView");
        // Only the prefix is compared, because the app appends a query string after "?".
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://privacy.example/vip_agreement.html?"));
    }

    @Test
    public void paidPurchaseShowsVipAndOpensTheQuotaGate() {
        // With FREE_TRIALS at "0", the drawing at the end shows that the purchase lets the user
        // past the quota gate named in the test.
        server.setConfig("FREE_TRIALS", "0");
        // the payment service reports the purchase to the app's backend and answers paid
        PayActivity.billing = new Billing() {
            @Override
            public void pay(Activity activity, String product, Listener listener) {
                // The feature is granted before the paid result is reported, so any refresh the
                // app makes on that result already sees it on the server.
                server.grantFeature("paid01", product);
                listener.onResult(true, "");
            }
        };
        registerAndLogIn("paid01", "secret123");
        ui.tap("开通会员");
        ui.tap("立即开通");
        assertEquals(MainActivity.class, ui.top().getClass());
        String mine = ui.screen();
        // Passing mine as the message prints the whole screen text if the assertion fails.
        assertTrue(mine, mine.contains("会员"));
        assertFalse(mine.contains("开通会员"));
        ui.tap("设置");
        assertTrue(ui.screen().contains("会员已开通"));
        ui.back();
        ui.tap("首页");
        ui.pause(800);
        ui.tap("AI绘画");
        ui.type("输入你心中的画面，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达", "小猫");
        ui.pause(800);
        ui.tap("立即生成");
        // This allows up to 20000 ms for the result screen's save button to appear.
        assertTrue(ui.waitFor("保存", 20000));
        assertEquals(DrawingActivity.class, ui.top().getClass());
    }
}
