package com.cynemex.ai49_version2.net;

import android.app.Activity;
import android.text.TextUtils;

import com.cynemex.ai49_version2.net.common.CommonApiService;
import com.cynemex.ai49_version2.net.common.dto.FeedbackDto;
import com.cynemex.ai49_version2.net.common.dto.FindUserPasswordByOrderDto;
import com.cynemex.ai49_version2.net.common.dto.RegisterUserDto;
import com.cynemex.ai49_version2.net.common.dto.SmsCodeDto;
import com.cynemex.ai49_version2.net.common.vo.FindUserPasswordByOrderVO;

/**
 * Account requests with callbacks. They run on the network executor; callbacks come on that
 * thread, except sendCode's, which comes on the activity's UI thread.
 */
public class HttpManager {

    public interface ISendCode {
        void callback(String msg);
    }

    /** name is the new account, "" on failure; msg is then the password, else the error. */
    public interface IRegister {
        void callback(String name, String msg);
    }

    public interface IFindUserPasswordByOrderVO {
        void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo);

        void error(String message);
    }

    private static CommonApiService service() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    private static String errorText(ApiResponse response) {
        return TextUtils.isEmpty(response.getMessage()) ? "请求失败（" + response.getCode() + "）" : response.getMessage();
    }

    /** Texts a verification code to phone; the callback gets "---" when it was sent, else the error. */
    public static void sendCode(String phone, ISendCode callback, Activity activity) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = service().sendSmsCode(new SmsCodeDto(phone));
            String msg = response.success() ? "---" : errorText(response);
            activity.runOnUiThread(() -> callback.callback(msg));
        });
    }

    /** Registers a user name and password. */
    public static void regis2(String account, String password, IRegister callback) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = service().register(new RegisterUserDto(account, password));
            registered(response, account, password, callback);
        });
    }

    /** Registers a phone number and password with the SMS code sent to it. */
    public static void regisSms(String phone, String password, String smsCode, IRegister callback) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = service().registerSms(new RegisterUserDto(phone, password, smsCode));
            registered(response, phone, password, callback);
        });
    }

    private static void registered(ApiResponse response, String account, String password, IRegister callback) {
        if (response.success()) {
            callback.callback(account, password);
        } else {
            callback.callback("", errorText(response));
        }
    }

    /** Sets a new password on the account that paid the order orderNo. */
    public static void findUserPasswordByOrder(String orderNo, String password, IFindUserPasswordByOrderVO callback) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<FindUserPasswordByOrderVO> response =
                    service().findUserPasswordByOrder(new FindUserPasswordByOrderDto(orderNo, password));
            if (response.success()) {
                callback.callbackIFindUserPasswordByOrderVO(response.getData());
            } else {
                callback.error(errorText(response));
            }
        });
    }

    /** Sends a report or feedback; the callback gets "" on success, else the error. */
    public static void sendCallback(ISendCode callback, FeedbackDto dto) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = service().feedback(dto);
            callback.callback(response.success() ? "" : errorText(response));
        });
    }
}
