package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

/**
 * Content to check for compliance: the text, or the image as Base64.
 */
public class AuditDto extends BaseDto {
    private final String content;

    public AuditDto(String content) {
        this.content = content;
    }
}
