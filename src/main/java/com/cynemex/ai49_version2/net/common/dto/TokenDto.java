package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * The carrier token of a one-tap phone login, which the server exchanges for the phone's account.
 */
public class TokenDto extends BaseDto {
    private final String token;

    public TokenDto(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
