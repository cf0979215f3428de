/*
 * Checks the main screen. It covers the first-start tip and the home cards, and the tip being
 * shown only once across Ui instances. It also covers the centre button's mode list before and
 * after recreation, and the exit prompt on Back.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynemex.ai49_version2.ui.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsCreationCardsThenMineTab() {
        ui.start(MainActivity.class);
        assertTrue(ui.screen().contains("温馨提示"));
        ui.tap("我知道了");
        String home = ui.screen();
        for (String card : new String[]{"AI绘画", "图生图", "创意海报", "文字锦书"}) {
            assertTrue(card, home.contains(card));
        }
        // The login prompt belongs to the Mine tab and must not show on the home tab.
        assertFalse(home.contains("点击登录"));
        ui.tap("我的");
        assertTrue(ui.screen().contains("点击登录"));
    }

    @Test
    public void firstStartTipShowsOnlyOnce() {
        // A second Ui starts MainActivity afresh; the tip must stay hidden, so the acknowledgement
        // outlives the first activity.
        Ui first = new Ui();
        first.start(MainActivity.class);
        first.tap("我知道了");
        Ui second = new Ui();
        second.start(MainActivity.class);
        assertFalse(second.screen().contains("温馨提示"));
    }

    @Test
    public void centreButtonOffersTheSevenModes() {
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tapId("clickImage");
        String modes = ui.screen();
        for (String mode : new String[]{"相似图像生成", "人物风格重绘", "画面扩展"}) {
            assertTrue(mode, modes.contains(mode));
        }
        ui.back();
        // The centre button must still work after the activity is recreated from its saved state.
        ui.turn();
        ui.pause(800);
        ui.tapId("clickImage");
        assertTrue(ui.screen().contains("画面扩展"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.back();
        assertFalse(activity.isFinishing());
        ui.tap("退出");
        assertTrue(activity.isFinishing());
        // Leaving by 退出 shows no toast.
        assertEquals(0, ui.newToasts.size());
    }
}
