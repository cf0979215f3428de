/*
 * Sends image-generation requests built from a DrawBean. Style transfer goes through the
 * image-enhancement SDK client and uploads two local files. Portrait restyling and background
 * generation post hand-built JSON through HttpUtil and return the raw response text. Every method
 * blocks the calling thread and returns null when an exception is caught. The two JSON builders
 * return an empty string without sending anything when the bean has no image URL.
 */
package com.cynemex.ai49_version2.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.aliyun.imageenhan20190930.Client;
import com.aliyun.imageenhan20190930.models.ExtendImageStyleAdvanceRequest;
import com.aliyun.imageenhan20190930.models.ExtendImageStyleResponse;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.Common;
import com.aliyun.teautil.models.RuntimeOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cynemex.ai49_version2.entity.DrawBean;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class TongYiAPI {

    /**
     * A new client with fixed credentials and the Shanghai endpoint is built on every call, so no
     * client state is shared between requests.
     */
    public static Client createClient() throws Exception {
        Config config = new Config()
                .setAccessKeyId("YOUR_ACCESS_KEY_ID")
                .setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        config.endpoint = "imageenhan.cn-shanghai.aliyuncs.com";
        return new Client(config);
    }

    @Nullable
    private static String getTongYiRenXiangResult(String taskId){
        try {
            // Looks up a task by id, passing an empty body and "GET" as the last argument. Returns
            // null if HttpUtil throws.
            return HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/tasks/"+taskId, "", "application/json", "", "GET");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static String tongyiFengGeQianYi (DrawBean drawBean){
        try {
            Client client = createClient();
            RuntimeOptions runtime = new RuntimeOptions();
            // try-with-resources closes both file streams after the call, even if it throws.
            // getImagePath supplies the style image and getImagePath2 the major image.
            try (InputStream inputStream1 = new FileInputStream(drawBean.getImagePath());
                 InputStream inputStreamMajor = new FileInputStream(drawBean.getImagePath2())) {
                ExtendImageStyleAdvanceRequest request = new ExtendImageStyleAdvanceRequest()
                        .setStyleUrlObject(inputStream1)
                        .setMajorUrlObject(inputStreamMajor);

                ExtendImageStyleResponse response = client.extendImageStyleAdvance(request, runtime);
                // Returns the result image URL. Any exception thrown along the way ends in the
                // catch blocks and a null return.
                return response.getBody().getData().getUrl();
            }
        } catch (TeaException e) {
            System.out.println(e.getMessage());
            System.out.println(e.getData().get("Recommend"));
            Common.assertAsString(e.message);
            if(!TextUtils.isEmpty(e.getMessage())){
                ToastUtils.showShort(e.getMessage());
            }
        } catch (Exception e) {
            TeaException error = new TeaException(e.getMessage(), e);
            System.out.println(error.getMessage());
            System.out.println(error.getData().get("Recommend"));
            Common.assertAsString(error.message);
        }
        return null;
    }

    /**
     * Builds {"model":..., "input":{"image_url":..., "style_index":n}} and returns the response
     * JSON unparsed.
     */
    public static @Nullable String tongyiRenXiang(DrawBean bean) {
        try {
            Map<String,Object> root = new HashMap<>();
            root.put("model","wanx-style-repaint-v1");

            Map<String,Object> input = new HashMap<>();
            Map<String,Object> param = new HashMap<>();
            if(!TextUtils.isEmpty(bean.getImageUrl())){
                input.put("image_url",bean.getImageUrl());
            } else {
                return "";
            }
            if(!TextUtils.isEmpty(bean.getStyle())){
                // The style text must be an integer. For example, "3" becomes style_index 3, while
                // "abc" throws NumberFormatException, which the catch below turns into null.
                input.put("style_index",Integer.valueOf(bean.getStyle()));
            }
            root.put("input",input);

            String body = GsonUtils.toJson(root);

            String resultJson = HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/services/aigc/image-generation/generation", "", "application/json", body);
            return resultJson;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static @Nullable String tongyiTuXiangBeiJing(DrawBean bean) {
        try {
            Map<String,Object> root = new HashMap<>();
            root.put("model","wanx-background-generation-v2");

            Map<String,Object> input = new HashMap<>();
            Map<String,Object> param = new HashMap<>();
            if(!TextUtils.isEmpty(bean.getImageUrl())){
                input.put("base_image_url",bean.getImageUrl());
            } else {
                return "";
            }
            // A text prompt takes priority: imagePath2 is sent as ref_image_url only when the
            // content is empty, and neither is sent when both are empty.
            if(!TextUtils.isEmpty(bean.getContent())){
                input.put("ref_prompt",bean.getContent());
            }else if(!TextUtils.isEmpty(bean.getImagePath2())){
                input.put("ref_image_url",bean.getImagePath2());
            }
            if(!TextUtils.isEmpty(bean.getStyle())){
                param.put("scene_type",bean.getStyle());
            }

            // keep the requested image count within 1..4
            if(bean.getCount()>0&&bean.getCount()<=4){

            } else {
                // This writes back into the caller's bean. A count of 0 or 6 becomes 1, while 3 is
                // kept and sent as n=3.
                bean.setCount(1);
            }
            param.put("n",bean.getCount());

            root.put("input",input);
            // Unlike tongyiRenXiang, this request adds a parameters object holding scene_type
            // (when a style is set) and n.
            root.put("parameters",param);

            String body = GsonUtils.toJson(root);

            String resultJson = HttpUtil.post("https://dashscope.aliyuncs.com/api/v1/services/aigc/background-generation/generation/", "", "application/json", body);
            return resultJson;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
