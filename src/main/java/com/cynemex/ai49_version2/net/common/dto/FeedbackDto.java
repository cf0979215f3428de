/*
 * Feedback for the server's feedback call: a title, the message and a way to contact the user, all
 * set once.
 */
package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

public class FeedbackDto extends BaseDto {
    private final String title;
    private final String content;
    private final String contact;

    public FeedbackDto(String title, String content, String contact) {
        this.title = title;
        this.content = content;
        this.contact = contact;
    }
}
