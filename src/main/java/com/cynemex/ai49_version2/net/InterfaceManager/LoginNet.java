/*
 * Runs account operations (config fetch, login, account deletion and feature refresh) as
 * fire-and-forget jobs on the network I/O executor. Results come back as events on the default
 * EventBus, never as return values. Callers must subscribe to AutoLoginEvent, DeleteUserEvent or
 * ResetLoginEvent to learn the outcome. Shared state lives in CacheUtils: the cached LoginVO, the
 * stored credentials and the isLoginSuccess flag that gates loadConfigs. loadConfigs and
 * resetLoginDate change the LoginVO returned by CacheUtils.getLoginData and write it back, so they
 * work on whatever login data is cached at that moment.
 */
package com.cynemex.ai49_version2.net.InterfaceManager;

import com.cynemex.ai49_version2.net.ApiResponse;
import com.cynemex.ai49_version2.net.AppExecutors;
import com.cynemex.ai49_version2.net.BaseDto;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.DataResponse;
import com.cynemex.ai49_version2.net.HttpUtils;
import com.cynemex.ai49_version2.net.common.CommonApiService;
import com.cynemex.ai49_version2.net.common.dto.DeleteUserBySelfDto;
import com.cynemex.ai49_version2.net.common.dto.RegisterUserDto;
import com.cynemex.ai49_version2.net.common.vo.LoginVO;
import com.cynemex.ai49_version2.net.common.vo.UserFeatureVO;
import com.cynemex.ai49_version2.net.constants.FeatureEnum;
import com.cynemex.ai49_version2.net.event.AutoLoginEvent;
import com.cynemex.ai49_version2.net.event.DeleteUserEvent;
import com.cynemex.ai49_version2.net.event.ResetLoginEvent;
import com.cynemex.ai49_version2.net.util.SharePreferenceUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginNet {
    public static void loadConfigs() {
        AppExecutors.runNetworkIO(() -> {
            // compareAndSet lets only one caller through while the flag is false, and it sets the
            // flag before the request goes out, so overlapping calls do not fetch twice. The flag
            // stays true after a success, so later calls skip the fetch.
            if (CacheUtils.isLoginSuccess.compareAndSet(false, true)) {
                CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
                DataResponse<Map<String, String>> configGet = apiService.configs(new BaseDto());

                if (configGet.success() && configGet.getData() != null) {
                    LoginVO loginVO = CacheUtils.getLoginData();
                    // The server's config map replaces the configs on the cached LoginVO, and the
                    // object is stored again so the cache holds the change.
                    loginVO.setConfigs(configGet.getData());
                    CacheUtils.setLoginData(loginVO);
                } else if (900 == configGet.getCode()) {
                    EventBus.getDefault().post(new AutoLoginEvent());
                    // Both failure branches post a plain AutoLoginEvent and clear the flag, so a
                    // later loadConfigs call can try again.
                    CacheUtils.isLoginSuccess.set(false);
                } else {
                    EventBus.getDefault().post(new AutoLoginEvent());
                    CacheUtils.isLoginSuccess.set(false);
                }
            }
        });
    }

    public static void login(String account, String password) {
        AppExecutors.runNetworkIO(() -> {
            CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
            DataResponse<LoginVO> loginVODataResponse = apiService.login(new RegisterUserDto(account, password));

            if (loginVODataResponse.success()) {
                CacheUtils.setLoginData(loginVODataResponse.getData());
                // Credentials are saved only after a successful login, so a failed attempt never
                // overwrites the stored pair.
                CacheUtils.setUserNamePassword(account, password);
            } else {
                // On failure the cached login is cleared and a config fetch is queued. loadConfigs
                // only schedules its work, so the event below may be posted before that fetch
                // finishes.
                CacheUtils.exitLogin();
                LoginNet.loadConfigs();
            }

            // Posted on both outcomes, carrying the success flag and the server message.
            EventBus.getDefault().post(new AutoLoginEvent()
                    .setSuccess(loginVODataResponse.success())
                    .setMsg(loginVODataResponse.getMessage())
            );
        });
    }

    /**
     * Asks the server to delete the given account. Only on success is the local login cleared; on
     * failure the cache is kept and the event carries the server message.
     */
    public static void logoutAccount (String account){
        AppExecutors.runNetworkIO(() -> {
            CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
            ApiResponse logoutResponse = apiService.deleteUserBySelf(new DeleteUserBySelfDto(account));
            if(logoutResponse.success()){
                CacheUtils.exitLogin();
                EventBus.getDefault().post(new DeleteUserEvent()
                        .setSuccess(logoutResponse.success())
                );
            } else {
                EventBus.getDefault().post(new DeleteUserEvent()
                        .setSuccess(logoutResponse.success())
                        .setMsg(logoutResponse.getMessage())
                );
            }
        });
    }
    
    /**
     * Same flow as logoutAccount, but the request is built with an empty account string.
     */
    public static void logoutAccount2 () {
        AppExecutors.runNetworkIO(() -> {
            CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
            ApiResponse logoutResponse = apiService.deleteUserBySelf(new DeleteUserBySelfDto(""));
            if(logoutResponse.success()){
                CacheUtils.exitLogin();
                EventBus.getDefault().post(new DeleteUserEvent()
                        .setSuccess(logoutResponse.success())
                );
            } else {
                EventBus.getDefault().post(new DeleteUserEvent()
                        .setSuccess(logoutResponse.success())
                        .setMsg(logoutResponse.getMessage())
                );
            }
        });
    }

    /**
     * Reloads the user's feature list into the cached LoginVO and reports through ResetLoginEvent
     * whether the request succeeded. The cache is left untouched on failure.
     */
    public static void resetLoginDate(){
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
                DataResponse<List<UserFeatureVO>> userFeaturesGet = apiService.userFeatures(new BaseDto());
                if (userFeaturesGet.success()) {
                    LoginVO loginVO = CacheUtils.getLoginData();
                    loginVO.setUserFeatures(userFeaturesGet.getData());
                    CacheUtils.setLoginData(loginVO);

                    // This check runs after the refreshed features are stored. When AI_TOOL is
                    // usable, the EXTRA_FEATURE2 preference is set to an empty value.
                    if (CacheUtils.canUse(FeatureEnum.AI_TOOL)) {
                        SharePreferenceUtils.put("EXTRA_FEATURE2", "");
                    }
                }
                EventBus.getDefault().post(new ResetLoginEvent().setSuccess(userFeaturesGet.success()));
            }
        });
    }
}
