/*
 * Maps mipmap resource names to the integer IDs that Android resource lookups take, as public
 * static final int constants with no behaviour of their own. Callers pass a field such as
 * ic_launcher wherever a mipmap resource ID is expected, and the platform resolves it to the
 * packaged image. The class holds no state and needs no call order; it is only read.
 */
package com.xm.push;

/**
 * Final with a private constructor, so the class cannot be subclassed or instantiated and its
 * fields are reached only statically, for example R$mipmap.meteor_logo.
 */
public final class R$mipmap {
    /**
     * Each field is a compile-time constant, so Java copies its value into any class that reads it
     * when that class is compiled; editing a number here without recompiling those classes leaves
     * them using the old ID. In the usual Android layout an ID packs package, type and entry:
     * 2131623971 is 0x7F0E0023, which gives package 0x7F, type 0x0E and entry 0x23.
     */
    public static final int ic_launcher = 2131623971;
    /**
     * The IDs rise down the list but not by one each time: this value is 158 above ic_launcher
     * (2131624129 minus 2131623971), so numbers in between belong to no field of this class.
     */
    public static final int icon_huyi_lottery_video_tip = 2131624129;
    public static final int icon_huyi_video_tip_redpacket = 2131624130;
    /**
     * Another jump, from 2131624130 to 2131624136; from here through meteor_voice_mute the values
     * run without gaps, 2131624136 to 2131624147.
     */
    public static final int live_loading = 2131624136;
    public static final int live_loading_cancel = 2131624137;
    public static final int meteor_bubble_angle = 2131624138;
    public static final int meteor_close = 2131624139;
    public static final int meteor_land_anim_bg = 2131624140;
    public static final int meteor_ling = 2131624141;
    public static final int meteor_logo = 2131624142;
    public static final int meteor_logo_gray = 2131624143;
    public static final int meteor_red_packet = 2131624144;
    public static final int meteor_red_packet_tip = 2131624145;
    public static final int meteor_voice = 2131624146;
    public static final int meteor_voice_mute = 2131624147;
    /**
     * From this field to the last one the values form one unbroken run, 2131624174 to 2131624263,
     * which is 90 IDs for the 90 fields in that stretch. A field added inside this run with a new
     * number would collide with an existing ID unless the later values were shifted too.
     */
    public static final int xysdk__general_winning_arrow = 2131624174;
    public static final int xysdk__general_winning_bg = 2131624175;
    public static final int xysdk__general_winning_coin = 2131624176;
    public static final int xysdk__general_winning_new_tag = 2131624177;
    public static final int xysdk_background = 2131624178;
    public static final int xysdk_banner_ad_style_1_close = 2131624179;
    public static final int xysdk_bg_button_style28 = 2131624180;
    public static final int xysdk_common_dialog2_top_coin = 2131624181;
    public static final int xysdk_common_dialog_little_coin_btn = 2131624182;
    public static final int xysdk_common_dialog_middle_close_btn = 2131624183;
    public static final int xysdk_common_dialog_top_close_btn_2 = 2131624184;
    public static final int xysdk_common_network_error_pic = 2131624185;
    public static final int xysdk_common_network_reload_pic = 2131624186;
    public static final int xysdk_csj_ad_tag = 2131624187;
    public static final int xysdk_default_scene_tag_icon = 2131624188;
    public static final int xysdk_dialog_privacy_agreement_again_close = 2131624189;
    public static final int xysdk_dialog_privacy_agreement_again_close2 = 2131624190;
    public static final int xysdk_download_ad_close = 2131624191;
    public static final int xysdk_energy_bottle = 2131624192;
    public static final int xysdk_energy_close_hand = 2131624193;
    public static final int xysdk_energy_close_icon = 2131624194;
    public static final int xysdk_energy_close_tip = 2131624195;
    public static final int xysdk_feed_ad_close_btn = 2131624196;
    public static final int xysdk_gdt_ic_express_close = 2131624197;
    public static final int xysdk_general_winning_close = 2131624198;
    public static final int xysdk_gift = 2131624199;
    public static final int xysdk_ic_right = 2131624200;
    public static final int xysdk_icon_close_gray = 2131624201;
    public static final int xysdk_icon_common_back_black = 2131624202;
    public static final int xysdk_icon_common_back_white = 2131624203;
    public static final int xysdk_icon_jindou = 2131624204;
    public static final int xysdk_icon_right_red = 2131624205;
    public static final int xysdk_icon_small_right = 2131624206;
    public static final int xysdk_icon_video = 2131624207;
    public static final int xysdk_interaction_style_11_close_btn = 2131624208;
    public static final int xysdk_interaction_style_12_bg = 2131624209;
    public static final int xysdk_interaction_style_12_button = 2131624210;
    public static final int xysdk_interaction_style_12_close = 2131624211;
    public static final int xysdk_interaction_style_12_title = 2131624212;
    public static final int xysdk_interction_style_2_img_bg = 2131624213;
    public static final int xysdk_interction_style_3_img_bg = 2131624214;
    public static final int xysdk_interction_style_5_bg = 2131624215;
    public static final int xysdk_interction_style_5_bg_light = 2131624216;
    public static final int xysdk_interction_style_5_btn = 2131624217;
    public static final int xysdk_interction_style_5_close_btn = 2131624218;
    public static final int xysdk_interction_style_7_bg = 2131624219;
    public static final int xysdk_interction_style_7_btn_bg = 2131624220;
    public static final int xysdk_interction_style_7_close_btn = 2131624221;
    public static final int xysdk_interction_style_8_bg = 2131624222;
    public static final int xysdk_interction_style_8_close_btn = 2131624223;
    public static final int xysdk_interction_style_9_bg = 2131624224;
    public static final int xysdk_interction_style_9_btn_bg = 2131624225;
    public static final int xysdk_interction_style_9_close_btn = 2131624226;
    public static final int xysdk_interction_style_9_light = 2131624227;
    public static final int xysdk_jindou_float_img = 2131624228;
    public static final int xysdk_jindou_reward_delegate_coin = 2131624229;
    public static final int xysdk_jindou_reward_delegate_fo_light = 2131624230;
    public static final int xysdk_left_big_coin = 2131624231;
    public static final int xysdk_left_top_coin = 2131624232;
    /**
     * The six numbered loading fields hold consecutive IDs, 2131624233 to 2131624238, so code that
     * stepped from the first by an offset would reach the others. Reading them by name does not
     * depend on that order.
     */
    public static final int xysdk_loading_1 = 2131624233;
    public static final int xysdk_loading_2 = 2131624234;
    public static final int xysdk_loading_3 = 2131624235;
    public static final int xysdk_loading_4 = 2131624236;
    public static final int xysdk_loading_5 = 2131624237;
    public static final int xysdk_loading_6 = 2131624238;
    /**
     * IDs are compared as plain ints, so two fields sharing one value would resolve to the same
     * image with no error reported. Every value in this class is distinct.
     */
    public static final int xysdk_module_baidu_ad_logo = 2131624239;
    public static final int xysdk_native_interction_bg = 2131624240;
    public static final int xysdk_native_interction_close_img = 2131624241;
    public static final int xysdk_native_interction_close_img_2 = 2131624242;
    public static final int xysdk_native_interction_title_img = 2131624243;
    public static final int xysdk_privacy_blue_style_icon = 2131624244;
    public static final int xysdk_right_top_coin = 2131624245;
    public static final int xysdk_set_up_back = 2131624246;
    public static final int xysdk_setting_arow = 2131624247;
    public static final int xysdk_setting_pop_window_bg = 2131624248;
    public static final int xysdk_splash_style_default_icon = 2131624249;
    public static final int xysdk_title_image = 2131624250;
    public static final int xysdk_video_home_list_item_ad_tag = 2131624251;
    public static final int xysdk_web_task_progress_bg = 2131624252;
    public static final int xysdk_web_task_progress_end = 2131624253;
    public static final int xysdk_webview_action_bar_back = 2131624254;
    public static final int xysdk_webview_action_bar_cancel = 2131624255;
    public static final int xysdk_webview_action_bar_more = 2131624256;
    public static final int xysdk_webview_button_more = 2131624257;
    public static final int xysdk_webview_button_redpoint = 2131624258;
    public static final int xysdk_webview_task_red_envelope_big = 2131624259;
    public static final int xysdk_webview_task_red_envelope_small = 2131624260;
    public static final int xysdk_webview_task_view_star = 2131624261;
    public static final int xysdk_winning_dialog_anim_img = 2131624262;
    /**
     * Highest ID in the class, 2131624263; it is 292 above ic_launcher, the lowest.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 2131624263;

    /**
     * Private and empty; it exists only to block instantiation, since every member is static.
     */
    private R$mipmap() {
    }
}
