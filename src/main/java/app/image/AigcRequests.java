/*
 * Builds and sends image-generation requests to the DashScope API and fetches task results.
 * submitByType routes a DrawBean by its interface-type label either to an AiTaskApi method or to
 * submitTextToImage. submitTextToImage assembles a JSON body from a model name, an input map and a
 * parameters map, then posts it. queryTask fetches a task by its id. Callers get raw response
 * strings, or null when an exception occurs, and submitTextToImage writes clamped degree and count
 * values back into the bean it receives.
 */
package app.image;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class AigcRequests {
    /**
     * Each comparison calls equals on the literal, so a null interface type matches no branch and
     * ends in submitTextToImage, like any unknown label.
     */
    public static String submitByType(DrawBean drawBean) {
        if ("人像风格重绘".equals(drawBean.getInterfaceType())) {
            String result = AiTaskApi.styleRepaint(drawBean);
            return result;
        } else if ("相似图片生成".equals(drawBean.getInterfaceType())) {
            return submitTextToImage(drawBean);
        } else if ("图像背景生成".equals(drawBean.getInterfaceType())) {
            String result = AiTaskApi.backgroundGenerate(drawBean);
            return result;
        } else if ("文字纹理".equals(drawBean.getInterfaceType())) {
            String result = AiTaskApi.textureWordArt(drawBean);
            return result;
        } else  {
            return submitTextToImage(drawBean);
        }
    }

    @Nullable
    public static String queryTask(String taskId) {
        // The task id is appended to the tasks endpoint as it is, and the call passes GET as the
        // method argument with an empty body string.
        String api = "https://dashscope.aliyuncs.com/api/v1/tasks/" + taskId;

        try {
            return HttpUtil.post(api, "", "application/json", "", "GET");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the same result as queryTask under another name.
     */
    public static String getTaskStatus(String taskId) {
        return queryTask(taskId);
    }


    // 相似图片生成
    @Nullable
    public static String submitTextToImage(DrawBean drawBean) {
        try { // 创建JSON对象
            Map<String, Object> jsonMap = new HashMap<>();

            jsonMap.put("model", "wanx-v1");

            Map<String, String> inputMap = new HashMap<>();
            // For the two title labels tested here, the prompt is always the fixed constant text,
            // whatever the content says. For other titles the content is used, falling back to
            // that constant when it is empty. A null title throws here and, through the catch
            // below, the method returns null.
            if (drawBean.getTitle().equals("风格迁移") || drawBean.getTitle().equals("人物风格重绘")) {
                inputMap.put("prompt", "清晰");
            } else {
                if (TextUtils.isEmpty(drawBean.getContent())) {
                    inputMap.put("prompt", "清晰");
                } else {
                    inputMap.put("prompt", drawBean.getContent());
                }
            }


            Map<String, Object> parameterMap = new HashMap<>();

            // A reference image is sent only when an image URL exists and the title is neither of
            // those two labels.
            if (!TextUtils.isEmpty(drawBean.getImageUrl()) && !drawBean.getTitle().equals("风格迁移") && !drawBean.getTitle().equals("人物风格重绘")) {

                inputMap.put("ref_img", drawBean.getImageUrl());

                // Degrees outside 0..1 become 0.5 and are written back into the bean. For example,
                // 1.3 becomes 0.5, while 0.8 passes unchanged.
                if (drawBean.getDegree() > 1 || drawBean.getDegree() < 0) {
                    drawBean.setDegree(0.5f);
                }
                parameterMap.put("ref_strength", drawBean.getDegree());
                parameterMap.put("ref_mode", drawBean.getRef_mode());
            }
            // When the user's negative text is present, it is prefixed to the fixed list with the
            // same separator the list uses.
            parameterMap.put("negative_prompt", !TextUtils.isEmpty(drawBean.getContent2()) ? drawBean.getContent2() + "、低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名" : "低分辨率、错误、最差质量、低质量、jpeg 伪影、丑陋、重复、病态、残缺、超出框架、多余的手指、变异的手、画得不好的手、画得不好的脸、突变、变形、模糊、脱水、不良的解剖结构、 比例不良、多余肢体、克隆脸、毁容、总体比例、畸形肢体、缺臂、缺腿、多余手臂、多余腿、融合手指、手指过多、长脖子、用户名、水印、签名");
            // Size is sent as width*height, for example 1024*768, and is omitted when the width is
            // zero or negative.
            if (drawBean.getWidth() > 0) {
                parameterMap.put("size", drawBean.getWidth() + "*" + drawBean.getHeight());
            }

            // Counts outside 1..4 are reset to 1 on the bean, so a count of 0 or 6 both request a
            // single image.
            if (drawBean.getCount() <= 0 || drawBean.getCount() > 4) {
                drawBean.setCount(1);
            }
            parameterMap.put("n", drawBean.getCount());
            // Unlike the checks above, only the first title label suppresses the style here.
            if (!TextUtils.isEmpty(drawBean.getStyle()) && !drawBean.getTitle().equals("风格迁移"))
                parameterMap.put("style", drawBean.getStyle());
            jsonMap.put("input", inputMap);
            jsonMap.put("parameters", parameterMap);

            // 将Map对象转换为JSON字符串
            String json = com.blankj.utilcode.util.GsonUtils.toJson(jsonMap);
            String api = "https://dashscope.aliyuncs.com/api/v1/services/aigc/text2image/image-synthesis";
            // The serialized map is posted as application/json to the synthesis endpoint, and the
            // raw response is returned unparsed.
            return HttpUtil.post(api, "", "application/json", json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
