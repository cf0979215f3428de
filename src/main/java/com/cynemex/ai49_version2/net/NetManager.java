package com.cynemex.ai49_version2.net;

import android.app.Activity;
import android.widget.Toast;

import com.cynemex.ai49_version2.net.InterfaceManager.LoginNet;
import com.cynemex.ai49_version2.net.common.CommonApiService;
import com.cynemex.ai49_version2.net.common.dto.TokenDto;
import com.cynemex.ai49_version2.net.common.vo.LoginVO;
import com.cynemex.ai49_version2.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Logins; each posts an AutoLoginEvent with its result.
 */
public class NetManager {

    public static void logNet(String account, String password) {
        LoginNet.login(account, password);
    }

    /**
     * One-tap phone login: the server exchanges the carrier token for the phone's account (made on
     * first use) and logs it in. A failure is also shown on the activity.
     */
    public static void logNetSingle(String token, Activity activity) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = HttpUtils.getInstance().getService(CommonApiService.class)
                    .loginOneKey(new TokenDto(token));
            if (response.success()) {
                CacheUtils.setLoginData(response.getData());
                CacheUtils.setUserNamePassword(response.getData().getAccount(), "");
            } else {
                activity.runOnUiThread(() -> Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show());
            }
            EventBus.getDefault().post(new AutoLoginEvent()
                    .setSuccess(response.success())
                    .setMsg(response.getMessage()));
        });
    }
}
