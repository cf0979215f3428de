package com.cynemex.ai49_version2.net.ai;

import android.app.Activity;
import android.util.Base64;

import com.blankj.utilcode.util.FileIOUtils;
import com.cynemex.ai49_version2.database.entity.ChatInfo;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.DataResponse;
import com.cynemex.ai49_version2.net.HttpUtils;
import com.cynemex.ai49_version2.net.common.CommonApiService;
import com.cynemex.ai49_version2.net.common.dto.AuditDto;
import com.cynemex.ai49_version2.net.common.dto.ChatDto;
import com.cynemex.ai49_version2.net.common.dto.UseCountDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * The AI services of the app server: content audits, use counting and the streamed chat.
 */
public class AiInterface {
    /** The request in flight, so a closing page can cancel it. */
    public static Call mCall;

    /** Chat error code: the conversation is too long for the model. */
    private static final int CODE_TOO_LONG = 336103;
    private static final Type AUDIT_TYPE = new TypeToken<DataResponse<Integer>>() {}.getType();
    private static final Type CHUNK_TYPE = new TypeToken<DataResponse<String>>() {}.getType();

    public interface Listener3 {
        /** 1 compliant, -1 refused, -2 no verdict could be had, other values not compliant. */
        void onComplete(int code);
    }

    /**
     * Streamed answer, on the UI thread: onSucceed(0, first piece), onSucceed(1, next piece), ...,
     * onSucceed(2, "") at the end, then onComplete(). On failure onError then onComplete; a
     * too-long conversation gets only onToLongError.
     */
    public interface Listener {
        void onError(int code, String message);

        void onSucceed(int code, String answer);

        void onToLongError();

        void onComplete();
    }

    /** Records one use of the function by the logged-in user. */
    public static void sendCounts(String functionName) {
        AppExecutors.runNetworkIO(() -> HttpUtils.getInstance().getService(CommonApiService.class)
                .recordUse(new UseCountDto(functionName)));
    }

    public static void contextAudit(String text, Listener3 listener) {
        AppExecutors.runNetworkIO(() -> audit("/api/auditText", new AuditDto(text), listener));
    }

    /** Audits the image file at imagePath, sent as Base64. */
    public static void contextImage(String imagePath, Listener3 listener) {
        AppExecutors.runNetworkIO(() -> {
            byte[] bytes = FileIOUtils.readFile2BytesByStream(imagePath);
            if (bytes == null) {
                listener.onComplete(-2);
                return;
            }
            audit("/api/auditImage", new AuditDto(Base64.encodeToString(bytes, Base64.NO_WRAP)), listener);
        });
    }

    private static void audit(String path, AuditDto dto, Listener3 listener) {
        Call call = HttpUtils.getInstance().newCall(path, dto);
        mCall = call;
        DataResponse<Integer> response = HttpUtils.getInstance().execute(call, AUDIT_TYPE);
        listener.onComplete(response.success() && response.getData() != null ? response.getData() : -2);
    }

    /**
     * Sends the conversation (role 1 user, else the AI) with the system prompt and streams the
     * answer to the listener. Blocks until the answer is complete.
     */
    public static void requestResponse(Activity activity, ArrayList<ChatInfo> history, String system, Listener listener) {
        List<ChatDto.Message> messages = new ArrayList<>();
        for (ChatInfo info : history) {
            messages.add(new ChatDto.Message(info.getRole() == 1 ? "user" : "assistant", info.getContent()));
        }
        Call call = HttpUtils.getInstance().newCall("/api/chat", new ChatDto(system, messages));
        mCall = call;
        Gson gson = new Gson();
        boolean first = true;
        try (Response response = call.execute()) {
            BufferedSource source = response.body().source();
            String line;
            while ((line = source.readUtf8Line()) != null) {
                if (line.startsWith("data:")) line = line.substring(5).trim();
                if (line.isEmpty()) continue;
                if ("[DONE]".equals(line)) break;
                DataResponse<String> chunk = gson.fromJson(line, CHUNK_TYPE);
                if (!chunk.success()) {
                    int code = chunk.getCode();
                    activity.runOnUiThread(() -> {
                        if (code == CODE_TOO_LONG) {
                            listener.onToLongError();
                        } else {
                            listener.onError(code, String.valueOf(code));
                            listener.onComplete();
                        }
                    });
                    return;
                }
                String piece = chunk.getData() == null ? "" : chunk.getData();
                int code = first ? 0 : 1;
                first = false;
                activity.runOnUiThread(() -> listener.onSucceed(code, piece));
            }
            if (first) activity.runOnUiThread(() -> listener.onSucceed(0, ""));
            activity.runOnUiThread(() -> {
                listener.onSucceed(2, "");
                listener.onComplete();
            });
        } catch (Exception e) {
            activity.runOnUiThread(() -> {
                listener.onError(-1, e.getMessage());
                listener.onComplete();
            });
        }
    }
}
