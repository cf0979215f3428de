/*
 * Three named int constants for boolean entries, consecutive from 2130968576 to 2130968578, held
 * in a final class that cannot be instantiated.
 */
package com.cynemex.ai49_version2;

public final class R$bool {
    private R$bool() {}

    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_config_actionMenuItemAllCaps = 2130968577;
    public static final int mtrl_btn_textappearance_all_caps = 2130968578;
}
