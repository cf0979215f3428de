/*
 * Draws pictures through the app against the test server and checks what can be done with a
 * finished one: the works grid, the full-screen view, save, share, delete, a retried task and
 * "draw again". The helper draw starts from the home tab, opens a card entry, types into the field
 * found by its hint, generates, and waits for the result's save button. The helper openNewestWork
 * goes through the Mine tab to the works grid and opens the item with the given title. Each test
 * registers its own user before drawing, and some tests read CreationDatabase directly to check
 * stored works rather than only the screen.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.ui.AiDrawingMainActivity;
import com.cynemex.ai49_version2.ui.DrawingActivity;
import com.cynemex.ai49_version2.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** The jobs on a finished picture: the works grid, full screen, save, share, delete, draw again. */
public class WorksTest extends AppTest {

    /**
     * ui.type finds the description field by this hint, so the text must match the layout's hint
     * exactly.
     */
    private static final String PROMPT = "输入你心中的画面，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达";

    /** Draws a picture from the home card entry with the text typed into the field with hint. */
    private void draw(String entry, String hint, String text) {
        ui.tap("首页");
        // The 800 ms pause before tapping the card, and again before generating, gives the screen
        // time to settle.
        ui.pause(800);
        ui.tap(entry);
        ui.type(hint, text);
        ui.pause(800);
        ui.tap("立即生成");
        // The screen text is the failure message, and generation is given up to 20000 ms.
        assertTrue(ui.screen(), ui.waitFor("保存", 20000));
    }

    /** Opens the newest work, titled title, from the Mine tab's works grid. */
    private void openNewestWork(String title) {
        ui.tap("我的");
        ui.tap("我的作品");
        assertTrue(ui.waitFor(title, 3000));
        // Every work drawn here has the title "AI绘画", so this opens the first match in the grid;
        // the first test depends on that being the newest work.
        ui.tap(title);
        assertEquals(DrawingActivity.class, ui.top().getClass());
    }

    @Test
    public void myWorksShowsTheSavedPicturesNewestFirstWhileLoggedIn() {
        registerAndLogIn("works01", "secret123");
        draw("AI绘画", PROMPT, "小猫");
        ui.back();
        draw("AI绘画", PROMPT, "小狗");
        ui.back();
        openNewestWork("AI绘画");
        assertTrue(ui.screen().contains("详情"));
        assertTrue(ui.screen().contains("再画一张"));
        DrawBean shown = ui.top().getIntent().getParcelableExtra("drawBean");
        // "小狗" was drawn second, so reading the DrawBean extra "drawBean" from the opening intent
        // proves newest-first order; startsWith allows extra text after the prompt.
        assertTrue(shown.getContent().startsWith("小狗"));
        ui.back();
        ui.tap("退出登录");
        ui.tap("退出账号");
        // After logging out, the works grid shows its empty state and none of the saved titles.
        ui.tap("我的作品");
        assertTrue(ui.screen().contains("暂无作品"));
        assertFalse(ui.screen().contains("AI绘画"));
    }

    @Test
    public void resultOpensFullScreenWithZoom() {
        registerAndLogIn("full01", "secret123");
        draw("AI绘画", PROMPT, "小猫");
        ui.tapId("imgSet");
        // Both the result screen and the full-screen view use the id imgSet, and after the tap it
        // resolves to the zoomable ImageViewTouch.
        assertTrue(ui.find("imgSet") instanceof ImageViewTouch);
        ui.tap("关闭");
        assertEquals(DrawingActivity.class, ui.top().getClass());
    }

    @Test
    public void saveAsksForAccessThenWritesThePngToTheGallery() {
        registerAndLogIn("save01", "secret123");
        draw("AI绘画", PROMPT, "小猫");
        ui.tap("保存");
        assertTrue(ui.screen().contains("保存文件需要文件存储权限，是否现在去获取？"));
        ui.tap("是");
        // The first tap led only to the storage question, so save is tapped again to reach the
        // download confirm.
        ui.tap("保存");
        assertTrue(ui.screen().contains("确定下载此图片吗？"));
        ui.tap("是");
        ui.pause(500);
        String saved = ui.newToasts.get(ui.newToasts.size() - 1);
        assertTrue(saved, saved.startsWith("已保存 "));
        // The toast reads "已保存 " followed by the path; substring(4) skips those four characters
        // (three characters and a space) and leaves the file path.
        File file = new File(saved.substring(4));
        assertTrue(file.getName().endsWith(".png") && file.length() > 0);
        // Robolectric's shadow records every path handed to the media scanner, which proves the
        // file was offered to the gallery.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
    }

    @Test
    public void shareSendsThePicture() {
        registerAndLogIn("share01", "secret123");
        draw("AI绘画", PROMPT, "小猫");
        ui.tap("分享");
        ui.tap("是");
        // As with save, the first share tap only asks for storage access, so share is tapped a
        // second time.
        ui.tap("分享");
        ui.pause(500);
        // ui.others holds the intents the app started outside itself; the last one is the chooser,
        // which wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = ui.others.get(ui.others.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getType().startsWith("image/"));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(picture.toString().endsWith(".png"));
    }

    @Test
    public void deleteRemovesTheWorkFromTheGrid() {
        registerAndLogIn("del01", "secret123");
        draw("AI绘画", PROMPT, "小猫");
        ui.back();
        openNewestWork("AI绘画");
        ui.tap("删除");
        ui.turn();
        // the recreated dialog has no callback left and closes, so the user asks again
        assertFalse(ui.screen().contains("确认删除该作品吗？"));
        ui.pause(800);
        ui.tap("删除");
        assertTrue(ui.screen().contains("确认删除该作品吗？"));
        ui.tap("是");
        assertTrue(ui.newToasts.contains("删除成功"));
        assertEquals(MainActivity.class, ui.top().getClass());
        // An empty database shows that the stored record is gone, not only the grid item.
        assertTrue(CreationDatabase.getAllDraws().isEmpty());
        assertTrue(ui.screen(), ui.waitFor("暂无作品", 2000));
    }

    @Test
    public void aFailedTaskIsRetriedAndDrawAgainOpensTheWorksMode() {
        registerAndLogIn("again01", "secret123");
        // Only the next image task fails, so the retry below goes through and the error text shown
        // comes from the server.
        server.failNextImageTask();
        ui.tap("首页");
        ui.pause(800);
        ui.tap("AI绘画");
        ui.type(PROMPT, "小猫");
        ui.pause(800);
        ui.tap("立即生成");
        assertTrue(ui.waitFor("重新生成", 20000));
        assertTrue(ui.screen().contains("Requests rate limit exceeded"));
        ui.tap("重新生成");
        assertTrue(ui.waitFor("保存", 20000));
        // Exactly one record means the failed attempt stored nothing.
        assertEquals(1, CreationDatabase.getAllDraws().size());
        ui.back();
        openNewestWork("AI绘画");
        ui.tap("再画一张");
        assertEquals(AiDrawingMainActivity.class, ui.top().getClass());
        // "正向描述" is the field label on the drawing screen that "再画一张" opens.
        assertTrue(ui.screen().contains("正向描述"));
    }
}
