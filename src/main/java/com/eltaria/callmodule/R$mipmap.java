/*
 * Holds a table of named int identifiers as static final fields on a final class that cannot be
 * instantiated, so callers only ever read the fields and never hold an instance. Most fields get
 * their value at declaration and are compile-time constants that javac copies into every class
 * reading them. Nine are blank finals filled in by the static initializer, so reads of those go
 * through this class at run time and first trigger its initialization. No two fields share a
 * value, and between the lowest and highest values 36 numbers are held by no field.
 */
package com.eltaria.callmodule;

/**
 * Being final with only a private constructor leaves no way to subclass or instantiate it, so the
 * fields are the whole interface, and none of them can change once class initialization completes.
 */
public final class R$mipmap {
    /**
     * Lowest value in the table. Reading down the file, each value assigned at its declaration is
     * larger than the one above it, so file order is also ascending numeric order for those
     * fields. The nine blank finals break this, since their values land in gaps between neighbours
     * rather than next to their declarations.
     */
    public static final int bg_dialog_feedback_item_select = 2131623936;
    /**
     * Changing a value assigned at declaration, like this one, only reaches other classes after
     * they are recompiled, because javac inlines constant variables into the classes that read
     * them.
     */
    public static final int bg_feedback_btn = 2131623937;
    /**
     * Jumps from 2131623937 to 2131623940, so no field in this class holds 2131623938 or
     * 2131623939 and a reverse lookup by either value finds no name here.
     */
    public static final int bg_setting_success_bottom_shadow = 2131623940;
    public static final int bg_theme_list_ad = 2131623941;
    public static final int bg_video_voice = 2131623942;
    public static final int dialog_btn_close = 2131623943;
    public static final int dialog_btn_close_small = 2131623944;
    public static final int dialog_permissiontps_top_image = 2131623945;
    public static final int diaolog_set_theme_icon = 2131623946;
    public static final int hand_icon = 2131623947;
    /**
     * 2131623948 is skipped between hand_icon and this field, and nothing here holds it.
     */
    public static final int ic_avatar = 2131623949;
    public static final int ic_back = 2131623950;
    public static final int ic_back_white = 2131623951;
    /**
     * Declared without an initializer, so this and the next field are blank finals. Java requires
     * each to be assigned exactly once before class initialization ends, which the static block
     * does with 2131623952 and 2131623953, the values right after ic_back_white's 2131623951.
     */
    public static final int ic_call_custom_accept_moren;
    public static final int ic_call_custom_reject_moren;
    /**
     * After the two blank finals take 2131623952 and 2131623953, values resume at 2131623960,
     * leaving 2131623954 through 2131623959 held by no field.
     */
    public static final int ic_dg_wallapaper_close = 2131623960;
    public static final int ic_dialog_feedback_close = 2131623961;
    public static final int ic_dialog_permissiontps_close = 2131623962;
    public static final int ic_floating_window_permission_tips = 2131623963;
    public static final int ic_fragment_permission_list_back = 2131623964;
    public static final int ic_fragment_permission_list_back_style1 = 2131623965;
    public static final int ic_fragment_permission_list_image = 2131623966;
    public static final int ic_incall_action = 2131623967;
    public static final int ic_incall_avatar = 2131623968;
    public static final int ic_incall_card = 2131623969;
    public static final int ic_item_advertisement_tag = 2131623970;
    /**
     * ic_launcher is a blank final whose static-block value, 2131623971, sits between
     * ic_item_advertisement_tag (2131623970) and ic_loading_circle (2131623972). Because it is not
     * a constant variable, it cannot be a switch case label or an annotation element value, unlike
     * its neighbours.
     */
    public static final int ic_launcher;
    public static final int ic_loading_circle = 2131623972;
    public static final int ic_loading_dialer1 = 2131623973;
    public static final int ic_loading_dialer2 = 2131623974;
    /**
     * 2131623975 is skipped after ic_loading_dialer2, and no field holds it.
     */
    public static final int ic_lockscreen = 2131623976;
    public static final int ic_miss_call_recall = 2131623977;
    public static final int ic_notify_close = 2131623978;
    public static final int ic_ov_permission_dialog_close = 2131623979;
    public static final int ic_ov_permission_dialog_flow = 2131623980;
    public static final int ic_ov_permission_dialog_lock = 2131623981;
    public static final int ic_ov_permission_dialog_setting_success = 2131623982;
    public static final int ic_ov_permission_dialog_system_setting = 2131623983;
    public static final int ic_ov_permission_dialog_un_setting = 2131623984;
    /**
     * From here to ic_permission_tips_btn the values rise by exactly one per line with no gap:
     * 2131623985 plus 65 lines gives 2131624050.
     */
    public static final int ic_permission_blue_dot_style1 = 2131623985;
    public static final int ic_permission_disagree_close = 2131623986;
    public static final int ic_permission_disagree_tips = 2131623987;
    public static final int ic_permission_floatwindow = 2131623988;
    public static final int ic_permission_list_audio = 2131623989;
    public static final int ic_permission_list_background_jump = 2131623990;
    public static final int ic_permission_list_float = 2131623991;
    public static final int ic_permission_list_launch = 2131623992;
    public static final int ic_permission_list_notification = 2131623993;
    /**
     * The nine styleN variants plus the unsuffixed field form a complete run from 1 through 9, so
     * a style number in that range always has a matching field in this group.
     */
    public static final int ic_permission_need_accsess = 2131623994;
    public static final int ic_permission_need_accsess_style1 = 2131623995;
    public static final int ic_permission_need_accsess_style2 = 2131623996;
    public static final int ic_permission_need_accsess_style3 = 2131623997;
    public static final int ic_permission_need_accsess_style4 = 2131623998;
    public static final int ic_permission_need_accsess_style5 = 2131623999;
    public static final int ic_permission_need_accsess_style6 = 2131624000;
    public static final int ic_permission_need_accsess_style7 = 2131624001;
    public static final int ic_permission_need_accsess_style8 = 2131624002;
    public static final int ic_permission_need_accsess_style9 = 2131624003;
    /**
     * Style suffixes are uneven across these groups. The open_btn group has no style6, the open
     * group below has no style9, and the progress_background group stops at style5, so code
     * choosing a field by style number cannot assume every number has one.
     */
    public static final int ic_permission_open = 2131624004;
    public static final int ic_permission_open_btn = 2131624005;
    public static final int ic_permission_open_btn_style1 = 2131624006;
    public static final int ic_permission_open_btn_style2 = 2131624007;
    public static final int ic_permission_open_btn_style3 = 2131624008;
    public static final int ic_permission_open_btn_style4 = 2131624009;
    public static final int ic_permission_open_btn_style5 = 2131624010;
    public static final int ic_permission_open_btn_style7 = 2131624011;
    public static final int ic_permission_open_btn_style8 = 2131624012;
    public static final int ic_permission_open_btn_style9 = 2131624013;
    public static final int ic_permission_open_style1 = 2131624014;
    public static final int ic_permission_open_style2 = 2131624015;
    public static final int ic_permission_open_style3 = 2131624016;
    public static final int ic_permission_open_style4 = 2131624017;
    public static final int ic_permission_open_style5 = 2131624018;
    public static final int ic_permission_open_style6 = 2131624019;
    public static final int ic_permission_open_style7 = 2131624020;
    public static final int ic_permission_open_style8 = 2131624021;
    /**
     * Background has styles 1 to 5 while the foreground and logo groups below run from 1 to 9, so
     * all three parts of one style exist only for styles 1 to 5.
     */
    public static final int ic_permission_progress_background = 2131624022;
    public static final int ic_permission_progress_background_style1 = 2131624023;
    public static final int ic_permission_progress_background_style2 = 2131624024;
    public static final int ic_permission_progress_background_style3 = 2131624025;
    public static final int ic_permission_progress_background_style4 = 2131624026;
    public static final int ic_permission_progress_background_style5 = 2131624027;
    public static final int ic_permission_progress_foreground = 2131624028;
    public static final int ic_permission_progress_foreground_style1 = 2131624029;
    public static final int ic_permission_progress_foreground_style2 = 2131624030;
    public static final int ic_permission_progress_foreground_style3 = 2131624031;
    public static final int ic_permission_progress_foreground_style4 = 2131624032;
    public static final int ic_permission_progress_foreground_style5 = 2131624033;
    public static final int ic_permission_progress_foreground_style6 = 2131624034;
    public static final int ic_permission_progress_foreground_style7 = 2131624035;
    public static final int ic_permission_progress_foreground_style8 = 2131624036;
    public static final int ic_permission_progress_foreground_style9 = 2131624037;
    public static final int ic_permission_progress_logo = 2131624038;
    public static final int ic_permission_progress_logo_style1 = 2131624039;
    public static final int ic_permission_progress_logo_style2 = 2131624040;
    public static final int ic_permission_progress_logo_style3 = 2131624041;
    public static final int ic_permission_progress_logo_style4 = 2131624042;
    public static final int ic_permission_progress_logo_style5 = 2131624043;
    public static final int ic_permission_progress_logo_style6 = 2131624044;
    public static final int ic_permission_progress_logo_style7 = 2131624045;
    public static final int ic_permission_progress_logo_style8 = 2131624046;
    public static final int ic_permission_progress_logo_style9 = 2131624047;
    public static final int ic_permission_set_ring = 2131624048;
    public static final int ic_permission_tips = 2131624049;
    public static final int ic_permission_tips_btn = 2131624050;
    public static final int ic_radiobutton_check = 2131624051;
    public static final int ic_radiobutton_uncheck = 2131624052;
    /**
     * icon_reward_ad_label is a blank final declared among the ic_ fields, but its static-block
     * value 2131624132 places it numerically between icon_preview (2131624131) and
     * icon_video_detail_flash (2131624134). Declaration order here does not match value order.
     */
    public static final int icon_reward_ad_label;
    /**
     * Value 2131624053 continues directly from ic_radiobutton_uncheck's 2131624052, as if the
     * blank final above were absent.
     */
    public static final int ic_reward_ad_tip = 2131624053;
    /**
     * Jumps from 2131624053 to 2131624065, so the eleven values 2131624054 through 2131624064 are
     * held by no field, the largest gap in the table.
     */
    public static final int ic_set_theme_ad = 2131624065;
    public static final int ic_state_authorized = 2131624066;
    public static final int ic_state_authorized_style1 = 2131624067;
    public static final int ic_state_authorized_style2 = 2131624068;
    public static final int ic_state_authorized_style3 = 2131624069;
    public static final int ic_state_authorized_style4 = 2131624070;
    public static final int ic_state_authorized_style5 = 2131624071;
    /**
     * The checking group has styles 1 to 6 and 9, the unauthorized group has 1 to 6 and 8, and the
     * authorized group above has 1 to 5, so no single style number beyond 5 covers all three
     * states.
     */
    public static final int ic_state_checking = 2131624072;
    public static final int ic_state_checking_style1 = 2131624073;
    public static final int ic_state_checking_style2 = 2131624074;
    public static final int ic_state_checking_style3 = 2131624075;
    public static final int ic_state_checking_style4 = 2131624076;
    public static final int ic_state_checking_style5 = 2131624077;
    public static final int ic_state_checking_style6 = 2131624078;
    public static final int ic_state_checking_style9 = 2131624079;
    public static final int ic_state_unauthorized = 2131624080;
    public static final int ic_state_unauthorized_style1 = 2131624081;
    public static final int ic_state_unauthorized_style2 = 2131624082;
    public static final int ic_state_unauthorized_style3 = 2131624083;
    public static final int ic_state_unauthorized_style4 = 2131624084;
    public static final int ic_state_unauthorized_style5 = 2131624085;
    public static final int ic_state_unauthorized_style6 = 2131624086;
    public static final int ic_state_unauthorized_style8 = 2131624087;
    public static final int ic_theme_list_ad_close = 2131624088;
    public static final int ic_video_download = 2131624089;
    /**
     * ic_video_like_nor and ic_video_like_sel are blank finals given 2131624090 and 2131624091 in
     * the static block, exactly the two values between ic_video_download (2131624089) and
     * ic_video_play (2131624092).
     */
    public static final int ic_video_like_nor;
    public static final int ic_video_like_sel;
    public static final int ic_video_play = 2131624092;
    public static final int ic_video_play_new = 2131624093;
    public static final int ic_video_ring = 2131624094;
    public static final int ic_video_share = 2131624095;
    public static final int ic_video_wallpaper = 2131624096;
    public static final int ic_view_video_item_answer = 2131624097;
    public static final int ic_view_video_item_back = 2131624098;
    public static final int ic_view_video_item_hangup = 2131624099;
    /**
     * These two voice fields are blank finals set to 2131624100 and 2131624101, the values between
     * ic_view_video_item_hangup (2131624099) and the next field (2131624102).
     */
    public static final int ic_view_video_item_voice_close;
    public static final int ic_view_video_item_voice_open;
    public static final int ic_vivo_call_window = 2131624102;
    public static final int ic_vivo_toast_permission = 2131624103;
    public static final int ic_vivo_toast_software = 2131624104;
    public static final int ic_vivo_toast_switch = 2131624105;
    public static final int ic_vivo_toast_tips_bg = 2131624106;
    public static final int ic_wallpaper_thumbnail = 2131624107;
    /**
     * Values jump from 2131624107 to 2131624114, so 2131624108 through 2131624113 are held by no
     * field.
     */
    public static final int icon_dash = 2131624114;
    public static final int icon_fake_call_add = 2131624115;
    public static final int icon_fake_call_avatar = 2131624116;
    public static final int icon_fake_call_contract = 2131624117;
    public static final int icon_fake_call_keybord = 2131624118;
    public static final int icon_fake_call_memo = 2131624119;
    public static final int icon_fake_call_message = 2131624120;
    public static final int icon_fake_call_mute = 2131624121;
    public static final int icon_fake_call_record = 2131624122;
    public static final int icon_fake_call_remind = 2131624123;
    public static final int icon_fake_call_ring = 2131624124;
    public static final int icon_fake_call_wait = 2131624125;
    public static final int icon_fake_web_theme_detail_back = 2131624126;
    public static final int icon_fake_web_theme_detail_download = 2131624127;
    public static final int icon_flash_flow_ad_close = 2131624128;
    public static final int icon_huyi_lottery_video_tip = 2131624129;
    public static final int icon_huyi_video_tip_redpacket = 2131624130;
    public static final int icon_preview = 2131624131;
    /**
     * Skips from 2131624131 to 2131624134: 2131624132 belongs to the blank final
     * icon_reward_ad_label and 2131624133 to no field.
     */
    public static final int icon_video_detail_flash = 2131624134;
    /**
     * 2131624135 is skipped before this field and held by none.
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
    public static final int permission_guide_blurry = 2131624148;
    /**
     * Guide button styles are 1, 2, 4 and 5, and the finger styles below are 1, 2, 4, 5 and 7, so
     * only styles 1, 2, 4 and 5 have both a button and a finger field.
     */
    public static final int permission_guide_button_style = 2131624149;
    public static final int permission_guide_button_style1 = 2131624150;
    public static final int permission_guide_button_style2 = 2131624151;
    public static final int permission_guide_button_style4 = 2131624152;
    public static final int permission_guide_button_style5 = 2131624153;
    public static final int permission_guide_finger = 2131624154;
    public static final int permission_guide_finger_style1 = 2131624155;
    public static final int permission_guide_finger_style2 = 2131624156;
    public static final int permission_guide_finger_style4 = 2131624157;
    public static final int permission_guide_finger_style5 = 2131624158;
    public static final int permission_guide_finger_style7 = 2131624159;
    public static final int permission_setting_tips_bg = 2131624160;
    /**
     * text_dash takes 2131624162 after 2131624160, leaving 2131624161 unheld.
     */
    public static final int text_dash = 2131624162;
    /**
     * toast_ic_forbid is a blank final set to 2131624163 in the static block. The next declared
     * value is 2131624170, so 2131624164 through 2131624169 are held by no field.
     */
    public static final int toast_ic_forbid;
    public static final int vivo_guide_app_manager = 2131624170;
    public static final int vivo_guide_permission_bg = 2131624171;
    public static final int vivo_guide_permission_manager = 2131624172;
    public static final int vivo_guide_right_arrow = 2131624173;
    /**
     * From here to the end the values again rise by one per line without gaps, from 2131624174 up
     * to the table's highest, 2131624263.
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
    public static final int xysdk_loading_1 = 2131624233;
    public static final int xysdk_loading_2 = 2131624234;
    public static final int xysdk_loading_3 = 2131624235;
    public static final int xysdk_loading_4 = 2131624236;
    public static final int xysdk_loading_5 = 2131624237;
    public static final int xysdk_loading_6 = 2131624238;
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
     * Highest value in the table. All values lie between 2131623936 and 2131624263, so every one
     * is positive and none is 0, which leaves 0 as an int that names no field here.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 2131624263;

    // Assigned at class init, so these are not compile-time constants
    static {
        // The static block runs once, on first active use of the class, such as reading a blank
        // final. Reading only constant-initialized fields from another class does not trigger it,
        // because javac copies those values into the reader. Each of the nine blank finals must be
        // assigned exactly once here, so deleting one of these lines or assigning a field twice is
        // a compile error.
        ic_call_custom_accept_moren = 2131623952;
        ic_call_custom_reject_moren = 2131623953;
        // Assignment order inside this block does not affect the results: each statement sets a
        // different field to a literal, and none reads another field.
        ic_launcher = 2131623971;
        ic_video_like_nor = 2131624090;
        ic_video_like_sel = 2131624091;
        ic_view_video_item_voice_close = 2131624100;
        ic_view_video_item_voice_open = 2131624101;
        icon_reward_ad_label = 2131624132;
        // A field added above as a blank final needs a matching assignment in this block. Moving
        // one of these values into its declaration instead turns it into a constant that readers
        // inline, so callers compiled earlier keep the old value until they are recompiled.
        toast_ic_forbid = 2131624163;
    }

    /**
     * Private and empty, and no other constructor is declared, so no code outside this class can
     * create an instance and nothing inside does either.
     */
    private R$mipmap() {
    }
}
