package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * Sets a new password on the account that paid the order orderNo.
 */
public class FindUserPasswordByOrderDto extends BaseDto {
    private final String orderNo;
    private final String password;

    public FindUserPasswordByOrderDto(String orderNo, String password) {
        this.orderNo = orderNo;
        this.password = password;
    }
}
