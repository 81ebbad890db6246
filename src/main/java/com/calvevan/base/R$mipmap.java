/*
 * Holds integer IDs for mipmap image resources, so code can pass a named constant instead of a raw
 * number to Android APIs that take a resource ID. Every member is a public static final int, so
 * the class has no mutable state and no required call order. All values share the upper half
 * 0x7f0e and differ only in their lower 16 bits. The class is final and has a private constructor,
 * so it holds constants only and is never instantiated.
 */
package com.calvevan.base;

/**
 * The class is reached only statically, for example R$mipmap.ic_launcher. The dollar sign is a
 * legal identifier character in Java, so that reference compiles as written.
 */
public final class R$mipmap {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Editing a number here leaves already compiled callers holding the old value until they
     * are rebuilt. In Android's package, type and entry layout, 0x7f0e0023 splits into package
     * 0x7f, type 0x0e and entry 0x0023, which is entry 35.
     */
    public static final int ic_launcher = 0x7f0e0023;
    public static final int icon_huyi_lottery_video_tip = 0x7f0e00c1;
    public static final int icon_huyi_video_tip_redpacket = 0x7f0e00c2;
    public static final int live_loading = 0x7f0e00c8;
    public static final int live_loading_cancel = 0x7f0e00c9;
    public static final int meteor_bubble_angle = 0x7f0e00ca;
    public static final int meteor_close = 0x7f0e00cb;
    public static final int meteor_land_anim_bg = 0x7f0e00cc;
    public static final int meteor_ling = 0x7f0e00cd;
    public static final int meteor_logo = 0x7f0e00ce;
    public static final int meteor_logo_gray = 0x7f0e00cf;
    public static final int meteor_red_packet = 0x7f0e00d0;
    public static final int meteor_red_packet_tip = 0x7f0e00d1;
    public static final int meteor_voice = 0x7f0e00d2;
    public static final int meteor_voice_mute = 0x7f0e00d3;
    /**
     * The values are not contiguous: 0x7f0e00d3 above is followed by 0x7f0e00ee here. Code must
     * not derive one ID by adding an offset to another across this boundary. Each image should be
     * referenced by its own constant.
     */
    public static final int xysdk__general_winning_arrow = 0x7f0e00ee;
    public static final int xysdk__general_winning_bg = 0x7f0e00ef;
    public static final int xysdk__general_winning_coin = 0x7f0e00f0;
    public static final int xysdk__general_winning_new_tag = 0x7f0e00f1;
    public static final int xysdk_background = 0x7f0e00f2;
    public static final int xysdk_banner_ad_style_1_close = 0x7f0e00f3;
    public static final int xysdk_bg_button_style28 = 0x7f0e00f4;
    public static final int xysdk_common_dialog2_top_coin = 0x7f0e00f5;
    public static final int xysdk_common_dialog_little_coin_btn = 0x7f0e00f6;
    public static final int xysdk_common_dialog_middle_close_btn = 0x7f0e00f7;
    public static final int xysdk_common_dialog_top_close_btn_2 = 0x7f0e00f8;
    public static final int xysdk_common_network_error_pic = 0x7f0e00f9;
    public static final int xysdk_common_network_reload_pic = 0x7f0e00fa;
    /**
     * Within this listing the IDs rise in step with the alphabetical order of the names. For
     * example, xysdk__general_winning_new_tag sorts before xysdk_background because '_' ranks
     * below 'b', and it holds the smaller value 0x7f0e00f1.
     */
    public static final int xysdk_csj_ad_tag = 0x7f0e00fb;
    public static final int xysdk_default_scene_tag_icon = 0x7f0e00fc;
    public static final int xysdk_dialog_privacy_agreement_again_close = 0x7f0e00fd;
    public static final int xysdk_dialog_privacy_agreement_again_close2 = 0x7f0e00fe;
    public static final int xysdk_download_ad_close = 0x7f0e00ff;
    public static final int xysdk_energy_bottle = 0x7f0e0100;
    public static final int xysdk_energy_close_hand = 0x7f0e0101;
    public static final int xysdk_energy_close_icon = 0x7f0e0102;
    public static final int xysdk_energy_close_tip = 0x7f0e0103;
    public static final int xysdk_feed_ad_close_btn = 0x7f0e0104;
    public static final int xysdk_gdt_ic_express_close = 0x7f0e0105;
    public static final int xysdk_general_winning_close = 0x7f0e0106;
    public static final int xysdk_gift = 0x7f0e0107;
    public static final int xysdk_ic_right = 0x7f0e0108;
    public static final int xysdk_icon_close_gray = 0x7f0e0109;
    public static final int xysdk_icon_common_back_black = 0x7f0e010a;
    public static final int xysdk_icon_common_back_white = 0x7f0e010b;
    public static final int xysdk_icon_jindou = 0x7f0e010c;
    public static final int xysdk_icon_right_red = 0x7f0e010d;
    public static final int xysdk_icon_small_right = 0x7f0e010e;
    public static final int xysdk_icon_video = 0x7f0e010f;
    public static final int xysdk_interaction_style_11_close_btn = 0x7f0e0110;
    public static final int xysdk_interaction_style_12_bg = 0x7f0e0111;
    public static final int xysdk_interaction_style_12_button = 0x7f0e0112;
    public static final int xysdk_interaction_style_12_close = 0x7f0e0113;
    public static final int xysdk_interaction_style_12_title = 0x7f0e0114;
    public static final int xysdk_interction_style_2_img_bg = 0x7f0e0115;
    public static final int xysdk_interction_style_3_img_bg = 0x7f0e0116;
    public static final int xysdk_interction_style_5_bg = 0x7f0e0117;
    public static final int xysdk_interction_style_5_bg_light = 0x7f0e0118;
    public static final int xysdk_interction_style_5_btn = 0x7f0e0119;
    public static final int xysdk_interction_style_5_close_btn = 0x7f0e011a;
    public static final int xysdk_interction_style_7_bg = 0x7f0e011b;
    public static final int xysdk_interction_style_7_btn_bg = 0x7f0e011c;
    public static final int xysdk_interction_style_7_close_btn = 0x7f0e011d;
    public static final int xysdk_interction_style_8_bg = 0x7f0e011e;
    public static final int xysdk_interction_style_8_close_btn = 0x7f0e011f;
    public static final int xysdk_interction_style_9_bg = 0x7f0e0120;
    public static final int xysdk_interction_style_9_btn_bg = 0x7f0e0121;
    public static final int xysdk_interction_style_9_close_btn = 0x7f0e0122;
    public static final int xysdk_interction_style_9_light = 0x7f0e0123;
    public static final int xysdk_jindou_float_img = 0x7f0e0124;
    public static final int xysdk_jindou_reward_delegate_coin = 0x7f0e0125;
    public static final int xysdk_jindou_reward_delegate_fo_light = 0x7f0e0126;
    public static final int xysdk_left_big_coin = 0x7f0e0127;
    public static final int xysdk_left_top_coin = 0x7f0e0128;
    /**
     * The six loading entries run one apart, from 0x7f0e0129 to 0x7f0e012e. Adding i to
     * xysdk_loading_1 reaches the entry numbered i+1 only while that spacing holds, so naming each
     * constant directly is sturdier than arithmetic.
     */
    public static final int xysdk_loading_1 = 0x7f0e0129;
    public static final int xysdk_loading_2 = 0x7f0e012a;
    public static final int xysdk_loading_3 = 0x7f0e012b;
    public static final int xysdk_loading_4 = 0x7f0e012c;
    public static final int xysdk_loading_5 = 0x7f0e012d;
    public static final int xysdk_loading_6 = 0x7f0e012e;
    public static final int xysdk_module_baidu_ad_logo = 0x7f0e012f;
    public static final int xysdk_native_interction_bg = 0x7f0e0130;
    public static final int xysdk_native_interction_close_img = 0x7f0e0131;
    public static final int xysdk_native_interction_close_img_2 = 0x7f0e0132;
    public static final int xysdk_native_interction_title_img = 0x7f0e0133;
    public static final int xysdk_privacy_blue_style_icon = 0x7f0e0134;
    public static final int xysdk_right_top_coin = 0x7f0e0135;
    public static final int xysdk_set_up_back = 0x7f0e0136;
    public static final int xysdk_setting_arow = 0x7f0e0137;
    public static final int xysdk_setting_pop_window_bg = 0x7f0e0138;
    public static final int xysdk_splash_style_default_icon = 0x7f0e0139;
    public static final int xysdk_title_image = 0x7f0e013a;
    public static final int xysdk_video_home_list_item_ad_tag = 0x7f0e013b;
    public static final int xysdk_web_task_progress_bg = 0x7f0e013c;
    public static final int xysdk_web_task_progress_end = 0x7f0e013d;
    public static final int xysdk_webview_action_bar_back = 0x7f0e013e;
    public static final int xysdk_webview_action_bar_cancel = 0x7f0e013f;
    public static final int xysdk_webview_action_bar_more = 0x7f0e0140;
    public static final int xysdk_webview_button_more = 0x7f0e0141;
    public static final int xysdk_webview_button_redpoint = 0x7f0e0142;
    public static final int xysdk_webview_task_red_envelope_big = 0x7f0e0143;
    public static final int xysdk_webview_task_red_envelope_small = 0x7f0e0144;
    public static final int xysdk_webview_task_view_star = 0x7f0e0145;
    public static final int xysdk_winning_dialog_anim_img = 0x7f0e0146;
    /**
     * This is the highest value in the class, entry 0x0147. Comparing IDs numerically therefore
     * mirrors name order here, but that is a property of this listing, not a guarantee that
     * callers can rely on.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 0x7f0e0147;

    /**
     * The private constructor stops any instance from being created, and the final modifier blocks
     * subclassing. Together they leave the static fields as the only way to use the class.
     */
    private R$mipmap() {
    }
}
