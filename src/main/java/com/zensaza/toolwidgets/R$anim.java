/*
 * Holds int identifiers for animation resources as public static final constants, so code can pass
 * a name such as fade_in where an Android API expects an animation resource id. The class has no
 * state or behavior of its own; callers only read the fields. Each value appears once, and the
 * values rise steadily down the list.
 */
package com.zensaza.toolwidgets;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * it serves only as a namespace for the constants below.
 */
public final class R$anim {
    /**
     * Each field is set from a literal, which makes it a compile-time constant that Java copies
     * into any class reading it. A changed value therefore reaches callers only after they are
     * recompiled as well. For example, AnimationUtils.loadAnimation(context, R$anim.abc_fade_in)
     * passes 0x7f010000 as the id.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Values jump from 0x7f01000b to 0x7f010010 here, so the ids are not contiguous. Never compute
     * one by adding an offset to a neighbour; always refer to the field by name.
     */
    public static final int bottom_to_top_in_anim = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
    public static final int bullet_bottom_dialog_enter = 0x7f01001d;
    public static final int bullet_bottom_dialog_exit = 0x7f01001e;
    public static final int business_loading_dialog_anim = 0x7f01001f;
    public static final int cj_pay_activity_add_in_animation = 0x7f010020;
    public static final int cj_pay_activity_fade_in_animation = 0x7f010021;
    public static final int cj_pay_activity_fade_out_animation = 0x7f010022;
    public static final int cj_pay_activity_remove_out_animation = 0x7f010023;
    /**
     * Entries whose names end in interpolator share the same int id space as the rest; nothing
     * here records what kind of resource stands behind an id, only the number itself.
     */
    public static final int cj_pay_expo_easeout_interpolator = 0x7f010024;
    public static final int cj_pay_fragment_down_out_animation = 0x7f010025;
    public static final int cj_pay_fragment_up_in_animation = 0x7f010026;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010027;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010028;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010029;
    public static final int cj_pay_slide_right_in = 0x7f01002a;
    public static final int common_fake_page_alph = 0x7f01002b;
    public static final int common_fake_page_loading_rotate = 0x7f01002c;
    /**
     * Another gap, from 0x7f01002c to 0x7f01002f, shows again that neighbouring names need not
     * have neighbouring values.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f01002f;
    public static final int design_bottom_sheet_slide_out = 0x7f010030;
    public static final int design_snackbar_in = 0x7f010031;
    public static final int design_snackbar_out = 0x7f010032;
    public static final int dialog_enter_anim = 0x7f010033;
    public static final int dialog_exit_anim = 0x7f010034;
    public static final int ec_alpha_in = 0x7f010035;
    public static final int ec_alpha_out = 0x7f010036;
    public static final int ec_base_enter = 0x7f010037;
    public static final int ec_base_exit = 0x7f010038;
    public static final int ec_bottom_in = 0x7f010039;
    public static final int ec_bottom_out = 0x7f01003a;
    public static final int ec_commerce_activity_in = 0x7f01003b;
    public static final int ec_commerce_activity_out = 0x7f01003c;
    public static final int ec_commerce_pre_out = 0x7f01003d;
    public static final int ec_pop_bottom_in = 0x7f01003e;
    public static final int ec_pop_bottom_out = 0x7f01003f;
    public static final int ec_pop_slide_in = 0x7f010040;
    public static final int ec_pop_slide_out = 0x7f010041;
    public static final int ec_slide_in = 0x7f010042;
    public static final int ec_slide_out = 0x7f010043;
    public static final int ec_zoom_in = 0x7f010044;
    public static final int ec_zoom_out = 0x7f010045;
    public static final int enter_anim = 0x7f010046;
    public static final int exit_anim = 0x7f010047;
    public static final int fade_in = 0x7f010048;
    public static final int fade_out = 0x7f010049;
    /**
     * fade_in and fade_out above are separate fields from abc_fade_in and abc_fade_out and hold
     * different values, so swapping one pair for the other changes which resource gets loaded.
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7f01004b;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010052;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010053;
    public static final int mtrl_card_lowers_interpolator = 0x7f010054;
    public static final int shopping_popup_fade_in = 0x7f01005b;
    public static final int shopping_popup_fade_out = 0x7f01005c;
    public static final int slide_right_in = 0x7f010063;
    public static final int slide_up = 0x7f010064;
    public static final int td_dialog_enter = 0x7f010065;
    public static final int td_dialog_exit = 0x7f010066;
    public static final int text_switcher_in_anim = 0x7f010067;
    public static final int text_switcher_out_anim = 0x7f010068;
    public static final int toast_in_anim = 0x7f010069;
    public static final int toast_out_anim = 0x7f01006a;
    public static final int top_bottom_out_anim = 0x7f01006b;
    /**
     * The xysdk entries close the list, ending at 0x7f010074, the highest value in the class; any
     * field added after them must not reuse a value already listed.
     */
    public static final int xysdk_ad_bg_anim = 0x7f01006c;
    public static final int xysdk_double_btn_tag_anim = 0x7f01006d;
    public static final int xysdk_fade_out_anim = 0x7f01006e;
    public static final int xysdk_gift_anim_bg = 0x7f01006f;
    public static final int xysdk_gift_anim_big_coin = 0x7f010070;
    public static final int xysdk_gift_anim_gift = 0x7f010071;
    public static final int xysdk_gift_anim_left_top_coin = 0x7f010072;
    public static final int xysdk_gift_anim_right_top_coin = 0x7f010073;
    public static final int xysdk_loading_dialog_anim = 0x7f010074;

    /**
     * Private, so no instance is ever created; the constants are read statically through the class
     * name.
     */
    private R$anim() {}
}
