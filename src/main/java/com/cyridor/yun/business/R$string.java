/*
 * Holds int identifiers for Android string resources, one public constant per string, which code
 * passes to calls such as Context.getString or TextView.setText to get the localized text. The
 * constants are independent and have no shared state, no methods and no call order. The class is
 * only a lookup table.
 */
package com.cyridor.yun.business;

/**
 * Final with only static members, so it is never subclassed or extended. Every field is a
 * compile-time constant that javac inlines into any class reading it, so a changed value takes
 * effect only after those callers are recompiled.
 */
public final class R$string {
    /**
     * Each value must equal the identifier the resource table assigns to the same name, or lookups
     * return the wrong text or throw Resources.NotFoundException. All values here share the upper
     * bits 0x7f11, and the low bits tell them apart, for example 0x0000 here and 0x0001 for the
     * next entry.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    public static final int activity_show_invalid_activity = 0x7f110024;
    public static final int appbar_scrolling_view_behavior = 0x7f11002c;
    public static final int bottom_sheet_behavior = 0x7f110036;
    public static final int character_counter_content_description = 0x7f110052;
    public static final int character_counter_pattern = 0x7f110054;
    public static final int fab_transformation_scrim_behavior = 0x7f1100af;
    public static final int fab_transformation_sheet_behavior = 0x7f1100b0;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100b4;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110102;
    public static final int password_toggle_content_description = 0x7f110129;
    public static final int path_password_eye = 0x7f11012a;
    public static final int path_password_eye_mask_strike_through = 0x7f11012b;
    public static final int path_password_eye_mask_visible = 0x7f11012c;
    public static final int path_password_strike_through = 0x7f11012d;
    public static final int search_menu_title = 0x7f110143;
    public static final int status_bar_notification_info_overflow = 0x7f11016b;
    /**
     * These four entries are message texts named for network failures: general, parse, server and
     * timeout.
     */
    public static final int xy_sdk_net_work_error = 0x7f1101b4;
    public static final int xy_sdk_network_error_parse_error_tips = 0x7f1101b5;
    public static final int xy_sdk_network_error_server_error_tips = 0x7f1101b6;
    public static final int xy_sdk_network_error_timeout_tips = 0x7f1101b7;

    /**
     * Private and empty, so no instance is ever created.
     */
    private R$string() {
    }
}
