package com.lorvofen.liaoba;

/**
 * Drawable resource identifiers.
 */
public final class R$drawable {

    /**
     * Android resource ids pack three parts as 0xPPTTEEEE: package, type and entry index. Here
     * 0x7f080a9f splits into package 0x7f, type 0x08 (shared by every field in this class) and
     * entry 0x0a9f, which is 2719. Only the entry part changes from field to field.
     */
    public static final int icon_chat_input_broadcast_off = 0x7f080a9f;
    /**
     * Entries run in strict name order and rise by exactly one per field, with no gaps. Adding,
     * removing or renaming a drawable whose name sorts before another shifts every later value.
     * Code must not store these numbers outside the app or compare them across builds.
     */
    public static final int icon_chat_input_broadcast_on = 0x7f080aa0;
    public static final int icon_chat_input_face = 0x7f080aa1;
    public static final int icon_chat_input_func_more = 0x7f080aa2;
    public static final int icon_chat_input_top_off = 0x7f080aa3;
    public static final int icon_chat_input_top_on = 0x7f080aa4;
    public static final int icon_chat_room_128_activity_headwear = 0x7f080aa5;
    public static final int icon_chat_room_128_activity_sup_top = 0x7f080aa6;
    public static final int icon_chat_room_activity_time = 0x7f080aa7;
    public static final int icon_chat_room_auto_invite_task = 0x7f080aa8;
    public static final int icon_chat_room_avatar_vip = 0x7f080aa9;
    /**
     * Ordering is by character, not by number. That is why avatar_vip10 directly follows
     * avatar_vip here, and why close_vip10 comes before close_vip9 further down.
     */
    public static final int icon_chat_room_avatar_vip10 = 0x7f080aaa;
    public static final int icon_chat_room_charm_calculation_rule = 0x7f080aab;
    public static final int icon_chat_room_countdown = 0x7f080aac;
    /**
     * The five crystal ids are consecutive, so crystalN = 0x7f080aad + (N - 1); for example
     * crystal5 = 0x7f080ab1. That holds only while no other name sorts between crystal1 and
     * crystal5.
     */
    public static final int icon_chat_room_crystal1 = 0x7f080aad;
    public static final int icon_chat_room_crystal2 = 0x7f080aae;
    public static final int icon_chat_room_crystal3 = 0x7f080aaf;
    public static final int icon_chat_room_crystal4 = 0x7f080ab0;
    public static final int icon_chat_room_crystal5 = 0x7f080ab1;
    public static final int icon_chat_room_detail_family_join = 0x7f080ab2;
    public static final int icon_chat_room_detail_family_star1 = 0x7f080ab3;
    public static final int icon_chat_room_detail_family_star2 = 0x7f080ab4;
    public static final int icon_chat_room_detail_family_star3 = 0x7f080ab5;
    public static final int icon_chat_room_detail_family_star4 = 0x7f080ab6;
    public static final int icon_chat_room_detail_share = 0x7f080ab7;
    public static final int icon_chat_room_enter_room_headerwear = 0x7f080ab8;
    public static final int icon_chat_room_gather_guild_avatar = 0x7f080ab9;
    public static final int icon_chat_room_gift_more = 0x7f080aba;
    public static final int icon_chat_room_gift_more_down = 0x7f080abb;
    public static final int icon_chat_room_invite_mic = 0x7f080abc;
    /**
     * Medal levels 1 to 8 are consecutive, so medal_N = 0x7f080abd + (N - 1); for example medal_8
     * = 0x7f080ac4. A ninth level would become medal_9, which still sorts after medal_8. A level
     * 10 would sort between medal_1 and medal_2 and shift medal_2 to medal_8 up by one.
     */
    public static final int icon_chat_room_level_medal_1 = 0x7f080abd;
    public static final int icon_chat_room_level_medal_2 = 0x7f080abe;
    public static final int icon_chat_room_level_medal_3 = 0x7f080abf;
    public static final int icon_chat_room_level_medal_4 = 0x7f080ac0;
    public static final int icon_chat_room_level_medal_5 = 0x7f080ac1;
    public static final int icon_chat_room_level_medal_6 = 0x7f080ac2;
    public static final int icon_chat_room_level_medal_7 = 0x7f080ac3;
    public static final int icon_chat_room_level_medal_8 = 0x7f080ac4;
    public static final int icon_chat_room_lucky_fruit_loading = 0x7f080ac5;
    public static final int icon_chat_room_noise_reduction = 0x7f080ac6;
    public static final int icon_chat_room_noise_reduction_nor = 0x7f080ac7;
    public static final int icon_chat_room_noise_reduction_pre = 0x7f080ac8;
    public static final int icon_chat_room_official = 0x7f080ac9;
    public static final int icon_chat_room_operator = 0x7f080aca;
    public static final int icon_chat_room_screen_clean = 0x7f080acb;
    public static final int icon_chat_room_seat_charm_1 = 0x7f080acc;
    public static final int icon_chat_room_seat_charm_2 = 0x7f080acd;
    public static final int icon_chat_room_subscription = 0x7f080ace;
    public static final int icon_chat_room_support_bulletin_activity_support = 0x7f080acf;
    public static final int icon_chat_room_support_bulletin_and = 0x7f080ad0;
    public static final int icon_chat_room_support_bulletin_gold_less = 0x7f080ad1;
    public static final int icon_chat_room_support_bulletin_gold_more = 0x7f080ad2;
    public static final int icon_chat_room_support_bulletin_gold_owner = 0x7f080ad3;
    public static final int icon_chat_room_support_bulletin_room_owner = 0x7f080ad4;
    public static final int icon_chat_room_support_rule = 0x7f080ad5;
    public static final int icon_chat_room_support_title_tag = 0x7f080ad6;
    public static final int icon_chat_room_task_item_title_tag = 0x7f080ad7;
    public static final int icon_chat_room_task_reward_1 = 0x7f080ad8;
    public static final int icon_chat_room_task_reward_2 = 0x7f080ad9;
    public static final int icon_chat_room_task_reward_3 = 0x7f080ada;
    public static final int icon_chat_room_task_reward_btn_nor = 0x7f080adb;
    public static final int icon_chat_room_task_reward_btn_pre = 0x7f080adc;
    public static final int icon_chat_room_task_star = 0x7f080add;
    public static final int icon_chat_room_task_star_down = 0x7f080ade;
    public static final int icon_chat_room_task_star_nor = 0x7f080adf;
    public static final int icon_chat_room_task_star_up = 0x7f080ae0;
    public static final int icon_chat_room_theme_del = 0x7f080ae1;
    public static final int icon_chat_room_treasure_close = 0x7f080ae2;
    public static final int icon_chat_room_treasure_dialog_title = 0x7f080ae3;
    public static final int icon_check_circle = 0x7f080ae4;
    public static final int icon_check_nor = 0x7f080ae5;
    public static final int icon_check_pre = 0x7f080ae6;
    public static final int icon_check_read = 0x7f080ae7;
    public static final int icon_check_read_nor = 0x7f080ae8;
    public static final int icon_check_read_pre = 0x7f080ae9;
    public static final int icon_check_vote = 0x7f080aea;
    public static final int icon_close = 0x7f080aeb;
    public static final int icon_close_gather_receive = 0x7f080aec;
    /**
     * close_vip10 sorts ahead of close_vip9 because '1' precedes '9'. Its value, 0x7f080aee, is
     * therefore smaller than close_vip9's 0x7f080aef.
     */
    public static final int icon_close_vip = 0x7f080aed;
    public static final int icon_close_vip10 = 0x7f080aee;
    public static final int icon_close_vip9 = 0x7f080aef;
    public static final int icon_comment_like_nor = 0x7f080af0;
    public static final int icon_comment_like_notice = 0x7f080af1;
    public static final int icon_comment_white = 0x7f080af2;
    public static final int icon_community_gift = 0x7f080af3;
    public static final int icon_community_share = 0x7f080af4;
    public static final int icon_condition_nor = 0x7f080af5;
    public static final int icon_condition_pre = 0x7f080af6;
    public static final int icon_condition_state = 0x7f080af7;
    public static final int icon_contact = 0x7f080af8;
    public static final int icon_conversation_tag_super_like = 0x7f080af9;
    public static final int icon_countdown = 0x7f080afa;
    public static final int icon_countdown_dark = 0x7f080afb;
    public static final int icon_couple_house_bless_explanation = 0x7f080afc;
    public static final int icon_couple_house_bless_message_top = 0x7f080afd;
    public static final int icon_couple_house_bless_value = 0x7f080afe;
    public static final int icon_couple_house_cp_level_value = 0x7f080aff;
    public static final int icon_couple_house_empty = 0x7f080b00;
    public static final int icon_couple_house_gift = 0x7f080b01;
    public static final int icon_couple_house_love_value = 0x7f080b02;
    public static final int icon_couple_house_message = 0x7f080b03;
    public static final int icon_couple_house_privilege = 0x7f080b04;
    public static final int icon_couple_house_ring_box = 0x7f080b05;
    public static final int icon_couple_house_send_gift = 0x7f080b06;
    public static final int icon_couple_house_shop = 0x7f080b07;
    public static final int icon_couple_house_task = 0x7f080b08;
    public static final int icon_couple_house_theme_add = 0x7f080b09;
    public static final int icon_couple_house_visitors_value = 0x7f080b0a;
    /**
     * Couple medals 0 to 5 are consecutive from 0x7f080b0b, so medal_N = 0x7f080b0b + N; for
     * example medal_5 = 0x7f080b10. Adding icon_couple_medal_10 would fall between medal_1 and
     * medal_2 and break this spacing.
     */
    public static final int icon_couple_medal_0 = 0x7f080b0b;
    public static final int icon_couple_medal_1 = 0x7f080b0c;
    public static final int icon_couple_medal_2 = 0x7f080b0d;
    public static final int icon_couple_medal_3 = 0x7f080b0e;
    public static final int icon_couple_medal_4 = 0x7f080b0f;
    public static final int icon_couple_medal_5 = 0x7f080b10;
    public static final int icon_couple_propose_broadcast = 0x7f080b11;
    public static final int icon_cp_privilege = 0x7f080b12;
    public static final int icon_cp_rank_top_1 = 0x7f080b13;
    public static final int icon_cp_rank_top_2 = 0x7f080b14;
    public static final int icon_cp_rank_top_3 = 0x7f080b15;
    public static final int icon_cp_ranking = 0x7f080b16;
    public static final int icon_cp_ranking_heart = 0x7f080b17;
    public static final int icon_cp_shop = 0x7f080b18;
    public static final int icon_create_feedback = 0x7f080b19;
    public static final int icon_create_my_room = 0x7f080b1a;
    public static final int icon_create_room2 = 0x7f080b1b;
    public static final int icon_credit_transfer = 0x7f080b1c;
    public static final int icon_crush = 0x7f080b1d;
    public static final int icon_crush_s = 0x7f080b1e;
    public static final int icon_current_user_chat_room = 0x7f080b1f;
    public static final int icon_custom_message_group_created = 0x7f080b20;
    public static final int icon_custom_message_group_join_female = 0x7f080b21;
    public static final int icon_custom_message_group_join_male = 0x7f080b22;
    public static final int icon_daily_check_in = 0x7f080b23;
    public static final int icon_daily_check_in_reward_say_hi = 0x7f080b24;
    public static final int icon_daily_checked_in = 0x7f080b25;
    public static final int icon_date_follow = 0x7f080b26;
    public static final int icon_date_follow_pre = 0x7f080b27;
    public static final int icon_date_home = 0x7f080b28;
    public static final int icon_date_location = 0x7f080b29;
    public static final int icon_date_love = 0x7f080b2a;
    public static final int icon_date_news = 0x7f080b2b;
    public static final int icon_date_slogin = 0x7f080b2c;
    public static final int icon_date_tag = 0x7f080b2d;
    /**
     * Digits 0 to 9 are consecutive, so day_num_d = 0x7f080b2e + d for d in 0..9; for example 7
     * gives 0x7f080b35. A value outside 0..9 would land on icon_default_inviter_avatar (d = 10) or
     * on icon_countdown_dark (d = -1), not fail. Adding an eleventh digit name such as day_num_10
     * would sort between day_num_1 and day_num_2 and move day_num_2 through day_num_9 up by one.
     */
    public static final int icon_day_num_0 = 0x7f080b2e;
    public static final int icon_day_num_1 = 0x7f080b2f;
    public static final int icon_day_num_2 = 0x7f080b30;
    public static final int icon_day_num_3 = 0x7f080b31;
    public static final int icon_day_num_4 = 0x7f080b32;
    public static final int icon_day_num_5 = 0x7f080b33;
    public static final int icon_day_num_6 = 0x7f080b34;
    public static final int icon_day_num_7 = 0x7f080b35;
    public static final int icon_day_num_8 = 0x7f080b36;
    public static final int icon_day_num_9 = 0x7f080b37;
    public static final int icon_default_inviter_avatar = 0x7f080b38;
    public static final int icon_del_search_history = 0x7f080b39;
    public static final int icon_del_voice_record = 0x7f080b3a;
    public static final int icon_deletepic = 0x7f080b3b;
    public static final int icon_description = 0x7f080b3c;
    public static final int icon_detail_comment = 0x7f080b3d;
    public static final int icon_detail_like_nor_b = 0x7f080b3e;
    public static final int icon_detail_like_pre_b = 0x7f080b3f;
    public static final int icon_diamond = 0x7f080b40;
    public static final int icon_diamond_s = 0x7f080b41;
    public static final int icon_diamond_white = 0x7f080b42;
    public static final int icon_discover_bless_couple_left = 0x7f080b43;
    public static final int icon_discover_bless_couple_right = 0x7f080b44;
    public static final int icon_discover_couple_banner_head_wear_b = 0x7f080b45;
    public static final int icon_discover_couple_banner_head_wear_r = 0x7f080b46;
    public static final int icon_discover_couple_banner_title = 0x7f080b47;
    public static final int icon_discover_couple_bless = 0x7f080b48;
    public static final int icon_discover_couple_bless_love_left = 0x7f080b49;
    /**
     * love_left1 to love_left4 are consecutive from 0x7f080b4a, and love_right1 to love_right4
     * likewise from 0x7f080b4f. The unnumbered love_left and love_right each sit one below their
     * first numbered entry.
     */
    public static final int icon_discover_couple_bless_love_left1 = 0x7f080b4a;
    public static final int icon_discover_couple_bless_love_left2 = 0x7f080b4b;
    public static final int icon_discover_couple_bless_love_left3 = 0x7f080b4c;
    public static final int icon_discover_couple_bless_love_left4 = 0x7f080b4d;
    public static final int icon_discover_couple_bless_love_right = 0x7f080b4e;
    public static final int icon_discover_couple_bless_love_right1 = 0x7f080b4f;
    public static final int icon_discover_couple_bless_love_right2 = 0x7f080b50;
    public static final int icon_discover_couple_bless_love_right3 = 0x7f080b51;
    public static final int icon_discover_couple_bless_love_right4 = 0x7f080b52;
    public static final int icon_discover_couple_heartbeat = 0x7f080b53;
    public static final int icon_discover_couple_propose = 0x7f080b54;
    public static final int icon_discover_couple_zone = 0x7f080b55;
    public static final int icon_discover_family_lv_1 = 0x7f080b56;
    public static final int icon_discover_family_lv_2 = 0x7f080b57;
    public static final int icon_discover_family_number_1 = 0x7f080b58;
    public static final int icon_discover_family_number_2 = 0x7f080b59;
    public static final int icon_discover_gift_wall = 0x7f080b5a;
    public static final int icon_discover_lock = 0x7f080b5b;
    public static final int icon_display_password = 0x7f080b5c;
    public static final int icon_domino_b = 0x7f080b5d;
    public static final int icon_domino_s = 0x7f080b5e;
    public static final int icon_down = 0x7f080b5f;
    public static final int icon_dump_b = 0x7f080b60;
    public static final int icon_dump_s = 0x7f080b61;
    public static final int icon_edit = 0x7f080b62;
    public static final int icon_effect_nor = 0x7f080b63;
    public static final int icon_effect_pre = 0x7f080b64;
    public static final int icon_em_nor = 0x7f080b65;
    public static final int icon_em_pre = 0x7f080b66;
    public static final int icon_ensure_nor = 0x7f080b67;
    public static final int icon_ensure_pre = 0x7f080b68;
    public static final int icon_enter_room = 0x7f080b69;
    public static final int icon_facebook_register = 0x7f080b6a;
    public static final int icon_family = 0x7f080b6b;
    public static final int icon_family_activity_entrance_recommend_1 = 0x7f080b6c;
    public static final int icon_family_activity_entrance_recommend_2 = 0x7f080b6d;
    public static final int icon_family_activity_entrance_recommend_3 = 0x7f080b6e;
    public static final int icon_family_bulletin = 0x7f080b6f;
    public static final int icon_family_guild = 0x7f080b70;
    public static final int icon_family_guild_line1 = 0x7f080b71;
    public static final int icon_family_guild_line2 = 0x7f080b72;
    public static final int icon_family_guild_line3 = 0x7f080b73;
    public static final int icon_family_guild_line4 = 0x7f080b74;
    public static final int icon_family_level = 0x7f080b75;
    public static final int icon_family_level_1 = 0x7f080b76;
    public static final int icon_family_lv = 0x7f080b77;
    public static final int icon_family_people = 0x7f080b78;
    public static final int icon_family_people_1 = 0x7f080b79;
    public static final int icon_family_star1 = 0x7f080b7a;
    public static final int icon_family_star2 = 0x7f080b7b;
    public static final int icon_family_star3 = 0x7f080b7c;
    public static final int icon_family_star4 = 0x7f080b7d;
    public static final int icon_family_white = 0x7f080b7e;
    public static final int icon_famous_top_50 = 0x7f080b7f;
    public static final int icon_famous_trophy = 0x7f080b80;
    public static final int icon_feedback_customer_service = 0x7f080b81;
    public static final int icon_feedback_filter = 0x7f080b82;
    public static final int icon_feedback_language_arrow = 0x7f080b83;
    public static final int icon_feedback_language_filter = 0x7f080b84;
    public static final int icon_feedback_type_filter = 0x7f080b85;
    public static final int icon_feedback_unread = 0x7f080b86;
    public static final int icon_fight_game_tag = 0x7f080b87;
    public static final int icon_fire = 0x7f080b88;
    public static final int icon_first_recharge_reward_btn = 0x7f080b89;
    public static final int icon_first_recharge_reward_indicator = 0x7f080b8a;
    public static final int icon_first_recharge_reward_item_background = 0x7f080b8b;
    public static final int icon_first_recharge_reward_off = 0x7f080b8c;
    public static final int icon_first_recharge_tips = 0x7f080b8d;
    public static final int icon_flash_photo_clear = 0x7f080b8e;
    public static final int icon_flash_photo_unread = 0x7f080b8f;
    public static final int icon_float_treasure = 0x7f080b90;
    public static final int icon_follow_white = 0x7f080b91;
    public static final int icon_friend_card = 0x7f080b92;
    public static final int icon_friend_greet_accept = 0x7f080b93;
    public static final int icon_friend_greet_accept_tag = 0x7f080b94;
    public static final int icon_friend_greet_refuse = 0x7f080b95;
    public static final int icon_friend_greet_refuse_tag = 0x7f080b96;
    public static final int icon_friend_square_hi = 0x7f080b97;
    public static final int icon_game_award = 0x7f080b98;
    public static final int icon_game_award_more = 0x7f080b99;
    public static final int icon_game_backgammon_player_join = 0x7f080b9a;
    public static final int icon_game_button_loading = 0x7f080b9b;
    public static final int icon_game_carrom_exit = 0x7f080b9c;
    public static final int icon_game_carrom_player_join = 0x7f080b9d;
    public static final int icon_game_carrom_rule = 0x7f080b9e;
    public static final int icon_game_carrom_small = 0x7f080b9f;
    public static final int icon_game_carrom_sound = 0x7f080ba0;
    public static final int icon_game_carrom_sound_off = 0x7f080ba1;
    public static final int icon_game_carrom_sound_on = 0x7f080ba2;
    public static final int icon_game_exit_uno = 0x7f080ba3;
    public static final int icon_game_join_gold = 0x7f080ba4;
    public static final int icon_game_ludo_1 = 0x7f080ba5;
    public static final int icon_game_ludo_2 = 0x7f080ba6;
    public static final int icon_game_ranking = 0x7f080ba7;
    public static final int icon_game_rule_uno = 0x7f080ba8;
    public static final int icon_game_small_uno = 0x7f080ba9;
    public static final int icon_game_sound_off_uno = 0x7f080baa;
    public static final int icon_game_sound_on_uno = 0x7f080bab;
    public static final int icon_game_uno_exit = 0x7f080bac;
    public static final int icon_game_uno_player_join = 0x7f080bad;
    public static final int icon_game_uno_rule = 0x7f080bae;
    public static final int icon_game_uno_small = 0x7f080baf;
    public static final int icon_game_uno_sound = 0x7f080bb0;
    public static final int icon_game_uno_sound_off = 0x7f080bb1;
    public static final int icon_game_uno_sound_on = 0x7f080bb2;
    public static final int icon_gift_blue = 0x7f080bb3;
    public static final int icon_gift_give = 0x7f080bb4;
    public static final int icon_gift_gold = 0x7f080bb5;
    public static final int icon_gift_gold_bean = 0x7f080bb6;
    public static final int icon_gift_nor = 0x7f080bb7;
    public static final int icon_gift_order_1 = 0x7f080bb8;
    public static final int icon_gift_order_2 = 0x7f080bb9;
    public static final int icon_gift_order_3 = 0x7f080bba;
    public static final int icon_gift_pink = 0x7f080bbb;
    public static final int icon_gift_placeholder = 0x7f080bbc;
    public static final int icon_gift_pre = 0x7f080bbd;
    public static final int icon_gift_select = 0x7f080bbe;
    /**
     * The super_vip levels are not in numeric order. vip1 = 0x7f080bbf is followed by vip10, vip11
     * and vip12, and only then vip2 = 0x7f080bc3. So vip1 + 1 gives vip10, not vip2. For N from 2
     * to 9 the id is 0x7f080bc1 + N, for example vip9 = 0x7f080bca. Levels 10 to 12 sit at vip1 +
     * (N - 9). Selecting one of these by level needs an explicit table, not an offset.
     */
    public static final int icon_gift_type_super_vip1 = 0x7f080bbf;
    public static final int icon_gift_type_super_vip10 = 0x7f080bc0;
    public static final int icon_gift_type_super_vip11 = 0x7f080bc1;
    public static final int icon_gift_type_super_vip12 = 0x7f080bc2;
    public static final int icon_gift_type_super_vip2 = 0x7f080bc3;
    public static final int icon_gift_type_super_vip3 = 0x7f080bc4;
    public static final int icon_gift_type_super_vip4 = 0x7f080bc5;
    public static final int icon_gift_type_super_vip5 = 0x7f080bc6;
    public static final int icon_gift_type_super_vip6 = 0x7f080bc7;
    public static final int icon_gift_type_super_vip7 = 0x7f080bc8;
    public static final int icon_gift_type_super_vip8 = 0x7f080bc9;
    public static final int icon_gift_type_super_vip9 = 0x7f080bca;
    public static final int icon_girl = 0x7f080bcb;
    public static final int icon_girl_nor = 0x7f080bcc;
    public static final int icon_girl_pre = 0x7f080bcd;
    /**
     * girl_selector follows girl_pre only because of its name. Its id differs from girl_nor and
     * girl_pre by one or two, and that spacing carries no other link between them.
     */
    public static final int icon_girl_selector = 0x7f080bce;
    public static final int icon_gm_nor = 0x7f080bcf;
    public static final int icon_gm_pre = 0x7f080bd0;
    public static final int icon_go = 0x7f080bd1;
    public static final int icon_gold = 0x7f080bd2;
    public static final int icon_gold_bean = 0x7f080bd3;
    public static final int icon_gold_prop_mall = 0x7f080bd4;
    public static final int icon_gold_small = 0x7f080bd5;
    public static final int icon_google_register = 0x7f080bd6;
    public static final int icon_greet_content_more = 0x7f080bd7;
    public static final int icon_greet_report = 0x7f080bd8;
    public static final int icon_greet_send = 0x7f080bd9;
    public static final int icon_group_add_friend = 0x7f080bda;
    public static final int icon_group_announcement = 0x7f080bdb;
    public static final int icon_group_avatar_add = 0x7f080bdc;
    public static final int icon_group_contact = 0x7f080bdd;
    public static final int icon_group_conversation_tag = 0x7f080bde;
    public static final int icon_group_follow_nor = 0x7f080bdf;
    public static final int icon_group_follow_pre = 0x7f080be0;
    public static final int icon_group_fun = 0x7f080be1;
    public static final int icon_group_gift = 0x7f080be2;
    public static final int icon_group_member_amount_tag = 0x7f080be3;
    public static final int icon_group_member_operation_ban_broadcast = 0x7f080be4;
    public static final int icon_group_member_operation_block = 0x7f080be5;
    public static final int icon_group_member_operation_kick_out = 0x7f080be6;
    public static final int icon_group_member_operation_mute = 0x7f080be7;
    public static final int icon_group_member_operation_mute_black = 0x7f080be8;
    public static final int icon_group_member_operation_mute_nor = 0x7f080be9;
    public static final int icon_group_member_operation_mute_nor_black = 0x7f080bea;
    public static final int icon_group_member_operation_mute_pre = 0x7f080beb;
    public static final int icon_group_member_operation_mute_pre_black = 0x7f080bec;
    public static final int icon_group_member_operation_role = 0x7f080bed;
    public static final int icon_group_member_operation_role_black = 0x7f080bee;
    public static final int icon_group_mention = 0x7f080bef;
    public static final int icon_group_message = 0x7f080bf0;
    public static final int icon_group_notify_edit = 0x7f080bf1;
    public static final int icon_group_operation_more = 0x7f080bf2;
    public static final int icon_group_question_delete = 0x7f080bf3;
    public static final int icon_group_recommend_and_add = 0x7f080bf4;
    public static final int icon_group_role_admin = 0x7f080bf5;
    public static final int icon_group_role_admin_s = 0x7f080bf6;
    public static final int icon_group_role_member = 0x7f080bf7;
    public static final int icon_group_role_member_s = 0x7f080bf8;
    public static final int icon_group_role_owner = 0x7f080bf9;
    public static final int icon_group_role_owner_s = 0x7f080bfa;
    public static final int icon_group_share = 0x7f080bfb;
    public static final int icon_group_user_report = 0x7f080bfc;
    public static final int icon_guild_member_num = 0x7f080bfd;
    public static final int icon_guild_rank = 0x7f080bfe;
    public static final int icon_head = 0x7f080bff;
    public static final int icon_headwear_premium = 0x7f080c00;
    public static final int icon_help_gray = 0x7f080c01;
    public static final int icon_hide_password = 0x7f080c02;
    public static final int icon_holiday_greetings_1 = 0x7f080c03;
    public static final int icon_holiday_greetings_2 = 0x7f080c04;
    public static final int icon_home_discovery_room_activity_subscribed = 0x7f080c05;
    public static final int icon_home_game_calculator = 0x7f080c06;
    public static final int icon_home_game_create_game = 0x7f080c07;
    public static final int icon_home_game_domino = 0x7f080c08;
    public static final int icon_home_game_drum = 0x7f080c09;
    public static final int icon_home_game_ludo = 0x7f080c0a;
    public static final int icon_home_game_mora = 0x7f080c0b;
    public static final int icon_home_game_okey = 0x7f080c0c;
    public static final int icon_home_game_online_empty = 0x7f080c0d;
    public static final int icon_home_game_online_empty_n = 0x7f080c0e;
    public static final int icon_home_game_quick_join = 0x7f080c0f;
    public static final int icon_home_game_ranking_list = 0x7f080c10;
    public static final int icon_home_game_tag_domino = 0x7f080c11;
    public static final int icon_home_game_tag_domino_pre = 0x7f080c12;
    public static final int icon_home_game_tag_drum = 0x7f080c13;
    public static final int icon_home_game_tag_drum_pre = 0x7f080c14;
    public static final int icon_home_game_tag_ludo = 0x7f080c15;
    public static final int icon_home_game_tag_ludo_pre = 0x7f080c16;
    public static final int icon_home_game_tag_magic_ludo = 0x7f080c17;
    public static final int icon_home_game_tag_okey = 0x7f080c18;
    public static final int icon_home_game_tag_okey_pre = 0x7f080c19;
    public static final int icon_home_game_tag_table = 0x7f080c1a;
    public static final int icon_home_game_tag_table_pre = 0x7f080c1b;
    public static final int icon_home_game_tag_uno = 0x7f080c1c;
    public static final int icon_home_game_tag_uno_pre = 0x7f080c1d;
    public static final int icon_home_game_turn_custom = 0x7f080c1e;
    public static final int icon_home_game_turn_gift = 0x7f080c1f;
    public static final int icon_home_game_turn_lucky = 0x7f080c20;
    public static final int icon_home_game_turn_specific = 0x7f080c21;
    public static final int icon_home_game_wheel = 0x7f080c22;
    public static final int icon_home_mine_recommend_online_user_point = 0x7f080c23;
    public static final int icon_home_mine_recommend_online_user_stroke = 0x7f080c24;
    /**
     * This is the last drawable entry in the class. It lies 0x186 (390) entries after the first,
     * matching 391 consecutive fields at one id each. Any field added or removed changes that
     * count and shifts every value after the point of change.
     */
    public static final int icon_home_new_room_arrow = 0x7f080c25;
}
