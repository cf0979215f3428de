package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * Records one use of a function by the logged-in user.
 */
public class UseCountDto extends BaseDto {
    private final String functionName;

    public UseCountDto(String functionName) {
        this.functionName = functionName;
    }
}
