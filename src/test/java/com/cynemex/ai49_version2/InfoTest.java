/*
 * Checks the app's information pages through the ui driver. It covers the help samples reached
 * from two places, the password-help tabs, the feedback and report forms with their checks and
 * login step, and the About page. The legal pages and the filing notice are checked by the address
 * their WebView loads. Most tests start from Settings on the Mine tab after dismissing the
 * first-start tip.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cynemex.ai49_version2.ui.AboutMeActivity;
import com.cynemex.ai49_version2.ui.FeekCommitActivity;
import com.cynemex.ai49_version2.ui.FormulaActivity;
import com.cynemex.ai49_version2.ui.Help2Activity;
import com.cynemex.ai49_version2.ui.HttpPrivacy3Activity;
import com.cynemex.ai49_version2.ui.LoginActivity;
import com.cynemex.ai49_version2.ui.MainActivity;
import com.cynemex.ai49_version2.ui.ReportActivity;
import com.cynemex.ai49_version2.ui.SettingActivity;
import com.cynemex.ai49_version2.ui.WebActivity;

import org.junit.Test;

/** Help, feedback, report, the legal pages, the filing notice and About. */
public class InfoTest extends AppTest {

    /**
     * A sample prompt the help page shows, whichever way it is opened.
     */
    private static final String SAMPLE = "草丛，微距镜头，摄影级作品";

    private void openSettings() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("设置");
        assertEquals(SettingActivity.class, ui.top().getClass());
    }

    /** The address the WebView under view last loaded. */
    private static String loaded(View view) {
        // Depth-first: the first WebView found answers with the address Robolectric recorded as
        // last loaded. A plain view gives null, as does a group none of whose children holds a
        // WebView.
        if (view instanceof WebView) {
            return shadowOf((WebView) view).getLastLoadedUrl();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String url = loaded(((ViewGroup) view).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    @Test
    public void helpShowsSamplePromptsFromMineAndTheCreationPage() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("使用帮助");
        assertEquals(Help2Activity.class, ui.top().getClass());
        assertTrue(ui.screen().contains(SAMPLE));
        ui.back();
        ui.tap("首页");
        ui.tap("AI绘画");
        // From the creation page, help is opened by the relNewHand view id, not by a text.
        ui.tapId("relNewHand");
        assertEquals(Help2Activity.class, ui.top().getClass());
        assertTrue(ui.screen().contains(SAMPLE));
    }

    @Test
    public void passwordHelpSwitchesItsTabs() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("点击登录");
        ui.tap("忘记密码");
        ui.tap("找不到商户单号？获取帮助");
        assertTrue(ui.screen().contains("打开微信，进入“我 - 服务 - 钱包 - 账单”，找到本应用的付款记录，打开账单详情，复制其中的商户单号。"));
        // The Alipay tab replaces the WeChat steps instead of adding to them.
        ui.tap("支付宝支付");
        String page = ui.screen();
        assertTrue(page.contains("打开支付宝，进入“我的 - 账单”，找到本应用的付款记录，打开账单详情，复制其中的商家订单号。"));
        assertFalse(page.contains("打开微信"));
    }

    @Test
    public void feedbackNeedsTextAndALoginThenCloses() {
        openSettings();
        ui.tap("意见反馈");
        // Empty text is refused before any login check.
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("请输入内容"));
        ui.type("请输入您的意见或建议", "希望增加更多风格");
        // The counter shows the 8 characters typed, out of 200.
        assertTrue(ui.screen().contains("8/200"));
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("请登录"));
        assertEquals(LoginActivity.class, ui.top().getClass());
        // register comes from the base class; afterwards the feedback page is back on top with its
        // text, so 提交 succeeds and closes it.
        register("fb01", "secret123");
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("已提交成功"));
        assertFalse(FeekCommitActivity.class.equals(ui.top().getClass()));
    }

    @Test
    public void reportIsCheckedThenKeptByTheServer() {
        openSettings();
        ui.tap("举报投诉");
        // The checks run in order: contact first, then content, then login.
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("请输入您的联系方式"));
        ui.type("请输入您的联系方式", "13800000000");
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("请输入举报内容"));
        ui.type("请输入举报内容", "有不当内容");
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("请登录"));
        assertEquals(LoginActivity.class, ui.top().getClass());
        register("rep01", "secret123");
        ui.tap("提交");
        assertTrue(ui.newToasts.contains("举报成功"));
        assertFalse(ReportActivity.class.equals(ui.top().getClass()));
    }

    @Test
    public void legalPagesOpenWithTheirTitlesAndPages() {
        openSettings();
        // Each entry pairs a settings label with the address its page must load; only the prefix
        // is compared, so what follows the ? may vary.
        String[][] pages = {
                {"用户协议", "file:///android_asset/user_agreement.html"},
                {"隐私政策", "http://privacy.example/aitool.html?"},
                {"个人信息收集清单", "http://privacy.example/aitool_personal.html?"},
                {"第三方SDK共享清单", "http://privacy.example/aitool_other_sdk.html?"}};
        for (String[] page : pages) {
            ui.tap(page[0]);
            assertEquals(HttpPrivacy3Activity.class, ui.top().getClass());
            assertTrue(ui.screen().contains(page[0]));
            // The failure message shows the loaded address.
            assertTrue(loaded(ui.find("webView")), loaded(ui.find("webView")).startsWith(page[1]));
            ui.back();
        }
        // Leaves Settings for the Mine tab, whose login page links the first two documents in
        // title marks.
        ui.back();
        ui.tap("点击登录");
        ui.tap("《用户协议》");
        assertEquals("file:///android_asset/user_agreement.html", loaded(ui.find("webView")));
        ui.back();
        ui.tap("《隐私政策》");
        assertTrue(loaded(ui.find("webView")).startsWith("http://privacy.example/aitool.html?"));
    }

    @Test
    public void filingNoticeShowsItsNumberAndOpensTheLookup() {
        openSettings();
        ui.tap("APP及算法备案公示");
        assertEquals(FormulaActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("备案号待公示"));
        ui.tap("备案查询");
        assertEquals(WebActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("app备案查询"));
        // The lookup page holds its WebView under llWebView and must load exactly this address.
        assertEquals("https://beian.miit.gov.cn", loaded(ui.find("llWebView")));
    }

    @Test
    public void aboutShowsNameVersionAndCompany() {
        openSettings();
        ui.tap("关于我们");
        assertEquals(AboutMeActivity.class, ui.top().getClass());
        String about = ui.screen();
        assertTrue(about.contains("AI绘画"));
        assertTrue(about.contains("版本 1.0"));
        assertTrue(about.contains("AI绘画开发团队"));
    }
}
