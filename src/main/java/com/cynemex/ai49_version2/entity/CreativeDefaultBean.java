package com.cynemex.ai49_version2.entity;

/**
 * A selectable style: its icon, the label shown and, for text styles, the style key sent as
 * texture_style (for example "waterfall"). name stays null when the two-argument constructor is
 * used.
 */
public class CreativeDefaultBean {
    public int icon;
    public String title;
    public String name;

    public CreativeDefaultBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public CreativeDefaultBean(int icon, String title, String name) {
        this.icon = icon;
        this.title = title;
        this.name = name;
    }
}
