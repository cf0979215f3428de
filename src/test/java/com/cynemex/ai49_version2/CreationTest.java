/*
 * Runs each creation mode of the app end to end through the inherited ui driver. A new account
 * opens the creation page and fills it by tapping visible texts and typing into fields found by
 * their hint. Generated PNG files are handed over as gallery picks, then 立即生成 is tapped. Each test
 * reads the saved work back from CreationDatabase and checks the prompt, style and options stored
 * with it, plus the pixel size of the cached result. Other tests check refusals: blocked words,
 * used-up free trials, and pictures that are too small or unreadable. Tests that change a server
 * config value set it again at their end.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.ui.AiDrawingMainActivity;
import com.cynemex.ai49_version2.ui.DrawingActivity;
import com.cynemex.ai49_version2.ui.MainActivity;
import com.cynemex.ai49_version2.ui.PayActivity;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** The creation modes against the stand-in server, each from the start as a user does them. */
public class CreationTest extends AppTest {

    /**
     * Both texts are field hints, not input: ui.type finds the EditText whose hint equals the
     * text, so PROMPT addresses the description box.
     */
    private static final String PROMPT = "输入你心中的画面，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达";
    /**
     * Hint of the field shown after tapping 反向描述; what is typed there is stored as content2.
     */
    private static final String NEGATIVE = "输入你不希望在画面中出现的内容，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达。";

    /** A picture of the given size on disk, as the gallery would hold it. */
    private static String picture(int width, int height) throws IOException {
        // The image is all black, width x height pixels, in a new temporary file, so each call
        // gives a fresh path for ui.pick to hand to the gallery callback.
        File file = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** A new user opens the creation page from the home card or the centre button's option. */
    private void open(String account, String entry) {
        registerAndLogIn(account, "secret123");
        ui.tap("首页");
        // The home page shows only some modes as cards; any other mode is reached through 更多,
        // after a pause that lets real and looper time pass before the next tap.
        if (!ui.screen().contains(entry)) {
            ui.pause(800);
            ui.tap("更多");
        }
        ui.tap(entry);
        assertEquals(AiDrawingMainActivity.class, ui.top().getClass());
    }

    /** Picks a width x height picture through the upload slot showing label. */
    private void pick(String label, int width, int height) throws IOException {
        ui.pause(800);
        ui.tap(label);
        // A permission prompt may show before the gallery opens; tapping 授权 lets the pick go on.
        if (ui.screen().contains("授权")) {
            ui.tap("授权");
        }
        ui.pick(picture(width, height));
    }

    /** Taps 立即生成 and waits for the result page to show the work. */
    private void generate() {
        ui.pause(800);
        ui.tap("立即生成");
        // Waits up to 20 s for 保存 on the result page; on timeout the failure message carries the
        // new toasts and the screen text.
        assertTrue(ui.newToasts + ui.screen(), ui.waitFor("保存", 20000));
        assertEquals(DrawingActivity.class, ui.top().getClass());
    }

    /** The one saved work; its picture is in the image cache. */
    private static DrawBean work() throws IOException {
        // Exactly one work must be stored and its image file must exist, so zero or two works fail
        // here; a test that makes two works reads the list directly.
        List<DrawBean> works = CreationDatabase.getAllDraws();
        assertEquals(1, works.size());
        assertTrue(new File(works.get(0).getImagePath()).exists());
        return works.get(0);
    }

    /**
     * Width and height of the cached picture, so that Arrays.toString gives text such as [1024,
     * 576] to compare.
     */
    private static int[] size(DrawBean work) throws IOException {
        BufferedImage image = ImageIO.read(new File(work.getImagePath()));
        return new int[]{image.getWidth(), image.getHeight()};
    }

    @Test
    public void textToImageSendsEveryOption() throws IOException {
        open("t2i01", "AI绘画");
        // Tapping a sample fills the description box; the stored content below is that sample with
        // the angle and quality choices appended to it.
        ui.tap("星空下的鲸鱼");
        // 反向描述 switches to the negative field, typed through its own hint; 正向描述 switches back
        // before the style and size options.
        ui.tap("反向描述");
        ui.type(NEGATIVE, "文字");
        ui.tap("正向描述");
        ui.tap("油画");
        ui.tap("16:9");
        ui.tap("高清");
        ui.tap("选择视角");
        ui.tap("鸟瞰");
        ui.tap("确定");
        pick("+ 上传参考图", 800, 600);
        ui.tap("参考风格");
        // The strength slider goes to 7 and is stored as degree 0.7, a tenth of its progress.
        ui.slide("stoke_width_seekbarZYD", 7);
        generate();
        DrawBean work = work();
        assertEquals("一头巨大的鲸鱼在星空中游动，梦幻的银河，唯美，高清，视角是鸟瞰，品质是高清", work.getContent());
        assertEquals("文字", work.getContent2());
        assertEquals("<oil painting>", work.getStyle());
        assertEquals("refonly", work.getRef_mode());
        assertEquals(0.7f, work.getDegree(), 0.01f);
        assertEquals("[1024, 576]", Arrays.toString(size(work)));
        // Back from the result page lands on MainActivity, not on the creation page.
        ui.back();
        assertEquals(MainActivity.class, ui.top().getClass());
    }

    @Test
    public void imageToImageUploadsThePicture() throws IOException {
        open("i2i01", "图生图");
        pick("+ 上传图片", 640, 480);
        ui.type("请输入描述词", "水彩风格的城市");
        ui.tap("9:16");
        generate();
        DrawBean work = work();
        assertEquals("水彩风格的城市", work.getContent());
        // The work is stored with type 2, and the 9:16 choice gives 576 x 1024.
        assertEquals(2, work.getType());
        assertEquals("[576, 1024]", Arrays.toString(size(work)));
    }

    @Test
    public void similarImageTakesTheRatioOfThePicture() throws IOException {
        open("sim01", "相似图像生成");
        // A 1600 x 900 upload makes the page show 16:9 by itself, as 1600/900 equals 16/9, so no
        // ratio is tapped and the result is 1024 x 576.
        pick("+ 上传图片", 1600, 900);
        assertTrue(ui.screen().contains("16:9"));
        ui.type("请输入描述词", "海边的灯塔");
        generate();
        DrawBean work = work();
        assertEquals("海边的灯塔", work.getContent());
        assertEquals("[1024, 576]", Arrays.toString(size(work)));
    }

    @Test
    public void posterIsGeneratedFromItsTexts() throws IOException {
        // Only the title is stored as content; 竖版 makes the poster 576 x 1024.
        open("pos01", "创意海报");
        ui.type("请输入海报标题", "春日音乐节");
        ui.type("请输入副标题", "四月开幕");
        ui.type("请输入正文", "草地与音乐");
        ui.type("请输入关键词", "花朵，吉他");
        ui.tap("浩瀚星云");
        ui.tap("竖版");
        generate();
        DrawBean work = work();
        assertEquals("春日音乐节", work.getContent());
        assertEquals("[576, 1024]", Arrays.toString(size(work)));
    }

    @Test
    public void posterInHighResolutionTakesItsSecondStep() throws IOException {
        open("pos02", "创意海报");
        ui.type("请输入海报标题", "秋日书展");
        ui.type("请输入正文", "好书相伴");
        ui.type("请输入关键词", "书本");
        // No layout is tapped, so the poster is landscape, and 高分辨率 doubles 1024 x 576 to 2048 x
        // 1152.
        ui.tap("高分辨率");
        generate();
        assertEquals("[2048, 1152]", Arrays.toString(size(work())));
    }

    @Test
    public void wordArtUsesTheStylePickedOnItsPage() throws IOException {
        open("word01", "文字锦书");
        // The style is chosen on its own page, category 材质 then 大理石; after 确定 the slot reads
        // 立体材质-大理石 and the work stores marble.
        ui.tap("+ 选择文字风格");
        ui.tap("材质");
        ui.tap("大理石");
        ui.tap("确定");
        assertTrue(ui.screen().contains("立体材质-大理石"));
        ui.type("请输入文字内容", "福");
        ui.tap("16:9");
        ui.tap("透明背景");
        generate();
        DrawBean work = work();
        assertEquals("福", work.getContent());
        assertEquals("marble", work.getStyle());
        BufferedImage picture = ImageIO.read(new File(work.getImagePath()));
        assertEquals(1024, picture.getWidth());
        // Shifting the ARGB pixel right by 24 leaves its alpha, which is 0 at the corner only if
        // 透明背景 made the background transparent.
        assertEquals(0, picture.getRGB(0, 0) >>> 24);
    }

    @Test
    public void portraitIsRepaintedInTheChosenStyle() throws IOException {
        open("por01", "人物风格重绘");
        pick("+ 上传人像", 600, 800);
        ui.tap("二次元");
        generate();
        DrawBean work = work();
        // The style 二次元 is stored as the code 2, and the repainted picture keeps the 600 x 800
        // size of the upload.
        assertEquals("2", work.getStyle());
        assertEquals("[600, 800]", Arrays.toString(size(work)));
    }

    @Test
    public void outpaintingSendsTheOffsetsTheUserSets() throws IOException {
        open("out01", "画面扩展");
        pick("+ 上传原图", 600, 800);
        ui.tap("向上");
        // The offset checked is the one the page shows after the slide, read back by value(), not
        // the progress asked for.
        ui.slide("seekbarKt", 200);
        int top = value();
        ui.tap("向左");
        ui.slide("seekbarKt", 100);
        int left = value();
        generate();
        // Upward and leftward offsets add to the height and width: with 200 and 100 shown, a 600 x
        // 800 upload becomes 700 x 1000.
        assertEquals("[" + (600 + left) + ", " + (800 + top) + "]", Arrays.toString(size(work())));
    }

    @Test
    public void outpaintingSendsScaleRatioAndRotation() throws IOException {
        open("out02", "画面扩展");
        pick("+ 上传原图", 512, 700);
        // The slider value 2 turns 512 x 700 into 1024 x 700, the width doubled and the height
        // kept.
        ui.slide("seekbarKt", 2);
        assertEquals(2, value());
        generate();
        assertEquals("[1024, 700]", Arrays.toString(size(work())));
        // Back from the result lands on MainActivity, so the mode is opened again through 更多.
        ui.back();
        ui.pause(800);
        ui.tap("更多");
        ui.tap("画面扩展");
        pick("+ 上传原图", 512, 700);
        ui.tap("比例扩图");
        ui.tap("16:9");
        ui.tap("旋转扩图");
        ui.slide("seekbarRotate", 90);
        // Two works now exist, so the check below reads the first list entry, expected to be the
        // newest, instead of calling work().
        generate();
        // turned a quarter, 700 x 512, then widened to 16:9
        assertEquals("[910, 512]", Arrays.toString(size(CreationDatabase.getAllDraws().get(0))));
    }

    @Test
    public void sameAsATemplateStartsFromItsPromptAndStyle() throws IOException {
        registerAndLogIn("tpl01", "secret123");
        ui.tap("首页");
        // No open() here: 做同款 on a home template opens the creation page already filled with that
        // template's prompt and photography style.
        ui.tap("做同款");
        assertTrue(ui.screen().contains("一位女孩站在樱花树下，长发随风飘动，阳光透过花瓣，人像摄影，浅景深"));
        generate();
        DrawBean work = work();
        assertTrue(work.getContent().startsWith("一位女孩站在樱花树下"));
        assertEquals("<photography>", work.getStyle());
        assertEquals("[576, 1024]", Arrays.toString(size(work)));
    }

    @Test
    public void templatePageCopiesShowsAndUsesThePrompt() {
        // Runs without an account; copying a template prompt and opening the creation page from it
        // take no login.
        ui.start(MainActivity.class);
        ui.tap("我知道了");
        ui.tap("一位女孩站在樱花树下，长发随风飘动，阳光透过花瓣，人像摄影，浅景深");
        ui.tap("复制");
        assertTrue(ui.newToasts.contains("已复制描述词"));
        ClipboardManager clipboard = (ClipboardManager) ui.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("一位女孩站在樱花树下，长发随风飘动，阳光透过花瓣，人像摄影，浅景深",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ivTemplate opens a view that holds relClick; find fails unless it is shown, and back
        // closes it before 使用模板.
        ui.tapId("ivTemplate");
        ui.find("relClick");
        ui.back();
        ui.tap("使用模板");
        assertEquals(AiDrawingMainActivity.class, ui.top().getClass());
        assertTrue(ui.screen().contains("一位女孩站在樱花树下，长发随风飘动，阳光透过花瓣，人像摄影，浅景深"));
    }

    @Test
    public void blackWordsAreRefusedHereAndByTheServer() {
        open("black01", "AI绘画");
        // 赌博 is already in the app's word list, so the refusal dialog shows without any work being
        // made; 确定 closes it.
        ui.type(PROMPT, "教你赌博");
        ui.pause(800);
        ui.tap("立即生成");
        assertTrue(ui.screen().contains("输入内容检测存在敏感词， 请修改后重试"));
        ui.tap("确定");
        // An empty prompt gets its own toast instead of the dialog.
        ui.type(PROMPT, "");
        ui.pause(800);
        ui.tap("立即生成");
        assertTrue(ui.newToasts.contains("请输入描述语"));
        // Adds 暴力 on the server while the page stays open; the next attempt must be refused too,
        // and nothing may reach the database.
        server.setConfig("AITOOL_BLACK_WORDS", "赌博-毒品-暴力");
        ui.type(PROMPT, "暴力场面");
        ui.pause(800);
        ui.tap("立即生成");
        assertTrue(ui.screen().contains("输入内容检测存在敏感词， 请修改后重试"));
        assertEquals(AiDrawingMainActivity.class, ui.top().getClass());
        assertTrue(CreationDatabase.getAllDraws().isEmpty());
        // Sets the list back so later tests do not meet the extra word.
        server.setConfig("AITOOL_BLACK_WORDS", "赌博-毒品");
    }

    @Test
    public void usedUpFreeTrialsLeadToThePurchase() {
        // One free generation: the first succeeds and the second asks for VIP.
        server.setConfig("FREE_TRIALS", "1");
        open("quota01", "AI绘画");
        ui.type(PROMPT, "小船");
        generate();
        ui.back();
        ui.pause(800);
        // Back from the result is on MainActivity, where the AI绘画 card opens the page again.
        ui.tap("AI绘画");
        ui.type(PROMPT, "大船");
        ui.pause(800);
        ui.tap("立即生成");
        assertTrue(ui.screen().contains("此功能为VIP会员专享，请先解锁VIP会员"));
        ui.tap("解锁VIP");
        assertEquals(PayActivity.class, ui.top().getClass());
        // 立即开通 does not complete a payment here; the toast says so, the pay page stays on top and
        // the count of works stays at one.
        ui.tap("立即开通");
        assertTrue(ui.newToasts.contains("支付未完成"));
        assertEquals(PayActivity.class, ui.top().getClass());
        assertEquals(1, CreationDatabase.getAllDraws().size());
        // Restores three free trials for the tests that follow.
        server.setConfig("FREE_TRIALS", "3");
    }

    @Test
    public void picturesOfTheWrongSizeAreRefused() throws IOException {
        open("size01", "AI绘画");
        // 200 x 300 is under this slot's 256 x 256 floor; the slot keeps its label, so no picture
        // was taken.
        pick("+ 上传参考图", 200, 300);
        assertTrue(ui.newToasts.contains("图片分辨率不能小于256×256像素"));
        assertTrue(ui.screen().contains("+ 上传参考图"));
        ui.back();
        ui.pause(800);
        ui.tap("更多");
        ui.tap("画面扩展");
        // The outpainting slot needs at least 512 on each side, so 500 x 800 fails on width.
        pick("+ 上传原图", 500, 800);
        assertTrue(ui.newToasts.contains("图像分辨率：不低于512×512像素且不超过4096×4096像素"));
        // A .png file holding text has no size to read and gets the same refusal.
        File notAPicture = File.createTempFile("pick", ".png");
        Files.writeString(notAPicture.toPath(), "不是图片");
        // Cleared so the check below can only match a toast from this pick.
        ui.newToasts.clear();
        ui.pause(800);
        ui.tap("+ 上传原图");
        ui.pick(notAPicture.getPath());
        assertTrue(ui.newToasts.contains("图像分辨率：不低于512×512像素且不超过4096×4096像素"));
        ui.pause(800);
        ui.tap("立即生成");
        // Both picks were refused, so generating finds no picture.
        assertTrue(ui.newToasts.contains("请上传图片"));
    }

    @Test
    public void imageToImageNeedsAPictureAndADescription() throws IOException {
        open("i2i02", "图生图");
        pick("+ 上传图片", 200, 300);
        assertTrue(ui.newToasts.contains("图片分辨率不能小于256×256像素"));
        ui.type("请输入描述词", "水彩风格的城市");
        ui.pause(800);
        ui.tap("立即生成");
        // The refused small picture leaves the slot empty, so a description alone gets 请选择图片.
        assertTrue(ui.newToasts.contains("请选择图片"));
        pick("+ 上传图片", 640, 480);
        // Blank text counts as no description once a valid picture is in place.
        ui.type("请输入描述词", "   ");
        ui.pause(800);
        ui.tap("立即生成");
        assertTrue(ui.newToasts.contains("请输入描述内容"));
        assertEquals(AiDrawingMainActivity.class, ui.top().getClass());
    }

    /** The value the expand slider shows. */
    private int value() {
        String screen = ui.screen();
        // The value follows the 5-character label 当前取值： on the same screen line and ends at the
        // line break ui.screen puts after each view; without the label indexOf gives -1, at
        // becomes 4 and parsing throws NumberFormatException.
        int at = screen.indexOf("当前取值：") + 5;
        return Integer.parseInt(screen.substring(at, screen.indexOf('\n', at)));
    }
}
