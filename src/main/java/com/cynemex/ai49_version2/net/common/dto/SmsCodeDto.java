package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * Asks for an SMS verification code to be sent to phone.
 */
public class SmsCodeDto extends BaseDto {
    private final String phone;

    public SmsCodeDto(String phone) {
        this.phone = phone;
    }
}
