package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * Account and password, for login and registration; code is the SMS code of a phone
 * registration.
 */
public class RegisterUserDto extends BaseDto {
    private final String account;
    private final String password;
    private final String code;

    public RegisterUserDto(String account, String password) {
        this(account, password, null);
    }

    public RegisterUserDto(String account, String password, String code) {
        this.account = account;
        this.password = password;
        this.code = code;
    }
}
