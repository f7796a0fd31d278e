package com.lorvofen.liaoba;

/**
 * Holds one int constant per drawable, all in the 0x7f08xxxx range. Each value has the layout
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x08, then a 16-bit entry index. The top 16 bits must
 * stay 0x7f08 for every field here. An id carrying another type byte would load a different kind
 * of resource, or fail the lookup, when passed to a drawable call. Because these are static final
 * ints, Java inlines them into every class that reads them at compile time. Changing a value here
 * therefore has no effect on callers that were built earlier, and they keep the old number.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f08002c is (0x7f << 24) | (0x08 << 16) | 0x002c, so its entry index is
     * 0x2c = 44. From here each field is exactly one more than the field above it. No two fields
     * share a value, and none is 0, which Android treats as meaning no resource.
     */
    public static final int a_nice_number_icon = 0x7f08002c;
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002d;
    public static final int abc_action_bar_item_background_material = 0x7f08002e;
    public static final int abc_btn_borderless_material = 0x7f08002f;
    public static final int abc_btn_check_material = 0x7f080030;
    public static final int abc_btn_check_material_anim = 0x7f080031;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080032;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080033;
    public static final int abc_btn_colored_material = 0x7f080034;
    public static final int abc_btn_default_mtrl_shape = 0x7f080035;
    public static final int abc_btn_radio_material = 0x7f080036;
    public static final int abc_btn_radio_material_anim = 0x7f080037;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080038;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080039;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003b;
    public static final int abc_cab_background_internal_bg = 0x7f08003c;
    public static final int abc_cab_background_top_material = 0x7f08003d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003e;
    public static final int abc_control_background_material = 0x7f08003f;
    public static final int abc_dialog_material_background = 0x7f080040;
    public static final int abc_edit_text_material = 0x7f080041;
    public static final int abc_ic_ab_back_material = 0x7f080042;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080043;
    public static final int abc_ic_clear_material = 0x7f080044;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080045;
    public static final int abc_ic_go_search_api_material = 0x7f080046;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080047;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_menu_overflow_material = 0x7f080049;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004c;
    public static final int abc_ic_search_api_material = 0x7f08004d;
    public static final int abc_ic_voice_search_api_material = 0x7f08004e;
    public static final int abc_item_background_holo_dark = 0x7f08004f;
    public static final int abc_item_background_holo_light = 0x7f080050;
    public static final int abc_list_divider_material = 0x7f080051;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080052;
    public static final int abc_list_focused_holo = 0x7f080053;
    public static final int abc_list_longpressed_holo = 0x7f080054;
    public static final int abc_list_pressed_holo_dark = 0x7f080055;
    public static final int abc_list_pressed_holo_light = 0x7f080056;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080057;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080058;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080059;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005a;
    public static final int abc_list_selector_holo_dark = 0x7f08005b;
    public static final int abc_list_selector_holo_light = 0x7f08005c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005e;
    public static final int abc_ratingbar_indicator_material = 0x7f08005f;
    public static final int abc_ratingbar_material = 0x7f080060;
    public static final int abc_ratingbar_small_material = 0x7f080061;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080062;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080063;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080064;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080065;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080066;
    public static final int abc_seekbar_thumb_material = 0x7f080067;
    public static final int abc_seekbar_tick_mark_material = 0x7f080068;
    public static final int abc_seekbar_track_material = 0x7f080069;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006a;
    public static final int abc_spinner_textfield_background_material = 0x7f08006b;
    public static final int abc_star_black_48dp = 0x7f08006c;
    public static final int abc_star_half_black_48dp = 0x7f08006d;
    public static final int abc_switch_thumb_material = 0x7f08006e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006f;
    public static final int abc_tab_indicator_material = 0x7f080070;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080071;
    public static final int abc_text_cursor_material = 0x7f080072;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080073;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080074;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080075;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080076;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080077;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080078;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080079;
    public static final int abc_textfield_search_material = 0x7f08007a;
    public static final int abc_vector_test = 0x7f08007b;
    public static final int account_bind_account_del = 0x7f08007c;
    public static final int account_bind_facebook = 0x7f08007d;
    public static final int account_bind_facebook2 = 0x7f08007e;
    public static final int account_bind_facebook_pre = 0x7f08007f;
    public static final int account_bind_google = 0x7f080080;
    public static final int account_bind_google2 = 0x7f080081;
    public static final int account_bind_google_pre = 0x7f080082;
    public static final int account_bind_mail = 0x7f080083;
    public static final int account_bind_mail2 = 0x7f080084;
    public static final int account_bind_mail_pre = 0x7f080085;
    public static final int account_bind_phone = 0x7f080086;
    public static final int account_bind_phone_pre = 0x7f080087;
    public static final int account_bind_snap = 0x7f080088;
    public static final int account_bind_snap2 = 0x7f080089;
    public static final int account_bind_snap_pre = 0x7f08008a;
    public static final int account_bind_wechat = 0x7f08008b;
    public static final int account_bind_wechat2 = 0x7f08008c;
    public static final int account_bind_wechat_pre = 0x7f08008d;
    public static final int action_audio_selector = 0x7f08008e;
    public static final int action_broadcast_selector = 0x7f08008f;
    public static final int action_face_selector = 0x7f080090;
    public static final int action_more_selector = 0x7f080091;
    public static final int action_top_selector = 0x7f080092;
    /**
     * Entries are ordered by comparing names as strings, character by character, not by the number
     * inside them. So active10 (0x93) is followed directly by active100 (0x94) through active190
     * (0x9d), and active20 only comes after those. Do not assume a larger numeric suffix means a
     * larger id.
     */
    public static final int active10 = 0x7f080093;
    public static final int active100 = 0x7f080094;
    public static final int active110 = 0x7f080095;
    public static final int active120 = 0x7f080096;
    public static final int active130 = 0x7f080097;
    public static final int active140 = 0x7f080098;
    public static final int active150 = 0x7f080099;
    public static final int active160 = 0x7f08009a;
    public static final int active170 = 0x7f08009b;
    public static final int active180 = 0x7f08009c;
    public static final int active190 = 0x7f08009d;
    /**
     * active20 (0x9e) sits after active190 and before active200 (0x9f), because at the second
     * digit "0" sorts before "2". Code that walks from active10 to active200 by adding to the id
     * would visit them in this string order, not in steps of ten.
     */
    public static final int active20 = 0x7f08009e;
    public static final int active200 = 0x7f08009f;
    public static final int active30 = 0x7f0800a0;
    public static final int active40 = 0x7f0800a1;
    public static final int active50 = 0x7f0800a2;
    public static final int active60 = 0x7f0800a3;
    public static final int active70 = 0x7f0800a4;
    public static final int active80 = 0x7f0800a5;
    public static final int active90 = 0x7f0800a6;
    public static final int activity_detail_support_detail_bg = 0x7f0800a7;
    public static final int activity_item_bg1 = 0x7f0800a8;
    public static final int activity_item_bg2 = 0x7f0800a9;
    public static final int activity_item_bg3 = 0x7f0800aa;
    public static final int activity_item_bg4 = 0x7f0800ab;
    public static final int activity_item_bg5 = 0x7f0800ac;
    public static final int add_group_member = 0x7f0800ad;
    public static final int alert_bg = 0x7f0800ae;
    public static final int arrow_right = 0x7f0800af;
    public static final int arrow_right_alpha50 = 0x7f0800b0;
    public static final int av_action_audio_selector = 0x7f0800b1;
    public static final int av_chat_input_keyboard = 0x7f0800b2;
    public static final int av_chat_input_voice = 0x7f0800b3;
    public static final int av_chat_room_icon_black_remove = 0x7f0800b4;
    public static final int av_chat_room_pin_preview = 0x7f0800b5;
    public static final int av_chat_room_rank_bg_top_active = 0x7f0800b6;
    public static final int av_chat_room_rank_bg_top_active1 = 0x7f0800b7;
    public static final int av_chat_room_rank_bg_top_charm = 0x7f0800b8;
    public static final int av_chat_room_rank_bg_top_charm1 = 0x7f0800b9;
    public static final int av_chat_room_rank_bg_top_famous = 0x7f0800ba;
    public static final int av_chat_room_rank_bg_top_famous1 = 0x7f0800bb;
    public static final int av_chat_room_rank_headwear1 = 0x7f0800bc;
    public static final int av_chat_room_rank_headwear2 = 0x7f0800bd;
    public static final int av_chat_room_rank_headwear3 = 0x7f0800be;
    public static final int av_play_voice_message = 0x7f0800bf;
    public static final int av_voice_msg_playing_1 = 0x7f0800c0;
    public static final int av_voice_msg_playing_2 = 0x7f0800c1;
    public static final int av_voice_msg_playing_3 = 0x7f0800c2;
    public static final int avd_hide_password = 0x7f0800c3;
    public static final int avd_show_password = 0x7f0800c4;
    public static final int ayp_background_item_selected = 0x7f0800c5;
    public static final int ayp_drop_shadow_bottom = 0x7f0800c6;
    public static final int ayp_drop_shadow_top = 0x7f0800c7;
    public static final int ayp_ic_fullscreen_24dp = 0x7f0800c8;
    public static final int ayp_ic_fullscreen_exit_24dp = 0x7f0800c9;
    public static final int ayp_ic_menu_24dp = 0x7f0800ca;
    public static final int ayp_ic_pause_36dp = 0x7f0800cb;
    public static final int ayp_ic_play_36dp = 0x7f0800cc;
    public static final int ayp_ic_youtube_24dp = 0x7f0800cd;
    public static final int ayp_shape_rounded_corners = 0x7f0800ce;
    public static final int backgammon_dialog_add = 0x7f0800cf;
    public static final int backgammon_dialog_add_nor = 0x7f0800d0;
    public static final int backgammon_dialog_add_pre = 0x7f0800d1;
    public static final int backgammon_dialog_cancel = 0x7f0800d2;
    public static final int backgammon_dialog_dismiss = 0x7f0800d3;
    public static final int backgammon_dialog_less = 0x7f0800d4;
    public static final int backgammon_dialog_less_nor = 0x7f0800d5;
    public static final int backgammon_dialog_less_pre = 0x7f0800d6;
    public static final int backgammon_dialog_rule = 0x7f0800d7;
    public static final int backgammon_logo = 0x7f0800d8;
    public static final int backgammon_time_add = 0x7f0800d9;
    public static final int backgammon_time_add_nor = 0x7f0800da;
    public static final int backgammon_time_add_pre = 0x7f0800db;
    public static final int backgammon_time_less = 0x7f0800dc;
    public static final int backgammon_time_less_nor = 0x7f0800dd;
    public static final int backgammon_time_less_pre = 0x7f0800de;
    public static final int background_activity_poster_list = 0x7f0800df;
    public static final int background_couple_house_default_drawable = 0x7f0800e0;
    public static final int background_default = 0x7f0800e1;
    public static final int background_home_game_magic_ludo_classic = 0x7f0800e2;
    public static final int background_home_game_magic_ludo_quick = 0x7f0800e3;
    public static final int background_home_game_magic_ludo_title = 0x7f0800e4;
    public static final int background_home_games_magic_ludo = 0x7f0800e5;
    public static final int background_item_live_stream_selected = 0x7f0800e6;
    public static final int background_item_stream_selected = 0x7f0800e7;
    public static final int background_room_live = 0x7f0800e8;
    public static final int background_square_common1 = 0x7f0800e9;
    public static final int backpack_prop_expire_background = 0x7f0800ea;
    public static final int backpack_prop_number_background = 0x7f0800eb;
    public static final int balance_ar = 0x7f0800ec;
    public static final int balance_en = 0x7f0800ed;
    public static final int balance_in = 0x7f0800ee;
    public static final int balance_tr = 0x7f0800ef;
    public static final int baloot_dialog_end_bg1 = 0x7f0800f0;
    public static final int baloot_dialog_end_bg2 = 0x7f0800f1;
    public static final int baloot_dialog_end_winner = 0x7f0800f2;
    public static final int baloot_list_icon = 0x7f0800f3;
    public static final int baloot_logo = 0x7f0800f4;
    public static final int banner_broadcast_svip_online_notice_icon = 0x7f0800f5;
    public static final int banner_indicator_selected = 0x7f0800f6;
    public static final int banner_indicator_unselected = 0x7f0800f7;
    public static final int baseline_close_24 = 0x7f0800f8;
    public static final int baseline_close_24_5b587b = 0x7f0800f9;
    public static final int baseline_keyboard_arrow_left_24 = 0x7f0800fa;
    public static final int baseline_keyboard_arrow_right_24 = 0x7f0800fb;
    public static final int bg_abroad_cash_bate_hint = 0x7f0800fc;
    public static final int bg_activity_list_head = 0x7f0800fd;
    public static final int bg_activity_new_user_recommend = 0x7f0800fe;
    public static final int bg_activity_post = 0x7f0800ff;
    public static final int bg_av_chat = 0x7f080100;
    public static final int bg_av_chat_bubble = 0x7f080101;
    public static final int bg_av_chat_room_content_marquee = 0x7f080102;
    public static final int bg_av_chat_room_content_marquee_n = 0x7f080103;
    public static final int bg_av_chat_room_props = 0x7f080104;
    public static final int bg_av_chat_room_rank_prize = 0x7f080105;
    public static final int bg_av_chat_room_ranking_tab = 0x7f080106;
    public static final int bg_av_chat_room_top_message = 0x7f080107;
    public static final int bg_av_chat_room_user_detail = 0x7f080108;
    public static final int bg_av_chat_room_user_family = 0x7f080109;
    public static final int bg_backpack_mount_active_time = 0x7f08010a;
    public static final int bg_bet_repeat = 0x7f08010b;
    public static final int bg_bet_repeat_unable = 0x7f08010c;
    public static final int bg_bet_repeat_value = 0x7f08010d;
    public static final int bg_blessing_message = 0x7f08010e;
    public static final int bg_blessing_message_bubble = 0x7f08010f;
    public static final int bg_broadcast_content = 0x7f080110;
    /**
     * Suffix v10 sorts before v3 as a string, so it takes 0x111, one past the plain
     * bg_broadcast_content (0x110). The v-suffixes here skip 1, 2 and 7, yet the ids below have no
     * gaps: v6 is 0x115 and v8 is 0x116. A missing name never leaves a hole in the numbering.
     */
    public static final int bg_broadcast_content_v10 = 0x7f080111;
    public static final int bg_broadcast_content_v3 = 0x7f080112;
    public static final int bg_broadcast_content_v4 = 0x7f080113;
    public static final int bg_broadcast_content_v5 = 0x7f080114;
    public static final int bg_broadcast_content_v6 = 0x7f080115;
    public static final int bg_broadcast_content_v8 = 0x7f080116;
    public static final int bg_broadcast_content_v9 = 0x7f080117;
    public static final int bg_btn = 0x7f080118;
    public static final int bg_carrom_gold_select = 0x7f080119;
    public static final int bg_charm_calculation_dialog_add = 0x7f08011a;
    public static final int bg_charm_calculation_dialog_less = 0x7f08011b;
    public static final int bg_chat = 0x7f08011c;
    public static final int bg_chat_bubble_meself = 0x7f08011d;
    public static final int bg_chat_bubble_other = 0x7f08011e;
    public static final int bg_chat_live_dialog_center = 0x7f08011f;
    public static final int bg_chat_room = 0x7f080120;
    public static final int bg_chat_room01 = 0x7f080121;
    public static final int bg_chat_room_128_activity = 0x7f080122;
    public static final int bg_chat_room_128_activity_vote = 0x7f080123;
    public static final int bg_chat_room_128_activity_vote_point = 0x7f080124;
    public static final int bg_chat_room_active_message_un_read = 0x7f080125;
    public static final int bg_chat_room_activity_tag = 0x7f080126;
    public static final int bg_chat_room_auto_invite_user = 0x7f080127;
    public static final int bg_chat_room_backpack_tab = 0x7f080128;
    public static final int bg_chat_room_banner_preview_1 = 0x7f080129;
    public static final int bg_chat_room_banner_preview_2 = 0x7f08012a;
    public static final int bg_chat_room_billboard = 0x7f08012b;
    public static final int bg_chat_room_billboard_mq = 0x7f08012c;
    public static final int bg_chat_room_btn = 0x7f08012d;
    public static final int bg_chat_room_cert_apply_con = 0x7f08012e;
    public static final int bg_chat_room_cert_reward_support_edit = 0x7f08012f;
    public static final int bg_chat_room_cert_task = 0x7f080130;
    public static final int bg_chat_room_cert_task_status = 0x7f080131;
    public static final int bg_chat_room_cert_task_table = 0x7f080132;
    public static final int bg_chat_room_charm_calculation_create = 0x7f080133;
    public static final int bg_chat_room_copy_pop = 0x7f080134;
    public static final int bg_chat_room_detail_family_join = 0x7f080135;
    public static final int bg_chat_room_detail_join = 0x7f080136;
    public static final int bg_chat_room_detail_setting = 0x7f080137;
    public static final int bg_chat_room_detail_stick = 0x7f080138;
    public static final int bg_chat_room_dialog_bottom = 0x7f080139;
    public static final int bg_chat_room_dialog_bottom2 = 0x7f08013a;
    public static final int bg_chat_room_dialog_bottom3 = 0x7f08013b;
    public static final int bg_chat_room_dialog_bottom4 = 0x7f08013c;
    public static final int bg_chat_room_dialog_center = 0x7f08013d;
    public static final int bg_chat_room_dialog_mystal1 = 0x7f08013e;
    public static final int bg_chat_room_dialog_mystal2 = 0x7f08013f;
    public static final int bg_chat_room_dialog_mystal3 = 0x7f080140;
    public static final int bg_chat_room_dialog_mystal4 = 0x7f080141;
    /**
     * The three-digit suffixes v101 to v104 (0x142 to 0x145) come before v11 (0x146) for the same
     * string-order reason. The two-digit groups v11 to v94 then run four per group, from 0x146 to
     * 0x169, with no break between groups.
     */
    public static final int bg_chat_room_dialog_v101 = 0x7f080142;
    public static final int bg_chat_room_dialog_v102 = 0x7f080143;
    public static final int bg_chat_room_dialog_v103 = 0x7f080144;
    public static final int bg_chat_room_dialog_v104 = 0x7f080145;
    public static final int bg_chat_room_dialog_v11 = 0x7f080146;
    public static final int bg_chat_room_dialog_v12 = 0x7f080147;
    public static final int bg_chat_room_dialog_v13 = 0x7f080148;
    public static final int bg_chat_room_dialog_v14 = 0x7f080149;
    public static final int bg_chat_room_dialog_v21 = 0x7f08014a;
    public static final int bg_chat_room_dialog_v22 = 0x7f08014b;
    public static final int bg_chat_room_dialog_v23 = 0x7f08014c;
    public static final int bg_chat_room_dialog_v24 = 0x7f08014d;
    public static final int bg_chat_room_dialog_v31 = 0x7f08014e;
    public static final int bg_chat_room_dialog_v32 = 0x7f08014f;
    public static final int bg_chat_room_dialog_v33 = 0x7f080150;
    public static final int bg_chat_room_dialog_v34 = 0x7f080151;
    public static final int bg_chat_room_dialog_v41 = 0x7f080152;
    public static final int bg_chat_room_dialog_v42 = 0x7f080153;
    public static final int bg_chat_room_dialog_v43 = 0x7f080154;
    public static final int bg_chat_room_dialog_v44 = 0x7f080155;
    public static final int bg_chat_room_dialog_v51 = 0x7f080156;
    public static final int bg_chat_room_dialog_v52 = 0x7f080157;
    public static final int bg_chat_room_dialog_v53 = 0x7f080158;
    public static final int bg_chat_room_dialog_v54 = 0x7f080159;
    public static final int bg_chat_room_dialog_v61 = 0x7f08015a;
    public static final int bg_chat_room_dialog_v62 = 0x7f08015b;
    public static final int bg_chat_room_dialog_v63 = 0x7f08015c;
    public static final int bg_chat_room_dialog_v64 = 0x7f08015d;
    public static final int bg_chat_room_dialog_v71 = 0x7f08015e;
    public static final int bg_chat_room_dialog_v72 = 0x7f08015f;
    public static final int bg_chat_room_dialog_v73 = 0x7f080160;
    public static final int bg_chat_room_dialog_v74 = 0x7f080161;
    public static final int bg_chat_room_dialog_v81 = 0x7f080162;
    public static final int bg_chat_room_dialog_v82 = 0x7f080163;
    public static final int bg_chat_room_dialog_v83 = 0x7f080164;
    public static final int bg_chat_room_dialog_v84 = 0x7f080165;
    public static final int bg_chat_room_dialog_v91 = 0x7f080166;
    public static final int bg_chat_room_dialog_v92 = 0x7f080167;
    public static final int bg_chat_room_dialog_v93 = 0x7f080168;
    public static final int bg_chat_room_dialog_v94 = 0x7f080169;
    public static final int bg_chat_room_dialog_vote = 0x7f08016a;
    public static final int bg_chat_room_dialog_week_star = 0x7f08016b;
    public static final int bg_chat_room_edit_text = 0x7f08016c;
    public static final int bg_chat_room_exit_img = 0x7f08016d;
    /**
     * Plain _vip, then _vip10, then _vip9: 0x16e, 0x16f, 0x170. The shorter name sorts first, and
     * "1" sorts before "9", so vip10 gets the lower id even though 10 > 9.
     */
    public static final int bg_chat_room_exit_img_vip = 0x7f08016e;
    public static final int bg_chat_room_exit_img_vip10 = 0x7f08016f;
    public static final int bg_chat_room_exit_img_vip9 = 0x7f080170;
    public static final int bg_chat_room_family = 0x7f080171;
    public static final int bg_chat_room_finger_guessing = 0x7f080172;
    public static final int bg_chat_room_finger_guessing_new = 0x7f080173;
    public static final int bg_chat_room_follow_hint = 0x7f080174;
    public static final int bg_chat_room_game_action = 0x7f080175;
    public static final int bg_chat_room_game_ranking_dialog_table = 0x7f080176;
    public static final int bg_chat_room_gather_receive_dialog_fans = 0x7f080177;
    public static final int bg_chat_room_gather_receive_dialog_guild = 0x7f080178;
    public static final int bg_chat_room_gather_receive_dialog_mem = 0x7f080179;
    public static final int bg_chat_room_gather_receive_dialog_new_user = 0x7f08017a;
    public static final int bg_chat_room_gather_room_avatar = 0x7f08017b;
    public static final int bg_chat_room_h5_game_bar = 0x7f08017c;
    public static final int bg_chat_room_image_message_shape = 0x7f08017d;
    public static final int bg_chat_room_live_streaming_container = 0x7f08017e;
    public static final int bg_chat_room_live_vd_options = 0x7f08017f;
    public static final int bg_chat_room_lottery_create = 0x7f080180;
    public static final int bg_chat_room_lottery_create_item = 0x7f080181;
    public static final int bg_chat_room_lottery_float_tv = 0x7f080182;
    public static final int bg_chat_room_lottery_item_gift = 0x7f080183;
    public static final int bg_chat_room_lottery_item_gift_normal = 0x7f080184;
    public static final int bg_chat_room_lottery_progress = 0x7f080185;
    public static final int bg_chat_room_lucky_box_num1 = 0x7f080186;
    public static final int bg_chat_room_lucky_box_num2 = 0x7f080187;
    public static final int bg_chat_room_lucky_box_num3 = 0x7f080188;
    public static final int bg_chat_room_lucky_box_reward_active = 0x7f080189;
    public static final int bg_chat_room_lucky_box_text = 0x7f08018a;
    public static final int bg_chat_room_lucky_box_text2 = 0x7f08018b;
    public static final int bg_chat_room_lucky_fruit = 0x7f08018c;
    public static final int bg_chat_room_lucky_fruit2 = 0x7f08018d;
    public static final int bg_chat_room_lucky_fruit_bottom = 0x7f08018e;
    public static final int bg_chat_room_lucky_fruit_dark = 0x7f08018f;
    public static final int bg_chat_room_lucky_fruit_pan = 0x7f080190;
    public static final int bg_chat_room_lucky_fruit_result_line1 = 0x7f080191;
    public static final int bg_chat_room_lucky_fruit_result_line2 = 0x7f080192;
    public static final int bg_chat_room_lucky_fruit_title = 0x7f080193;
    public static final int bg_chat_room_lv = 0x7f080194;
    public static final int bg_chat_room_member_is_online = 0x7f080195;
    public static final int bg_chat_room_member_is_online_abnormal = 0x7f080196;
    public static final int bg_chat_room_message_content = 0x7f080197;
    public static final int bg_chat_room_message_list_inputting = 0x7f080198;
    /**
     * Last entry in this class, index 0x199 = 409. Together with the first index of 44, that gives
     * 409 - 44 + 1 = 366 consecutive fields. Inserting a name anywhere in the sorted order shifts
     * every later value by one. Since the values are inlined constants, every class that
     * references any shifted field must be recompiled together with this one.
     */
    public static final int bg_chat_room_message_type_checked = 0x7f080199;
}
