package com.lorvofen.liaoba;

/**
 * Each constant is an Android resource ID for one string. These IDs are packed as 0xPPTTEEEE, so
 * every value here shares the app package byte 0x7f and the same type byte 0x13. Only the low 16
 * bits select the entry. Code should pass these values to getString or setText rather than do
 * arithmetic on them.
 */
public final class R$string {
    /**
     * Entry numbers go up by exactly one per line in name order. This list starts partway through,
     * at 0x7f130d86, and carries on the run from the names that sort before record_gold_type50.
     */
    public static final int record_gold_type50 = 0x7f130d86;
    public static final int record_gold_type51 = 0x7f130d87;
    public static final int record_gold_type52 = 0x7f130d88;
    public static final int record_gold_type53 = 0x7f130d89;
    public static final int record_gold_type54 = 0x7f130d8a;
    public static final int record_gold_type55 = 0x7f130d8b;
    /**
     * Names are ordered as text, not by their numeric suffix. That is why record_gold_type58
     * (0x7f130d8c) is followed by record_gold_type6 (0x7f130d8d) and then record_gold_type61
     * (0x7f130d8e).
     */
    public static final int record_gold_type58 = 0x7f130d8c;
    public static final int record_gold_type6 = 0x7f130d8d;
    public static final int record_gold_type61 = 0x7f130d8e;
    public static final int record_gold_type62 = 0x7f130d8f;
    public static final int record_gold_type63 = 0x7f130d90;
    public static final int record_gold_type64 = 0x7f130d91;
    public static final int record_gold_type65 = 0x7f130d92;
    public static final int record_gold_type66 = 0x7f130d93;
    public static final int record_gold_type67 = 0x7f130d94;
    public static final int record_gold_type68 = 0x7f130d95;
    public static final int record_gold_type69 = 0x7f130d96;
    /**
     * record_gold_type7 sits between type69 and type72 for the same reason. "7" is a prefix of
     * "72", and the shorter string sorts first.
     */
    public static final int record_gold_type7 = 0x7f130d97;
    public static final int record_gold_type72 = 0x7f130d98;
    public static final int record_gold_type73 = 0x7f130d99;
    public static final int record_gold_type78 = 0x7f130d9a;
    public static final int record_gold_type79 = 0x7f130d9b;
    /**
     * record_gold_type8 comes after type79 and before type82, and type9 follows type82. Values
     * keep the one-step spacing across these breaks.
     */
    public static final int record_gold_type8 = 0x7f130d9c;
    public static final int record_gold_type82 = 0x7f130d9d;
    public static final int record_gold_type9 = 0x7f130d9e;
    /**
     * The suffixes are not continuous (types 56, 57, 59, 60 and others have no constant here). A
     * gold type without a matching name has no string among these entries.
     */
    public static final int record_gold_type93 = 0x7f130d9f;
    public static final int record_gold_type94 = 0x7f130da0;
    public static final int record_gold_type96 = 0x7f130da1;
    public static final int record_gold_type97 = 0x7f130da2;
    /**
     * The record_gold_type run ends at 0x7f130da2, and the next name alphabetically takes
     * 0x7f130da3 with no gap.
     */
    public static final int record_limit_tips = 0x7f130da3;
    public static final int record_money_diamond_plus = 0x7f130da4;
    public static final int record_money_diamond_reduce = 0x7f130da5;
    /**
     * The _un_know entries sit beside their _plus and _reduce or _format siblings only because of
     * name order. The values do not encode any relation between them.
     */
    public static final int record_money_diamond_un_know = 0x7f130da6;
    public static final int record_money_format = 0x7f130da7;
    public static final int record_money_format_plus = 0x7f130da8;
    public static final int record_money_format_un_know = 0x7f130da9;
    public static final int record_null = 0x7f130daa;
    public static final int record_occupied = 0x7f130dab;
    public static final int record_svip_gold_treasure = 0x7f130dac;
    public static final int record_time_tip = 0x7f130dad;
    public static final int red_packet = 0x7f130dae;
    public static final int red_packet_dynamic = 0x7f130daf;
    public static final int reedit_msg = 0x7f130db0;
    public static final int refuse = 0x7f130db1;
    public static final int refused = 0x7f130db2;
    /**
     * The region suffixes also sort as text: region_0, region_1, region_11, region_12, region_2
     * and so on up to region_9. Suffixes 7, 8 and 10 have no constant here.
     */
    public static final int region_0 = 0x7f130db3;
    public static final int region_1 = 0x7f130db4;
    /**
     * region_11 is 0x7f130db5 although it reads as the fourth region. Nothing here lets a region
     * number be turned into an ID by adding an offset.
     */
    public static final int region_11 = 0x7f130db5;
    public static final int region_12 = 0x7f130db6;
    public static final int region_2 = 0x7f130db7;
    public static final int region_3 = 0x7f130db8;
    public static final int region_4 = 0x7f130db9;
    public static final int region_5 = 0x7f130dba;
    public static final int region_6 = 0x7f130dbb;
    public static final int region_9 = 0x7f130dbc;
    public static final int register_allInfo = 0x7f130dbd;
    public static final int register_code = 0x7f130dbe;
    public static final int register_getCode = 0x7f130dbf;
    public static final int register_mobile = 0x7f130dc0;
    public static final int register_password = 0x7f130dc1;
    public static final int register_title = 0x7f130dc2;
    public static final int registration_expried = 0x7f130dc3;
    public static final int registration_time = 0x7f130dc4;
    public static final int registration_time_days_format = 0x7f130dc5;
    public static final int reject_all = 0x7f130dc6;
    public static final int reject_call = 0x7f130dc7;
    public static final int reject_calls = 0x7f130dc8;
    public static final int reject_group_calls = 0x7f130dc9;
    public static final int reject_join_tip = 0x7f130dca;
    public static final int reject_time_format = 0x7f130dcb;
    public static final int rejected = 0x7f130dcc;
    public static final int rejected_by = 0x7f130dcd;
    public static final int release_end = 0x7f130dce;
    public static final int reload = 0x7f130dcf;
    public static final int remaining_times = 0x7f130dd0;
    public static final int remaining_times_format = 0x7f130dd1;
    public static final int remark = 0x7f130dd2;
    public static final int remind_open_notification = 0x7f130dd3;
    public static final int remove = 0x7f130dd4;
    public static final int remove_fail_tip = 0x7f130dd5;
    public static final int remove_from_black_list = 0x7f130dd6;
    public static final int remove_group_member = 0x7f130dd7;
    public static final int remove_member = 0x7f130dd8;
    public static final int remove_tip_fail = 0x7f130dd9;
    public static final int remove_tip_suc = 0x7f130dda;
    public static final int renewal = 0x7f130ddb;
    public static final int repeat = 0x7f130ddc;
    public static final int replied = 0x7f130ddd;
    public static final int reply = 0x7f130dde;
    public static final int reply_button = 0x7f130ddf;
    public static final int reply_question_history = 0x7f130de0;
    public static final int reply_question_lib = 0x7f130de1;
    public static final int reply_question_recent = 0x7f130de2;
    public static final int reply_question_saved = 0x7f130de3;
    public static final int reply_who = 0x7f130de4;
    public static final int report = 0x7f130de5;
    public static final int report_problem_des_hint = 0x7f130de6;
    public static final int report_success = 0x7f130de7;
    public static final int request_wait = 0x7f130de8;
    public static final int reselect = 0x7f130de9;
    public static final int resend = 0x7f130dea;
    /**
     * resend2 is a separate resource with its own ID, one above resend, and not a variant chosen
     * at runtime from it.
     */
    public static final int resend2 = 0x7f130deb;
    public static final int resend_action = 0x7f130dec;
    public static final int resend_tips = 0x7f130ded;
    public static final int reset = 0x7f130dee;
    public static final int reset_info = 0x7f130def;
    public static final int reset_room_info = 0x7f130df0;
    public static final int reset_room_info_tips = 0x7f130df1;
    public static final int resister_finish = 0x7f130df2;
    public static final int result = 0x7f130df3;
    public static final int results = 0x7f130df4;
    public static final int revoke_action = 0x7f130df5;
    public static final int revoke_fail = 0x7f130df6;
    public static final int revoke_tips = 0x7f130df7;
    public static final int revoke_tips_other = 0x7f130df8;
    public static final int revoke_tips_you = 0x7f130df9;
    public static final int reward = 0x7f130dfa;
    public static final int reward_details = 0x7f130dfb;
    public static final int reward_withdrawal_available = 0x7f130dfc;
    public static final int reward_withdrawal_count_hint = 0x7f130dfd;
    public static final int reward_withdrawal_exceeded = 0x7f130dfe;
    public static final int reward_withdrawal_rule = 0x7f130dff;
    public static final int rewards = 0x7f130e00;
    public static final int rewards_percentage_hint = 0x7f130e01;
    public static final int ring_box = 0x7f130e02;
    public static final int ring_number_format = 0x7f130e03;
    public static final int ring_point_format = 0x7f130e04;
    public static final int ring_story = 0x7f130e05;
    /**
     * rmbFormat keeps its capital F as written. It sorts after ring_story because "i" sorts before
     * "m".
     */
    public static final int rmbFormat = 0x7f130e06;
    public static final int rong_cloud_custom_gather_content = 0x7f130e07;
    public static final int rong_cloud_guild_gather_content = 0x7f130e08;
    public static final int room_activity_total_supports = 0x7f130e09;
    public static final int room_auto_up_seat = 0x7f130e0a;
    public static final int room_card_effects = 0x7f130e0b;
    public static final int room_card_effects_des = 0x7f130e0c;
    public static final int room_cert_get_reward_svip_level_limit = 0x7f130e0d;
    public static final int room_cert_owner_get_reward_svip_level_limit = 0x7f130e0e;
    public static final int room_cert_upgrade_time_hint = 0x7f130e0f;
    public static final int room_cert_week_trophy_task = 0x7f130e10;
    public static final int room_cert_week_trophy_task_finish_hint = 0x7f130e11;
    public static final int room_cert_week_trophy_task_hint = 0x7f130e12;
    public static final int room_cert_week_trophy_task_hint2 = 0x7f130e13;
    public static final int room_create_time = 0x7f130e14;
    public static final int room_id = 0x7f130e15;
    public static final int room_id_format = 0x7f130e16;
    public static final int room_id_upgrade = 0x7f130e17;
    public static final int room_invite_reject_tips = 0x7f130e18;
    public static final int room_level_limit_current_format = 0x7f130e19;
    public static final int room_live_apply_list = 0x7f130e1a;
    public static final int room_live_apply_list_empty_tips1 = 0x7f130e1b;
    public static final int room_live_apply_list_empty_tips2 = 0x7f130e1c;
    public static final int room_live_connect_tips = 0x7f130e1d;
    public static final int room_live_follow_broadcaster_tips = 0x7f130e1e;
    public static final int room_live_game_reward_tips = 0x7f130e1f;
    public static final int room_live_kick_out_format = 0x7f130e20;
    public static final int room_live_kick_out_tip = 0x7f130e21;
    public static final int room_live_livestream_mode_tips = 0x7f130e22;
    public static final int room_live_muted_format = 0x7f130e23;
    public static final int room_live_operation_stop_live = 0x7f130e24;
    public static final int room_live_pking_tips = 0x7f130e25;
    public static final int room_live_un_muted_format = 0x7f130e26;
    public static final int room_lock_treasure_tips = 0x7f130e27;
    public static final int room_medal = 0x7f130e28;
    public static final int room_owner = 0x7f130e29;
    public static final int room_pk = 0x7f130e2a;
    public static final int room_pk_duration_select = 0x7f130e2b;
    public static final int room_pk_end_tips1 = 0x7f130e2c;
    public static final int room_pk_end_tips2 = 0x7f130e2d;
    public static final int room_pk_invite_fail = 0x7f130e2e;
    public static final int room_pk_invite_out_time = 0x7f130e2f;
    public static final int room_pk_invite_success = 0x7f130e30;
    public static final int room_pk_invite_withdraw = 0x7f130e31;
    public static final int room_pk_mode_edit_tips = 0x7f130e32;
    public static final int room_pk_mute_other_room_tips = 0x7f130e33;
    public static final int room_pk_password_set_tips = 0x7f130e34;
    public static final int room_pk_recommend_friend_empty = 0x7f130e35;
    public static final int room_pk_recommend_room = 0x7f130e36;
    public static final int room_pk_rule_1 = 0x7f130e37;
    public static final int room_pk_rule_2 = 0x7f130e38;
    public static final int room_pk_rule_3 = 0x7f130e39;
    public static final int room_pk_rule_4 = 0x7f130e3a;
    public static final int room_pk_rule_5 = 0x7f130e3b;
    public static final int room_pk_rule_special_1 = 0x7f130e3c;
    public static final int room_pk_rule_special_2 = 0x7f130e3d;
    public static final int room_pk_rule_special_3 = 0x7f130e3e;
    public static final int room_pk_send_effect = 0x7f130e3f;
    public static final int room_pk_start_tips = 0x7f130e40;
    public static final int room_pk_status_1 = 0x7f130e41;
    public static final int room_pk_status_2 = 0x7f130e42;
    public static final int room_pk_status_3 = 0x7f130e43;
    public static final int room_remind_join_family = 0x7f130e44;
    public static final int room_return_to_the_last_room = 0x7f130e45;
    public static final int room_reward_details = 0x7f130e46;
    public static final int room_screen = 0x7f130e47;
    public static final int room_support = 0x7f130e48;
    public static final int room_support_add_error_anchor = 0x7f130e49;
    public static final int room_support_add_error_same_device = 0x7f130e4a;
    public static final int room_support_admin_gold = 0x7f130e4b;
    public static final int room_support_admin_limit = 0x7f130e4c;
    public static final int room_support_admin_list_empty_hint = 0x7f130e4d;
    public static final int room_support_admin_no = 0x7f130e4e;
    public static final int room_support_apply_feedback = 0x7f130e4f;
    public static final int room_support_apply_feedback2 = 0x7f130e50;
    public static final int room_support_apply_feedback3 = 0x7f130e51;
    public static final int room_support_content_admin_quit = 0x7f130e52;
    public static final int room_support_content_admin_remove = 0x7f130e53;
    public static final int room_support_owner_gold = 0x7f130e54;
    public static final int room_support_owner_no = 0x7f130e55;
    public static final int room_support_reward_desc = 0x7f130e56;
    public static final int room_support_reward_desc_1 = 0x7f130e57;
    public static final int room_support_reward_title = 0x7f130e58;
    public static final int room_support_rule = 0x7f130e59;
    public static final int room_support_tips = 0x7f130e5a;
    /**
     * Names must be used exactly as spelled here, because the field name is the only link to the
     * string entry.
     */
    public static final int room_suppport_level = 0x7f130e5b;
    public static final int room_trophy = 0x7f130e5c;
    public static final int room_visitor = 0x7f130e5d;
    public static final int room_youtube_add_video_go = 0x7f130e5e;
    public static final int room_youtube_add_video_later = 0x7f130e5f;
    public static final int room_youtube_add_video_self_room = 0x7f130e60;
    public static final int room_youtube_add_video_self_room_success = 0x7f130e61;
    public static final int room_youtube_change_tips = 0x7f130e62;
    public static final int room_youtube_close_other_mode = 0x7f130e63;
    public static final int room_youtube_correct_url = 0x7f130e64;
    public static final int room_youtube_exit_room_mode = 0x7f130e65;
    public static final int room_youtube_paste_link = 0x7f130e66;
    public static final int room_youtube_room_add_video = 0x7f130e67;
    public static final int room_youtube_room_hot_list = 0x7f130e68;
    public static final int room_youtube_room_play_list = 0x7f130e69;
    public static final int room_youtube_video_room = 0x7f130e6a;
    public static final int room_youtube_watch_introduction = 0x7f130e6b;
    public static final int room_youtube_watch_introduction_tips1 = 0x7f130e6c;
    public static final int room_youtube_watch_introduction_tips2 = 0x7f130e6d;
    public static final int room_youtube_watch_video_together = 0x7f130e6e;
    public static final int rules = 0x7f130e6f;
    public static final int ruo = 0x7f130e70;
    public static final int save = 0x7f130e71;
    public static final int save_failure = 0x7f130e72;
    public static final int save_success = 0x7f130e73;
    public static final int save_tips = 0x7f130e74;
    public static final int saving_tips = 0x7f130e75;
    public static final int say_hi_close_hint = 0x7f130e76;
    public static final int say_hint_follow_tips1 = 0x7f130e77;
    public static final int say_hint_follow_tips2 = 0x7f130e78;
    public static final int say_hint_vip_tips1 = 0x7f130e79;
    public static final int say_hint_vip_tips2 = 0x7f130e7a;
    public static final int say_time_short = 0x7f130e7b;
    public static final int score = 0x7f130e7c;
    public static final int score_bad = 0x7f130e7d;
    public static final int score_go = 0x7f130e7e;
    public static final int score_tips = 0x7f130e7f;
    public static final int score_tips2 = 0x7f130e80;
    public static final int score_tips3 = 0x7f130e81;
    public static final int sdk_version = 0x7f130e82;
    public static final int se = 0x7f130e83;
    public static final int search = 0x7f130e84;
    public static final int search_call_hint = 0x7f130e85;
    public static final int search_edit_hint = 0x7f130e86;
    public static final int search_hint_room = 0x7f130e87;
    public static final int search_hint_user = 0x7f130e88;
    public static final int search_menu_title = 0x7f130e89;
    public static final int search_people = 0x7f130e8a;
    public static final int search_result_empty_hint = 0x7f130e8b;
    public static final int search_room = 0x7f130e8c;
    public static final int search_topic_empty_tips = 0x7f130e8d;
    public static final int search_topic_hint = 0x7f130e8e;
    /**
     * The searchbar_ and searchview_ names interleave with the app's own search_ names because all
     * strings share one alphabetical sequence, whatever their source.
     */
    public static final int searchbar_scrolling_view_behavior = 0x7f130e8f;
    public static final int searchview_clear_text_content_description = 0x7f130e90;
    public static final int searchview_navigation_content_description = 0x7f130e91;
    public static final int see_number = 0x7f130e92;
    public static final int select_all = 0x7f130e93;
    public static final int select_friend = 0x7f130e94;
    public static final int select_gender = 0x7f130e95;
    public static final int select_gift = 0x7f130e96;
    public static final int select_gift_hint = 0x7f130e97;
    public static final int select_room = 0x7f130e98;
    public static final int select_user = 0x7f130e99;
    public static final int select_user_please = 0x7f130e9a;
    public static final int selected = 0x7f130e9b;
    public static final int self_banned = 0x7f130e9c;
    public static final int self_be_group_manager = 0x7f130e9d;
    public static final int self_cancle_banned = 0x7f130e9e;
    public static final int self_cancle_group_manager = 0x7f130e9f;
    public static final int self_join_group = 0x7f130ea0;
    public static final int send = 0x7f130ea1;
    public static final int send_emoji = 0x7f130ea2;
    public static final int send_failed = 0x7f130ea3;
    public static final int send_gift_error_tips = 0x7f130ea4;
    public static final int send_gift_tips = 0x7f130ea5;
    public static final int send_ring_error_tips = 0x7f130ea6;
    public static final int send_super_like = 0x7f130ea7;
    public static final int send_super_like_success = 0x7f130ea8;
    public static final int send_super_like_tips = 0x7f130ea9;
    public static final int send_two_mins = 0x7f130eaa;
    public static final int sended = 0x7f130eab;
    public static final int sending = 0x7f130eac;
    public static final int sent_prop_confirm = 0x7f130ead;
    /**
     * The server_error_code names carry numeric codes as text suffixes, so their order is string
     * order. Codes with more digits land next to their shorter prefixes, not at the end.
     */
    public static final int server_error_code301 = 0x7f130eae;
    public static final int server_error_code311 = 0x7f130eaf;
    public static final int server_error_code400 = 0x7f130eb0;
    /**
     * server_error_code4003 (0x7f130eb1) sorts after server_error_code400 (0x7f130eb0) and before
     * server_error_code405 (0x7f130ebb). The 4000-range codes fill the ten IDs in between.
     */
    public static final int server_error_code4003 = 0x7f130eb1;
    public static final int server_error_code4005 = 0x7f130eb2;
    public static final int server_error_code4006 = 0x7f130eb3;
    public static final int server_error_code4007 = 0x7f130eb4;
    public static final int server_error_code4008 = 0x7f130eb5;
    public static final int server_error_code4009 = 0x7f130eb6;
    public static final int server_error_code4014 = 0x7f130eb7;
    public static final int server_error_code4017 = 0x7f130eb8;
    public static final int server_error_code4018 = 0x7f130eb9;
    public static final int server_error_code4019 = 0x7f130eba;
    /**
     * server_error_code405 starts at 0x7f130ebb, after the last 4000-range entry,
     * server_error_code4019 at 0x7f130eba.
     */
    public static final int server_error_code405 = 0x7f130ebb;
    public static final int server_error_code408 = 0x7f130ebc;
    public static final int server_error_code410 = 0x7f130ebd;
    public static final int server_error_code411 = 0x7f130ebe;
    public static final int server_error_code412 = 0x7f130ebf;
    public static final int server_error_code413 = 0x7f130ec0;
    public static final int server_error_code414 = 0x7f130ec1;
    public static final int server_error_code415 = 0x7f130ec2;
    public static final int server_error_code416 = 0x7f130ec3;
    public static final int server_error_code417 = 0x7f130ec4;
    public static final int server_error_code418 = 0x7f130ec5;
    public static final int server_error_code419 = 0x7f130ec6;
    public static final int server_error_code420 = 0x7f130ec7;
    public static final int server_error_code421 = 0x7f130ec8;
    public static final int server_error_code422 = 0x7f130ec9;
    public static final int server_error_code423 = 0x7f130eca;
    public static final int server_error_code424 = 0x7f130ecb;
    public static final int server_error_code425 = 0x7f130ecc;
    public static final int server_error_code426 = 0x7f130ecd;
    public static final int server_error_code427 = 0x7f130ece;
    public static final int server_error_code428 = 0x7f130ecf;
    public static final int server_error_code429 = 0x7f130ed0;
    public static final int server_error_code431 = 0x7f130ed1;
    public static final int server_error_code434 = 0x7f130ed2;
    public static final int server_error_code435 = 0x7f130ed3;
    public static final int server_error_code436 = 0x7f130ed4;
    public static final int server_error_code438 = 0x7f130ed5;
    public static final int server_error_code439 = 0x7f130ed6;
    public static final int server_error_code441 = 0x7f130ed7;
    public static final int server_error_code442 = 0x7f130ed8;
    public static final int server_error_code444 = 0x7f130ed9;
    public static final int server_error_code445 = 0x7f130eda;
    public static final int server_error_code447 = 0x7f130edb;
    public static final int server_error_code449 = 0x7f130edc;
    public static final int server_error_code450 = 0x7f130edd;
    public static final int server_error_code451 = 0x7f130ede;
    public static final int server_error_code452 = 0x7f130edf;
    public static final int server_error_code453 = 0x7f130ee0;
    public static final int server_error_code454 = 0x7f130ee1;
    public static final int server_error_code456 = 0x7f130ee2;
    public static final int server_error_code460 = 0x7f130ee3;
    public static final int server_error_code461 = 0x7f130ee4;
    public static final int server_error_code462 = 0x7f130ee5;
    public static final int server_error_code463 = 0x7f130ee6;
    public static final int server_error_code464 = 0x7f130ee7;
    public static final int server_error_code465 = 0x7f130ee8;
    public static final int server_error_code467 = 0x7f130ee9;
    public static final int server_error_code469 = 0x7f130eea;
    public static final int server_error_code470 = 0x7f130eeb;
    public static final int server_error_code471 = 0x7f130eec;
    public static final int server_error_code472 = 0x7f130eed;
    public static final int server_error_code473 = 0x7f130eee;
    public static final int server_error_code474 = 0x7f130eef;
    public static final int server_error_code475 = 0x7f130ef0;
    public static final int server_error_code476 = 0x7f130ef1;
    public static final int server_error_code477 = 0x7f130ef2;
    public static final int server_error_code478 = 0x7f130ef3;
    public static final int server_error_code479 = 0x7f130ef4;
    public static final int server_error_code480 = 0x7f130ef5;
    public static final int server_error_code481 = 0x7f130ef6;
    public static final int server_error_code482 = 0x7f130ef7;
    public static final int server_error_code484 = 0x7f130ef8;
    public static final int server_error_code485 = 0x7f130ef9;
    public static final int server_error_code486 = 0x7f130efa;
    public static final int server_error_code487 = 0x7f130efb;
    public static final int server_error_code488 = 0x7f130efc;
    public static final int server_error_code489 = 0x7f130efd;
    public static final int server_error_code490 = 0x7f130efe;
    public static final int server_error_code491 = 0x7f130eff;
    public static final int server_error_code492 = 0x7f130f00;
    public static final int server_error_code493 = 0x7f130f01;
    public static final int server_error_code494 = 0x7f130f02;
    public static final int server_error_code495 = 0x7f130f03;
    public static final int server_error_code498 = 0x7f130f04;
    public static final int server_error_code499 = 0x7f130f05;
    /**
     * server_error_code5002 (0x7f130f06) lies between server_error_code499 (0x7f130f05) and
     * server_error_code504 (0x7f130f07). "500" sorts before "504" as text.
     */
    public static final int server_error_code5002 = 0x7f130f06;
    public static final int server_error_code504 = 0x7f130f07;
    public static final int server_error_code505 = 0x7f130f08;
    public static final int server_error_code506 = 0x7f130f09;
    public static final int server_error_code510 = 0x7f130f0a;
    public static final int server_error_code511 = 0x7f130f0b;
    public static final int server_error_code512 = 0x7f130f0c;
    public static final int server_error_code513 = 0x7f130f0d;
    public static final int server_error_code514 = 0x7f130f0e;
    public static final int server_error_code515 = 0x7f130f0f;
    public static final int server_error_code516 = 0x7f130f10;
    public static final int server_error_code517 = 0x7f130f11;
    public static final int server_error_code518 = 0x7f130f12;
    public static final int server_error_code526 = 0x7f130f13;
    public static final int server_error_code528 = 0x7f130f14;
    public static final int server_error_code530 = 0x7f130f15;
    public static final int server_error_code540 = 0x7f130f16;
    public static final int server_error_code541 = 0x7f130f17;
    public static final int server_error_code542 = 0x7f130f18;
    public static final int server_error_code543 = 0x7f130f19;
    public static final int server_error_code548 = 0x7f130f1a;
    public static final int server_error_code549 = 0x7f130f1b;
    public static final int server_error_code551 = 0x7f130f1c;
    public static final int server_error_code552 = 0x7f130f1d;
    public static final int server_error_code562 = 0x7f130f1e;
    public static final int server_error_code564 = 0x7f130f1f;
    public static final int server_error_code565 = 0x7f130f20;
    public static final int server_error_code566 = 0x7f130f21;
    public static final int server_error_code567 = 0x7f130f22;
    public static final int server_error_code568 = 0x7f130f23;
    public static final int server_error_code570 = 0x7f130f24;
    public static final int server_error_code571 = 0x7f130f25;
    public static final int server_error_code572 = 0x7f130f26;
    public static final int server_error_code573 = 0x7f130f27;
    public static final int server_error_code574 = 0x7f130f28;
    public static final int server_error_code575 = 0x7f130f29;
    public static final int server_error_code576 = 0x7f130f2a;
    public static final int server_error_code577 = 0x7f130f2b;
    public static final int server_error_code578 = 0x7f130f2c;
    public static final int server_error_code579 = 0x7f130f2d;
    public static final int server_error_code581 = 0x7f130f2e;
    public static final int server_error_code582 = 0x7f130f2f;
    public static final int server_error_code583 = 0x7f130f30;
    public static final int server_error_code585 = 0x7f130f31;
    /**
     * server_error_code585_1 directly follows server_error_code585, because a name sorts before
     * any longer name it is a prefix of. It is a separate string with its own ID, 0x7f130f32.
     */
    public static final int server_error_code585_1 = 0x7f130f32;
    /**
     * server_error_code586 takes 0x7f130f33, one above 585_1. The extra entry shifted all later
     * codes up by one.
     */
    public static final int server_error_code586 = 0x7f130f33;
    public static final int server_error_code587 = 0x7f130f34;
    public static final int server_error_code588 = 0x7f130f35;
    public static final int server_error_code589 = 0x7f130f36;
    public static final int server_error_code590 = 0x7f130f37;
    /**
     * This is the last entry in the list at 0x7f130f38. From 0x7f130d86 that gives 0xf38 - 0xd86 +
     * 1 = 435 consecutive IDs, one for each line from record_gold_type50 to here.
     */
    public static final int server_error_code591 = 0x7f130f38;
}
