/*
 * Exercises the persona chat screen end to end. Each test registers a new user, opens a persona
 * from the Mine tab and sends messages through the UI, then checks the screen, the toasts and the
 * rows saved in the chat database. Server settings for free trials, text censoring and context
 * length are changed inside tests and set back after each one, because the server instance is
 * shared by the whole class. send recognises an answer by the reply text the server builds around
 * the message.
 */
package com.cynemex.ai49_version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.cynemex.ai49_version2.database.DatabaseSingle;
import com.cynemex.ai49_version2.database.entity.ChatInfo;
import com.cynemex.ai49_version2.net.ai.AiInterface;
import com.cynemex.ai49_version2.ui.ChatAiActivity;
import com.cynemex.ai49_version2.ui.LoginActivity;
import com.cynemex.ai49_version2.ui.PayActivity;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Chat with the AI artist personas against the stand-in chat model. */
public class ChatTest extends AppTest {

    /**
     * Restores the values the other tests rely on; server is static, so a changed value would
     * otherwise carry into the next test.
     */
    @After
    public void defaultConfigs() {
        server.setConfig("FREE_TRIALS", "3");
        server.setConfig("AITOOL_ENABLE_TEXTCENSOR", "true");
        server.setConfig("AITOOL_CONTINUOUS_CHAT_COUNT", "5");
    }

    /** A new user opens the persona from the Mine tab's artist grid. */
    private void openPersona(String account, String persona) {
        registerAndLogIn(account, "secret123");
        ui.tap("AI画师");
        ui.tap(persona);
        assertEquals(ChatAiActivity.class, ui.top().getClass());
    }

    /** Sends text; true once its whole answer shows. */
    private boolean send(String text) {
        ui.type("请输入内容", text);
        ui.tap("发送");
        // Every reply quotes the message, so that quote marks an answer as arrived. The 600 ms
        // pause gives the rest of the stream time to land before the caller checks the screen or
        // the database.
        if (!ui.waitFor("你说的是：“" + text + "”。", 5000)) {
            return false;
        }
        ui.pause(600);
        return true;
    }

    /** The stored rows of the persona's conversation. */
    private static List<ChatInfo> rows(String persona) throws InterruptedException {
        // Runs the suspending DAO query on the IO dispatcher and blocks the test thread until it
        // returns the rows stored under COMMONROLE plus the persona name.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> DatabaseSingle.getInstance().db
                .chatInfoDao().getInfoInModelTypePage("COMMONROLE" + persona, Integer.MAX_VALUE, 100, 0, done));
    }

    @Test
    public void personaAnswersAndTheConversationIsSaved() throws InterruptedException {
        openPersona("chat01", "梵高");
        assertTrue(ui.screen().contains("你好，我是梵高。一起聊聊向日葵和星空吧。"));
        ui.tap("发送");
        assertTrue(ui.newToasts.contains("请输入内容"));
        assertTrue(send("画一朵向日葵"));
        assertTrue(ui.screen().contains("作为荷兰画家梵高，我来回答。你说的是：“画一朵向日葵”。这是本地替身服务根据你的消息给出的回答。"));
        List<ChatInfo> rows = rows("梵高");
        // One question and its answer make two rows, with the question first.
        assertEquals(2, rows.size());
        assertEquals("画一朵向日葵", rows.get(0).getContent());
        assertTrue(rows.get(1).getContent().startsWith("作为荷兰画家梵高"));
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() {
        ui.start(com.cynemex.ai49_version2.ui.MainActivity.class);
        ui.tap("我知道了");
        ui.tap("我的");
        ui.tap("AI画师");
        ui.tap("莫奈");
        assertTrue(ui.screen().contains("还未登录，是否立即登录？"));
        ui.tap("去登录");
        assertEquals(LoginActivity.class, ui.top().getClass());
    }

    @Test
    public void leavingDuringAnAnswerStopsItsStream() throws InterruptedException {
        openPersona("stop01", "莫奈");
        // a long question, whose answer streams for about two seconds
        ui.type("请输入内容", "讲讲睡莲".repeat(50));
        // Only 300 ms pass before back, so the leave prompt appears while the long answer is still
        // streaming.
        ui.tapNow("发送");
        ui.pause(300);
        ui.back();
        assertTrue(ui.screen().contains("退出页面，即放弃本次操作"));
        ui.tap("是");
        // Confirming the leave cancels the call held in AiInterface.mCall, and only the question
        // row remains saved.
        assertTrue(AiInterface.mCall.isCanceled());
        assertEquals(1, rows("莫奈").size());
    }

    @Test
    public void historyComesBackTenAPage() throws InterruptedException {
        server.setConfig("FREE_TRIALS", "10");
        openPersona("hist01", "齐白石");
        // Six rounds store twelve rows. Reopening the persona shows the history hint, but no old
        // messages until a pull loads them.
        for (int i = 1; i <= 6; i++) {
            assertTrue(send("第" + i + "个问题"));
        }
        ui.back();
        ui.tap("齐白石");
        assertTrue(ui.screen().contains("下拉可查看我们的历史对话"));
        assertFalse(ui.screen().contains("第6个问题"));
        ui.pull("swipeRefresh");
        // the newest ten of the twelve rows, the oldest of them on top
        assertTrue(ui.screen(), ui.waitFor("第2个问题", 3000));
        // Ten of the twelve rows leaves question 1 and its answer for the second pull.
        assertFalse(ui.screen().contains("第1个问题"));
        ui.pull("swipeRefresh");
        assertTrue(ui.waitFor("第1个问题", 3000));
    }

    @Test
    public void clearedContextIsNotSentAgain() {
        openPersona("ctx01", "梵高");
        assertTrue(send("你好"));
        assertTrue(send("再说一次"));
        // The second reply reports the two earlier messages it was given as context.
        assertTrue(ui.screen().contains("结合前面的2条消息"));
        ui.tapId("imgClickRight");
        ui.tap("清除上下文");
        ui.tap("删除");
        assertTrue(ui.newToasts.contains("清除上下文成功"));
        assertTrue(send("第三次"));
        // After the context is cleared, the third reply must not mention earlier messages, which
        // shows that none were sent with it.
        assertFalse(ui.screen().contains("你说的是：“第三次”。结合前面"));
    }

    @Test
    public void deletedConversationIsGoneWhenThePersonaReopens() throws InterruptedException {
        openPersona("delc01", "伦勃朗");
        assertTrue(send("画一幅仕女图"));
        ui.tapId("imgClickRight");
        ui.tap("清空对话记录");
        ui.tap("删除");
        assertTrue(ui.newToasts.contains("删除成功"));
        assertFalse(ui.screen().contains("画一幅仕女图"));
        ui.pause(500);
        // The pause lets the deletion reach the database before the rows are read; reopening the
        // persona then shows no history hint.
        assertTrue(rows("伦勃朗").isEmpty());
        ui.back();
        ui.tap("伦勃朗");
        assertFalse(ui.screen().contains("下拉可查看我们的历史对话"));
    }

    @Test
    public void answerIsCopied() {
        openPersona("copy01", "梵高");
        assertTrue(send("星空"));
        ui.tap("复制");
        assertTrue(ui.newToasts.contains("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) ui.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("作为荷兰画家梵高，我来回答。你说的是：“星空”。这是本地替身服务根据你的消息给出的回答。",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void blackWordIsRefusedBeforeSending() throws InterruptedException {
        openPersona("blk01", "梵高");
        ui.type("请输入内容", "聊聊赌博");
        ui.tap("发送");
        // With censoring on, the app's own word check shows this message, and no row is stored.
        assertTrue(ui.screen().contains("输入内容检测存在敏感词， 请修改后重试"));
        assertTrue(rows("梵高").isEmpty());
    }

    @Test
    public void usedUpFreeTrialsLeadToThePurchase() {
        server.setConfig("FREE_TRIALS", "1");
        openPersona("trial01", "梵高");
        assertTrue(send("第一次"));
        ui.type("请输入内容", "第二次");
        ui.tap("发送");
        // FREE_TRIALS 1 allows a single answer; the second send brings up the VIP prompt, whose
        // button opens PayActivity.
        assertTrue(ui.screen().contains("此功能为VIP会员专享，请先解锁VIP会员"));
        ui.tap("解锁VIP");
        assertEquals(PayActivity.class, ui.top().getClass());
    }

    @Test
    public void refusedAnswerDropsTheUnansweredMessage() throws InterruptedException {
        server.setConfig("AITOOL_ENABLE_TEXTCENSOR", "false");
        openPersona("fail01", "梵高");
        ui.type("请输入内容", "聊聊赌博");
        ui.tap("发送");
        // With the app's check off, the server refuses the message. The toast appears, and the
        // unanswered question leaves the screen and is never stored.
        assertTrue(ui.newToasts.contains("提示词有不当词汇，请修改后重试"));
        assertFalse(ui.screen().contains("聊聊赌博"));
        ui.pause(500);
        assertTrue(rows("梵高").isEmpty());
    }

    @Test
    public void contextIsCutToTheConfiguredCount() {
        server.setConfig("AITOOL_CONTINUOUS_CHAT_COUNT", "1");
        server.setConfig("FREE_TRIALS", "5");
        openPersona("cut01", "梵高");
        assertTrue(send("你好"));
        assertTrue(send("再说一次"));
        // A context count of 1 keeps the earlier messages out of the second reply, and sends made
        // after either kind of clearing must still be answered.
        assertFalse(ui.screen().contains("结合前面"));
        // clearing the context or the conversation starts the count again
        ui.tapId("imgClickRight");
        ui.tap("清除上下文");
        ui.tap("删除");
        assertTrue(send("第三次"));
        assertTrue(send("第四次"));
        ui.tapId("imgClickRight");
        ui.tap("清空对话记录");
        ui.tap("删除");
        assertTrue(send("第五次"));
    }

    @Test
    public void tooLongConversationIsAnsweredFromTheLastMessage() {
        openPersona("long01", "梵高");
        String first = "山".repeat(2100);
        String second = "水".repeat(2100);
        ui.type("请输入内容", first);
        ui.tap("发送");
        // The echo shows the first 200 characters and an ellipsis. The second send brings the
        // conversation to 4200 characters and is still answered with an echo of only the new
        // message.
        assertTrue(ui.waitFor("山".repeat(200) + "…”。", 8000));
        ui.pause(600);
        ui.type("请输入内容", second);
        ui.tap("发送");
        assertTrue(ui.waitFor("水".repeat(200) + "…”。这是", 8000));
    }

    @Test
    public void aMessageTooLongByItselfIsRefused() throws InterruptedException {
        openPersona("long02", "梵高");
        ui.type("请输入内容", "山".repeat(4001));
        ui.tap("发送");
        ui.pause(1000);
        assertTrue(ui.newToasts.contains("内容过长，请缩短后重试"));
        assertFalse(ui.screen().contains("山山山"));
        assertTrue(rows("梵高").isEmpty());
    }
}
