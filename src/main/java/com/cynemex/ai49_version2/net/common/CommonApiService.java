/*
 * Declares the server calls the app makes: login and registration, SMS codes, password change and
 * reset, account deletion, feature and use-count queries, upload settings and feedback. Methods
 * returning DataResponse carry a payload typed by its parameter; the ApiResponse ones return no
 * payload type. login, register and registerSms all take a RegisterUserDto, whose code field is
 * only filled by its three-argument constructor.
 */
package com.cynemex.ai49_version2.net.common;

import com.cynemex.ai49_version2.net.ApiResponse;
import com.cynemex.ai49_version2.net.BaseDto;
import com.cynemex.ai49_version2.net.DataResponse;
import com.cynemex.ai49_version2.net.common.dto.ChangePasswordDto;
import com.cynemex.ai49_version2.net.common.dto.DeleteUserBySelfDto;
import com.cynemex.ai49_version2.net.common.dto.FeedbackDto;
import com.cynemex.ai49_version2.net.common.dto.FindUserPasswordByOrderDto;
import com.cynemex.ai49_version2.net.common.dto.RegisterUserDto;
import com.cynemex.ai49_version2.net.common.dto.SmsCodeDto;
import com.cynemex.ai49_version2.net.common.dto.TokenDto;
import com.cynemex.ai49_version2.net.common.dto.UseCountDto;
import com.cynemex.ai49_version2.net.common.vo.AliTokenVO;
import com.cynemex.ai49_version2.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai49_version2.net.common.vo.FreeUseCountVO;
import com.cynemex.ai49_version2.net.common.vo.LoginVO;
import com.cynemex.ai49_version2.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

/**
 * The app server's API, made by HttpUtils.getService: each method POSTs its DTO as JSON to
 * /api/&lt;method name&gt; and blocks until the reply, so call it off the main thread.
 */
public interface CommonApiService {
    /**
     * The server's settings map, read with SysConfigEnum key names such as FREE_TRIALS.
     */
    DataResponse<Map<String, String>> configs(BaseDto dto);

    DataResponse<LoginVO> login(RegisterUserDto dto);

    DataResponse<LoginVO> loginOneKey(TokenDto dto);

    ApiResponse register(RegisterUserDto dto);

    ApiResponse sendSmsCode(SmsCodeDto dto);

    ApiResponse registerSms(RegisterUserDto dto);

    ApiResponse deleteUserBySelf(DeleteUserBySelfDto dto);

    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    ApiResponse changePassword(ChangePasswordDto dto);

    DataResponse<FindUserPasswordByOrderVO> findUserPasswordByOrder(FindUserPasswordByOrderDto dto);

    /**
     * One FreeUseCountVO per function, each with its name and count; recordUse adds a use for the
     * function it names.
     */
    DataResponse<List<FreeUseCountVO>> getUseCount(BaseDto dto);

    ApiResponse recordUse(UseCountDto dto);

    DataResponse<AliTokenVO> getAliToken(BaseDto dto);

    ApiResponse feedback(FeedbackDto dto);
}
