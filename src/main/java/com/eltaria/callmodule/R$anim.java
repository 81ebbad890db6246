/*
 * Maps animation and interpolator resource names to fixed int identifiers in the Android R-class
 * style, so other code can refer to an entry by field name instead of by number. The class holds
 * only constants and cannot be instantiated, so there is no state, no call order and nothing to
 * initialise. Names are listed in alphabetical order, and their values rise with that order,
 * though not by one at every step.
 */
package com.eltaria.callmodule;

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for the static fields
 * below.
 */
public final class R$anim {
   /**
    * Each field is a static final int set from a literal, which makes it a compile-time constant
    * in Java. Callers compiled against it embed the number itself, so a changed value here does
    * not reach callers that were already compiled until they are rebuilt as well.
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
    * The step from abc_tooltip_exit at 2130771979 to this entry at 2130771984 is five, not one. An
    * identifier therefore cannot be worked out by counting positions from the first field and must
    * be looked up by name.
    */
   public static final int bottom_to_top_in_anim = 2130771984;
   public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
   public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
   public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
   public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
   public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
   public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
   public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
   public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
   public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
   public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
   public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
   public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
   public static final int bullet_bottom_dialog_enter = 2130771997;
   public static final int bullet_bottom_dialog_exit = 2130771998;
   public static final int business_loading_dialog_anim = 2130771999;
   public static final int cj_pay_activity_add_in_animation = 2130772000;
   public static final int cj_pay_activity_fade_in_animation = 2130772001;
   public static final int cj_pay_activity_fade_out_animation = 2130772002;
   public static final int cj_pay_activity_remove_out_animation = 2130772003;
   /**
    * Names ending in interpolator share the same numbering and the same int type as the animation
    * entries. Nothing at compile time stops one kind from being passed where the other is
    * expected.
    */
   public static final int cj_pay_expo_easeout_interpolator = 2130772004;
   public static final int cj_pay_fragment_down_out_animation = 2130772005;
   public static final int cj_pay_fragment_up_in_animation = 2130772006;
   public static final int cj_pay_quadratic_easein_interpolator = 2130772007;
   public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772008;
   public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772009;
   public static final int cj_pay_slide_right_in = 2130772010;
   public static final int common_fake_page_alph = 2130772011;
   public static final int common_fake_page_loading_rotate = 2130772012;
   public static final int decelerate_factor_interpolator = 2130772013;
   public static final int decelerate_low_factor_interpolator = 2130772014;
   public static final int design_bottom_sheet_slide_in = 2130772015;
   public static final int design_bottom_sheet_slide_out = 2130772016;
   public static final int design_snackbar_in = 2130772017;
   public static final int design_snackbar_out = 2130772018;
   public static final int dialog_enter_anim = 2130772019;
   public static final int dialog_exit_anim = 2130772020;
   public static final int ec_alpha_in = 2130772021;
   public static final int ec_alpha_out = 2130772022;
   public static final int ec_base_enter = 2130772023;
   public static final int ec_base_exit = 2130772024;
   public static final int ec_bottom_in = 2130772025;
   public static final int ec_bottom_out = 2130772026;
   public static final int ec_commerce_activity_in = 2130772027;
   public static final int ec_commerce_activity_out = 2130772028;
   public static final int ec_commerce_pre_out = 2130772029;
   public static final int ec_pop_bottom_in = 2130772030;
   public static final int ec_pop_bottom_out = 2130772031;
   public static final int ec_pop_slide_in = 2130772032;
   public static final int ec_pop_slide_out = 2130772033;
   public static final int ec_slide_in = 2130772034;
   public static final int ec_slide_out = 2130772035;
   public static final int ec_zoom_in = 2130772036;
   public static final int ec_zoom_out = 2130772037;
   public static final int enter_anim = 2130772038;
   public static final int exit_anim = 2130772039;
   /**
    * fade_in at 2130772040 and abc_fade_in at 2130771968 are separate entries with distinct
    * values. Every value in the class is distinct and strictly increasing, so no two names share
    * an identifier.
    */
   public static final int fade_in = 2130772040;
   public static final int fade_out = 2130772041;
   public static final int fake_page_loading_rotate = 2130772042;
   public static final int fragment_fast_out_extra_slow_in = 2130772043;
   public static final int grow_from_bottom = 2130772044;
   public static final int grow_from_bottomleft_to_topright = 2130772045;
   public static final int grow_from_bottomright_to_topleft = 2130772046;
   public static final int grow_from_top = 2130772047;
   public static final int grow_from_topleft_to_bottomright = 2130772048;
   public static final int grow_from_topright_to_bottomleft = 2130772049;
   public static final int mtrl_bottom_sheet_slide_in = 2130772050;
   public static final int mtrl_bottom_sheet_slide_out = 2130772051;
   public static final int mtrl_card_lowers_interpolator = 2130772052;
   /**
    * This entry is two above mtrl_card_lowers_interpolator at 2130772052. The next entry,
    * shopping_popup_fade_in, jumps a further five to 2130772059, and neither gap shifts any
    * neighbouring value.
    */
   public static final int reward_tip_scale = 2130772054;
   public static final int shopping_popup_fade_in = 2130772059;
   public static final int shopping_popup_fade_out = 2130772060;
   public static final int shrink_from_bottom = 2130772061;
   public static final int shrink_from_bottomleft_to_topright = 2130772062;
   public static final int shrink_from_bottomright_to_topleft = 2130772063;
   public static final int shrink_from_top = 2130772064;
   public static final int shrink_from_topleft_to_bottomright = 2130772065;
   public static final int shrink_from_topright_to_bottomleft = 2130772066;
   public static final int slide_right_in = 2130772067;
   public static final int slide_up = 2130772068;
   public static final int td_dialog_enter = 2130772069;
   public static final int td_dialog_exit = 2130772070;
   public static final int text_switcher_in_anim = 2130772071;
   public static final int text_switcher_out_anim = 2130772072;
   public static final int toast_in_anim = 2130772073;
   public static final int toast_out_anim = 2130772074;
   public static final int top_bottom_out_anim = 2130772075;
   public static final int xysdk_ad_bg_anim = 2130772076;
   public static final int xysdk_double_btn_tag_anim = 2130772077;
   public static final int xysdk_fade_out_anim = 2130772078;
   public static final int xysdk_gift_anim_bg = 2130772079;
   public static final int xysdk_gift_anim_big_coin = 2130772080;
   public static final int xysdk_gift_anim_gift = 2130772081;
   public static final int xysdk_gift_anim_left_top_coin = 2130772082;
   public static final int xysdk_gift_anim_right_top_coin = 2130772083;
   /**
    * 2130772084 is the largest value here, 116 above abc_fade_in at 2130771968. That range spans
    * 117 numbers but only 108 names appear, because the three gaps skip 4, 1 and 4 values.
    */
   public static final int xysdk_loading_dialog_anim = 2130772084;

   /**
    * Private so that no instance can ever be created; all access goes through the static fields.
    */
   private R$anim() {
   }
}
