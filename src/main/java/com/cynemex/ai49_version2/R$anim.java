/*
 * Holds named int constants for animation and interpolator entries, one per name, so other code
 * can refer to an entry by name instead of by its number. The names are listed in alphabetical
 * order, and each value is exactly one above the previous one, running from 2130771968 to
 * 2130772050, which gives 83 distinct values. These are static final fields with constant
 * initializers, so their values are copied into every class that reads them, and a changed number
 * is only seen after those classes are rebuilt.
 */
package com.cynemex.ai49_version2;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for the constants
 * below.
 */
public final class R$anim {
    /**
     * Private, so no instance can be created; every member is static and is read through the class
     * name.
     */
    private R$anim() {}

    /**
     * Lowest value in this class; every later constant equals this one plus its zero-based
     * position in the list.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Zero-based position 12, so its value is 2130771968 + 12 = 2130771980.
     */
    public static final int authsdk_anim_loading = 2130771980;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int bullet_bottom_dialog_enter = 2130771993;
    public static final int bullet_bottom_dialog_exit = 2130771994;
    /**
     * Zero-based position 27: 2130771968 + 27 = 2130771995. Because of the alphabetical order,
     * entries that share a name prefix sit next to each other, so their values form one unbroken
     * run, here 2130771995 through 2130772005.
     */
    public static final int cj_pay_activity_add_in_animation = 2130771995;
    public static final int cj_pay_activity_fade_in_animation = 2130771996;
    public static final int cj_pay_activity_fade_out_animation = 2130771997;
    public static final int cj_pay_activity_remove_out_animation = 2130771998;
    public static final int cj_pay_expo_easeout_interpolator = 2130771999;
    public static final int cj_pay_fragment_down_out_animation = 2130772000;
    public static final int cj_pay_fragment_up_in_animation = 2130772001;
    public static final int cj_pay_quadratic_easein_interpolator = 2130772002;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772003;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772004;
    public static final int cj_pay_slide_right_in = 2130772005;
    public static final int design_bottom_sheet_slide_in = 2130772006;
    public static final int design_bottom_sheet_slide_out = 2130772007;
    public static final int design_snackbar_in = 2130772008;
    public static final int design_snackbar_out = 2130772009;
    /**
     * The ec_ run spans seventeen consecutive values, 2130772010 through 2130772026.
     */
    public static final int ec_alpha_in = 2130772010;
    public static final int ec_alpha_out = 2130772011;
    public static final int ec_base_enter = 2130772012;
    public static final int ec_base_exit = 2130772013;
    public static final int ec_bottom_in = 2130772014;
    public static final int ec_bottom_out = 2130772015;
    public static final int ec_commerce_activity_in = 2130772016;
    public static final int ec_commerce_activity_out = 2130772017;
    public static final int ec_commerce_pre_out = 2130772018;
    public static final int ec_pop_bottom_in = 2130772019;
    public static final int ec_pop_bottom_out = 2130772020;
    public static final int ec_pop_slide_in = 2130772021;
    public static final int ec_pop_slide_out = 2130772022;
    public static final int ec_slide_in = 2130772023;
    public static final int ec_slide_out = 2130772024;
    public static final int ec_zoom_in = 2130772025;
    public static final int ec_zoom_out = 2130772026;
    /**
     * 2130772027 is 59 above the first value, which matches its zero-based position 59.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_in = 2130772028;
    public static final int mtrl_bottom_sheet_slide_out = 2130772029;
    public static final int mtrl_card_lowers_interpolator = 2130772030;
    /**
     * Sixteen ps_ entries follow, from 2130772031 to 2130772046. Any name placed among them must
     * take a value not used elsewhere in the class, or two names would refer to one entry.
     */
    public static final int ps_anim_album_dismiss = 2130772031;
    public static final int ps_anim_album_show = 2130772032;
    public static final int ps_anim_alpha_enter = 2130772033;
    public static final int ps_anim_alpha_exit = 2130772034;
    public static final int ps_anim_anticipate_interpolator = 2130772035;
    public static final int ps_anim_down_out = 2130772036;
    public static final int ps_anim_enter = 2130772037;
    public static final int ps_anim_exit = 2130772038;
    public static final int ps_anim_fade_in = 2130772039;
    public static final int ps_anim_fade_out = 2130772040;
    public static final int ps_anim_fall_enter = 2130772041;
    public static final int ps_anim_layout_fall_enter = 2130772042;
    public static final int ps_anim_modal_in = 2130772043;
    public static final int ps_anim_modal_out = 2130772044;
    public static final int ps_anim_overshoot_interpolator = 2130772045;
    public static final int ps_anim_up_in = 2130772046;
    public static final int shopping_popup_fade_in = 2130772047;
    public static final int shopping_popup_fade_out = 2130772048;
    public static final int slide_right_in = 2130772049;
    /**
     * Highest value in this class, 82 above the first. The animator constants start at 2130837504,
     * so the two ranges do not overlap.
     */
    public static final int slide_up = 2130772050;
}
