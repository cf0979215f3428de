package com.cynemex.ai49_version2.net.common.dto;

import com.cynemex.ai49_version2.net.BaseDto;

import java.util.List;

/**
 * A chat request: the persona's system prompt and the conversation so far, oldest first.
 */
public class ChatDto extends BaseDto {
    private final String system;
    private final List<Message> messages;

    public ChatDto(String system, List<Message> messages) {
        this.system = system;
        this.messages = messages;
    }

    /** role is "user" or "assistant". */
    public static class Message {
        private final String role;
        private final String content;

        public Message(String role, String content) {
            this.role = role;
            this.content = content;
        }
    }
}
