package com.cynemex.ai49_version2.net.event;

/**
 * A new registration's account and password, for the automatic login that follows.
 */
public class EventRegister {
    private final String name;
    private final String password;

    public EventRegister(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
