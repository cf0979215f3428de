/*
 * Plain public-field holder for nine values, three ints and six strings, all set once by the
 * constructor.
 */
package com.cynemex.ai49_version2.entity;

public class EventStrImgInputBean {
    /**
     * Parameters are assigned in a different order than declared, so callers must pass them in
     * signature order: icon, name, context, strHint, strHint2, system, iconSmaill, kaiChangBai,
     * iconBig.
     */
    public EventStrImgInputBean(int icon, String name, String context, String strHint, String strHint2, String system, int iconSmaill, String kaiChangBai, int iconBig) {
        this.icon = icon;
        this.name = name;
        this.context = context;
        this.system = system;
        this.iconSmaill = iconSmaill;
        this.strHint = strHint;
        this.iconBig = iconBig;
        this.strHint2 = strHint2;
        this.kaiChangBai = kaiChangBai;
    }

    public int icon;
    public String name;
    public String context;
    public String strHint;
    public String strHint2;
    public String system;
    public int iconSmaill;
    public int iconBig;
    public String kaiChangBai;
}
