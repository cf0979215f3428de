/*
 * Builds JSON request bodies for a remote image-generation service and posts them with
 * HttpUtil.post. outPaint and createPosterTaskAsync only move the work onto the network executor.
 * requestOutPaint and createPosterTask then build a nested model/input/parameters map, serialise
 * it with Gson, post it and read output.task_id from the reply. A task id reaches the TaskCallback
 * on the thread that made the request, and every failure message, prefixed with 生成失败：, is posted
 * to the UI thread. The DrawBean-based methods run the request on the caller's thread and return
 * the raw response, an empty string when the bean has no image URL, or null after an exception.
 */
package app.image;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.HttpUtil;
import com.cynemex.ai49_version2.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and keeps no state of its own between calls; createPosterTask also
 * reads values held by MyApplication and AppUtils.
 */
public class AiTaskApi {

    /**
     * Returns at once after handing requestOutPaint to the network executor. The catch only sees a
     * failure to schedule that work, which is then reported to the callback on the UI thread.
     */
    public static void outPaint(String imgUrl, int angle, String outputRatio, int xScale,
                                int topOffset, int bottomOffset, int leftOffset, int rightOffset, TaskCallback taskCallback) {
        try {
            AppExecutors.runNetworkIO(() -> requestOutPaint(imgUrl, angle, outputRatio, xScale,
                    topOffset, bottomOffset, leftOffset, rightOffset, taskCallback));
        } catch (Exception e) {
            e.printStackTrace();
            AppExecutors.runOnUi(() -> reportExceptionToCallback(taskCallback, e));
        }
    }

    /**
     * Runs the out-painting request on the current thread. The callback receives either the bare
     * task id or a message that starts with 生成失败：.
     */
    public static void requestOutPaint(String imgUrl, int angle, String outputRatio, int xScale,
                                       int topOffset, int bottomOffset, int leftOffset, int rightOffset, TaskCallback taskCallback) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("model", "image-out-painting");
            Map<String, Object> input = new HashMap<>();
            input.put("image_url", imgUrl);
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("angle", angle);
            // The size options exclude each other. A non-empty outputRatio wins. Otherwise an
            // xScale of 1 sends the four offsets, and any other xScale is sent alone. Example:
            // outputRatio "" with xScale 2 gives parameters angle, x_scale 2, best_quality and
            // limit_image_size, with no offsets.
            if (TextUtils.isEmpty(outputRatio)) {
                if (xScale == 1) {
                    parameters.put("top_offset", topOffset);
                    parameters.put("bottom_offset", bottomOffset);
                    parameters.put("left_offset", leftOffset);
                    parameters.put("right_offset", rightOffset);
                } else {
                    parameters.put("x_scale", xScale);
                }
            } else {
                parameters.put("output_ratio", outputRatio);
            }
            parameters.put("best_quality", false);
            parameters.put("limit_image_size", true);
            param.put("input", input);
            param.put("parameters", parameters);
            String objectParam = GsonUtils.toJson(param);
            Log.e("url", "param=" + objectParam);
            String url = "https://dashscope.aliyuncs.com/api/v1/services/aigc/image2image/out-painting";
            // A reply that is not JSON makes the JSONObject constructor throw. That lands in the
            // outer catch, which reports the exception text with the failure prefix.
            final String res = HttpUtil.post(url, "", "application/json", objectParam);
            JSONObject json = new JSONObject(res);
            // Any reply that has an output object counts as accepted. If that object has no
            // task_id, getString throws and control again ends in the outer catch.
            if (json.has("output")) {
                JSONObject output = json.getJSONObject("output");
                String str = output.getString("task_id");
                Log.e("url", "result=" + res + "          str=" + str);
                // This success callback runs on the network thread, so a callback that touches
                // views has to switch threads itself.
                taskCallback.callback(str);
            } else {
                // Without an output object, the service's message field is shown as a toast and
                // forwarded after the failure prefix. optString gives an empty string when message
                // is absent, leaving just the prefix.
                AppExecutors.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ToastUtils.showShort(json.optString("message"));
                            taskCallback.callback("生成失败：" + json.optString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppExecutors.runOnUi(() -> reportErrorToCallback(taskCallback, e));
        }
    }

    /**
     * Used when scheduling the request fails. Anything the callback throws is caught and printed,
     * so it does not propagate out of the UI runnable.
     */
    public static void reportExceptionToCallback(TaskCallback taskCallback, Exception e) {
        try {
            taskCallback.callback("生成失败：" + e.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same body as reportExceptionToCallback. It is used for failures while sending the request or
     * parsing its reply.
     */
    public static void reportErrorToCallback(TaskCallback taskCallback, Exception e) {
        try {
            taskCallback.callback("生成失败：" + e.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 这里的回调message 如果是taskId就是请求阿里 获取到了taskId，如果是 以“生成失败”开头就是报错报错信息
     *
     * @param title
     * @param subTitle
     * @param bodyText
     * @param promptTextZh
     * @param whRatios
     * @param taskCallback
     */
    public static void createPosterTaskAsync(String title, String subTitle, String bodyText, String promptTextZh, String whRatios, TaskCallback taskCallback) {
        // Only schedules createPosterTask on the network executor. Unlike outPaint, the scheduling
        // call has no catch around it.
        AppExecutors.runNetworkIO(() -> createPosterTask(title,subTitle,bodyText,promptTextZh,whRatios,taskCallback));
    }

    /**
     * Builds the poster request from the four text fields plus app-wide state, posts it on the
     * current thread, and reports a task id or a 生成失败 message.
     */
    public static void createPosterTask(String title, String subTitle, String bodyText, String promptTextZh, String whRatios, TaskCallback taskCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("model", "wanx-poster-generation-v1");
        Map<String, Object> input = new HashMap<>();
        // The mode comes from AppUtils.getEnhanceType. "generate" asks for one image. Any other
        // mode needs lastErrorMessage as auxiliary_parameters. When that is empty, the request
        // falls back to generate with one image, overwriting the mode already put.
        String request = AppUtils.getEnhanceType();
        input.put("generate_mode", request);
        if (request.equals("generate")) {
            input.put("generate_num", 1);
        } else {
            if (!TextUtils.isEmpty(MyApplication.getInstance().lastErrorMessage)) {
                input.put("auxiliary_parameters", MyApplication.getInstance().lastErrorMessage);
            } else {// 没有辅助参数时退回普通生成模式
                input.put("generate_num", 1);
                input.put("generate_mode", "generate");
            }

        }

        // A title shorter than two characters is joined with subTitle and bodyText using two
        // spaces. For example, "A", "B", "C" gives "A  B  C". A null title throws a
        // NullPointerException on the calling thread, because no catch covers this part.
        if (title.length() < 2) {
            input.put("title", title + "  " + subTitle + "  " + bodyText);
        } else {
            input.put("title", title);
        }
        // sub_title is always put. An empty subTitle is replaced by bodyText, which may itself be
        // empty.
        if (!TextUtils.isEmpty(subTitle)) {
            input.put("sub_title", subTitle);
        } else {
            input.put("sub_title", bodyText);
        }
        if (!TextUtils.isEmpty(bodyText)) {
            input.put("body_text", bodyText);
        }
        if (!TextUtils.isEmpty(promptTextZh)) {
            input.put("prompt_text_zh", promptTextZh);
        }
        input.put("wh_ratios", whRatios);
        // The user token held by MyApplication is sent as lora_name, together with fixed weight
        // and control values.
        String lora = MyApplication.getInstance().userToken;
        Log.e("url", "name=" + lora);
        input.put("lora_name", lora);
        input.put("lora_weight", 0.8);
        input.put("ctrl_ratio", 0.7);
        input.put("ctrl_step", 0.7);
        param.put("input", input);
        param.put("parameters", new HashMap<String, Object>());
        String res = null;
        JSONObject json = null;
        String url = "https://dashscope.aliyuncs.com/api/v1/services/aigc/text2image/image-synthesis";
        String objectParam = GsonUtils.toJson(param);
        Log.e("url", "posterApi请求 param=" + objectParam);
        // Network and parse failures are only printed here. json then stays null, and the else
        // branch below reports a bare 生成失败 with no toast.
        try {
            res = HttpUtil.post(url, "", "application/json", objectParam);
            json = new JSONObject(res);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("url", "posterApi请求 请求结果=" + res);

        // Only a missing task_id inside output is reported with the exception text. A found id is
        // delivered on the network thread, like in requestOutPaint.
        if (json != null && json.has("output")) {
            String str = null;
            try {
                JSONObject object = json.getJSONObject("output");
                str = object.getString("task_id");
            } catch (JSONException e) {
                e.printStackTrace();
                AppExecutors.runOnUi(() -> reportErrorToCallback(taskCallback, e));
                return;
            }

            Log.e("url", "result=" + res + "          str=" + str);
            taskCallback.callback(str);
        } else {
            // The copy is needed because json is assigned twice, so it is not effectively final
            // and cannot be captured by the anonymous class.
            JSONObject finalJson = json;
            AppExecutors.runOnUi(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (finalJson != null) {
                            ToastUtils.showShort(finalJson.optString("message"));
                            taskCallback.callback("生成失败：" + finalJson.optString("message"));
                        } else {
                            taskCallback.callback("生成失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Posts a style-repaint request on the caller's thread and returns the raw response. It
     * returns "" when the bean has no image URL, and null when building or posting throws.
     */
    public static @Nullable
    String styleRepaint(DrawBean bean) {
        String res = null;
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("model", "wanx-style-repaint-v1");
            Map<String, Object> input = new HashMap<>();
            Map<String, Object> parameters = new HashMap<>();
            if (!TextUtils.isEmpty(bean.getImageUrl())) {
                input.put("image_url", bean.getImageUrl());
            } else {
                return "";
            }
            if (!TextUtils.isEmpty(bean.getStyle())) {
                // The style must be a decimal integer string. Anything else throws
                // NumberFormatException, which is caught below, so the method returns null.
                input.put("style_index", Integer.valueOf(bean.getStyle()));
            }
            param.put("input", input);

            String url = "https://dashscope.aliyuncs.com/api/v1/services/aigc/image-generation/generation";
            res = HttpUtil.post(url, "", "application/json", GsonUtils.toJson(param));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Posts a background-generation request on the caller's thread. It returns the raw response,
     * "" without a base image URL, or null after an exception.
     */
    public static @Nullable
    String backgroundGenerate(DrawBean bean) {
        String res = null;
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("model", "wanx-background-generation-v2");
            Map<String, Object> input = new HashMap<>();
            Map<String, Object> parameters = new HashMap<>();
            if (!TextUtils.isEmpty(bean.getImageUrl())) {
                input.put("base_image_url", bean.getImageUrl());
            } else {
                return "";
            }

            // A text prompt takes precedence. The second image path is sent as a reference only
            // when content is empty, and neither is sent when both are empty.
            if (!TextUtils.isEmpty(bean.getContent())) {
                input.put("ref_prompt", bean.getContent());
            } else if (!TextUtils.isEmpty(bean.getImagePath2())) {
                input.put("ref_image_url", bean.getImagePath2());
            }


            if (!TextUtils.isEmpty(bean.getStyle())) {
                parameters.put("scene_type", bean.getStyle());
            }

            // Counts outside 1 to 4 are reset to 1 on the bean itself, so the caller sees the
            // change. For example, 0 or 5 become 1 and 3 stays 3.
            if (bean.getCount() <= 0 || bean.getCount() > 4) {
                bean.setCount(1);
            }
            parameters.put("n", bean.getCount());

            param.put("input", input);
            param.put("parameters", parameters);
            String url = "https://dashscope.aliyuncs.com/api/v1/services/aigc/background-generation/generation/";
            res = HttpUtil.post(url, "", "application/json", GsonUtils.toJson(param));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Posts a word-art texture request on the caller's thread and returns the raw response, or
     * null after any exception.
     */
    public static @Nullable
    String textureWordArt(DrawBean bean) {
        String res = null;
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("model", "wordart-texture");
            Map<String, Object> input = new HashMap<>();
            Map<String, Object> parameters = new HashMap<>();
            Map<String, Object> inputChild = new HashMap<>();
            // The prompt is a fixed string, not taken from the bean.
            input.put("prompt", "水果，蔬菜");
            if (!TextUtils.isEmpty(bean.getContent())) {
                inputChild.put("text_content", bean.getContent());
            }

            // Spaces are stripped from the ratio, so "1 : 1" becomes "1:1". A null ratio throws
            // here, is caught below, and the method returns null.
            String rt = bean.getWidthBHeight().replace(" ", "");
            inputChild.put("output_image_ratio", rt);

            // texture_style sits directly in input. The text content and ratio are nested one
            // level down under input.text.
            input.put("texture_style", bean.getStyle());
            // Same 1 to 4 clamp as backgroundGenerate, and it also writes back to the bean.
            if (bean.getCount() <= 0 || bean.getCount() > 4) {
                bean.setCount(1);
            }
            parameters.put("n", bean.getCount());
            parameters.put("alpha_channel", bean.ismFlagAlphaChannel());
            input.put("text", inputChild);
            param.put("input", input);
            param.put("parameters", parameters);
            String url = "https://dashscope.aliyuncs.com/api/v1/services/aigc/wordart/texture";
            String paramS = GsonUtils.toJson(param);
            Log.e("url", "纹理参数=" + paramS);
            res = HttpUtil.post(url, "", "application/json", paramS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * The message is either a task id or text starting with 生成失败：. Receivers tell the two apart by
     * that prefix.
     */
    public interface TaskCallback {
        void callback(String message);
    }
}
