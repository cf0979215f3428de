/*
 * Simulates the token exchange: after a 500 ms sleep it returns a JSON string holding a random
 * UUID account, a fixed masked phoneNumber and the token passed in.
 */
package app.auth;

import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

public class TokenConverter {

    public static final String TAG = "e";

    public static String exchangeToken(String token) {
        try {
            Log.i(TAG, "一键登录换号");

            // 模拟请求接口，标准应用需要调用自己的接口完成token的二次校验和换取手机号
            Thread.sleep(500);
            JSONObject resultObj = new JSONObject();
            resultObj.put("account", UUID.randomUUID().toString());
            resultObj.put("phoneNumber", "***********");
            resultObj.put("token", token);
            return resultObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the sleep or the JSON building throws; callers then get an empty
        // string.
        return "";
    }
}
