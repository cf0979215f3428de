/*
 * Sends a password change request on the network I/O executor and reports the result through a
 * ResetPasswordEvent on the default EventBus.
 */
package com.cynemex.ai49_version2.net.InterfaceManager;

import com.cynemex.ai49_version2.net.ApiResponse;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.HttpUtils;
import com.cynemex.ai49_version2.net.common.CommonApiService;
import com.cynemex.ai49_version2.net.common.dto.ChangePasswordDto;
import com.cynemex.ai49_version2.net.event.ResetPasswordEvent;

import org.greenrobot.eventbus.EventBus;

public class RegisterInterface {
    public static void resetPassword(String email, String oldPassword, String newPassword, String confirmPassword){
        AppExecutors.runNetworkIO(() -> {
            CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
            ApiResponse apiResponse = apiService.changePassword(new ChangePasswordDto(email, oldPassword, newPassword, confirmPassword));
            if(apiResponse.success()){
                EventBus.getDefault().post(new ResetPasswordEvent()
                        .setSucceed(true));
            } else if(900 != apiResponse.getCode()) {
                EventBus.getDefault().post(new ResetPasswordEvent()
                        .setSucceed(false));
            }
        });
    }
}
