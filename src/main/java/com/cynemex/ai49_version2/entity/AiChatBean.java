package com.cynemex.ai49_version2.entity;

/**
 * A chat persona as NotifyChatAdapter lists it: its name and its essential information.
 */
public class AiChatBean {
    public String name;
    public String essentialinformation;
}
