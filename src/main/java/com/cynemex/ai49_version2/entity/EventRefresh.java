/*
 * Event payload holding a path and, from the two-argument constructor, a date; the static strings
 * are constants for tagging events.
 */
package com.cynemex.ai49_version2.entity;

public class EventRefresh {
    public String path;
    public String date;
    public static String EVENTREFRESH1 = "0x001f4";
    public static String EVENTREFRESH25 = "0x001f532";
    public static String EVENTREFRESH26 = "0x001f5564";
    public static final String TAG_CREATION = "TAG_CREATION";

    /**
     * date stays null with this constructor.
     */
    public EventRefresh(String path) {
        this.path = path;
    }

    public EventRefresh(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
