package com.lorvofen.liaoba;

// Resource ids of the drawable resources.
public final class R$drawable {

    /**
     * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x08, entry index
     * 0x019a. This first entry is index 410 of the drawable type. The last one,
     * bg_tab_layout_treasure (0x7f080316), is index 790, so 790 - 410 + 1 = 381 constants, one per
     * line with no gaps.
     */
    public static final int bg_chat_room_message_type_normal=0x7f08019a;
    public static final int bg_chat_room_message_type_selector=0x7f08019b;
    public static final int bg_chat_room_music_volume_seekbar=0x7f08019c;
    public static final int bg_chat_room_new_user_invite=0x7f08019d;
    public static final int bg_chat_room_new_user_send_gift=0x7f08019e;
    public static final int bg_chat_room_official=0x7f08019f;
    public static final int bg_chat_room_online_family=0x7f0801a0;
    public static final int bg_chat_room_online_tv=0x7f0801a1;
    public static final int bg_chat_room_party_moment_tab=0x7f0801a2;
    public static final int bg_chat_room_pk_win_share=0x7f0801a3;
    public static final int bg_chat_room_reward_rule_table1=0x7f0801a4;
    public static final int bg_chat_room_reward_rule_table2=0x7f0801a5;
    public static final int bg_chat_room_seat_num_select_nor=0x7f0801a6;
    public static final int bg_chat_room_seat_num_select_pre=0x7f0801a7;
    public static final int bg_chat_room_sound_effect_item=0x7f0801a8;
    public static final int bg_chat_room_sound_effect_item_pressed=0x7f0801a9;
    public static final int bg_chat_room_sound_effect_item_selector=0x7f0801aa;
    public static final int bg_chat_room_support_avatar=0x7f0801ab;
    public static final int bg_chat_room_support_bulletin_item=0x7f0801ac;
    public static final int bg_chat_room_system_message=0x7f0801ad;
    public static final int bg_chat_room_tag=0x7f0801ae;
    /**
     * bg_chat_room_tag2 takes the id right after bg_chat_room_tag (0x1ae, then 0x1af): when one
     * name is a prefix of another, the shorter name sorts first.
     */
    public static final int bg_chat_room_tag2=0x7f0801af;
    public static final int bg_chat_room_task=0x7f0801b0;
    public static final int bg_chat_room_task_avatar=0x7f0801b1;
    public static final int bg_chat_room_task_item_detail=0x7f0801b2;
    public static final int bg_chat_room_task_level=0x7f0801b3;
    public static final int bg_chat_room_task_reward=0x7f0801b4;
    public static final int bg_chat_room_theme_del=0x7f0801b5;
    public static final int bg_chat_room_treasure=0x7f0801b6;
    public static final int bg_chat_room_treasure_gold=0x7f0801b7;
    public static final int bg_chat_room_turn_find_button=0x7f0801b8;
    public static final int bg_chat_room_turn_start_button=0x7f0801b9;
    public static final int bg_chat_room_turntable_result_shadow=0x7f0801ba;
    public static final int bg_chat_room_vote_detail=0x7f0801bb;
    public static final int bg_chat_room_vote_detail_position=0x7f0801bc;
    public static final int bg_chat_room_vote_float=0x7f0801bd;
    public static final int bg_chat_room_wheel_item=0x7f0801be;
    public static final int bg_chat_room_wheel_item_foot=0x7f0801bf;
    public static final int bg_chat_view_mention_and_unread=0x7f0801c0;
    public static final int bg_chat_view_new_msg=0x7f0801c1;
    public static final int bg_chat_view_to_bottom=0x7f0801c2;
    public static final int bg_code_view_text=0x7f0801c3;
    public static final int bg_code_view_text_full=0x7f0801c4;
    public static final int bg_code_view_text_normal=0x7f0801c5;
    public static final int bg_comment_comment_list=0x7f0801c6;
    public static final int bg_common_btn=0x7f0801c7;
    /**
     * bg_common_btn2 (0x1c8) comes before bg_common_btn_disabled (0x1c9) because '2' is 0x32 and
     * '_' is 0x5f. Digits sort ahead of the underscore throughout this list.
     */
    public static final int bg_common_btn2=0x7f0801c8;
    public static final int bg_common_btn_disabled=0x7f0801c9;
    /**
     * The selector, the normal and the disabled button each have their own id. These are plain
     * ints with no resource-type annotation, so passing the wrong one, or an id of another
     * resource type, still compiles and only shows up at run time.
     */
    public static final int bg_common_btn_selector=0x7f0801ca;
    public static final int bg_community_comment=0x7f0801cb;
    public static final int bg_community_follow=0x7f0801cc;
    public static final int bg_community_followed=0x7f0801cd;
    public static final int bg_country_chat_room_bar=0x7f0801ce;
    public static final int bg_country_top=0x7f0801cf;
    public static final int bg_country_top2=0x7f0801d0;
    public static final int bg_couple_house_comment_edit=0x7f0801d1;
    public static final int bg_couple_house_gift_bless_wall=0x7f0801d2;
    public static final int bg_couple_house_message_bless=0x7f0801d3;
    public static final int bg_couple_house_send_gift=0x7f0801d4;
    public static final int bg_couple_house_send_gift_name_banner=0x7f0801d5;
    public static final int bg_couple_proposal=0x7f0801d6;
    public static final int bg_couple_proposal_broadcast=0x7f0801d7;
    public static final int bg_couple_proposal_btn=0x7f0801d8;
    public static final int bg_couple_proposal_letter=0x7f0801d9;
    public static final int bg_cp_list_mine=0x7f0801da;
    public static final int bg_cp_rank_user_avatar=0x7f0801db;
    public static final int bg_cp_ranking_del=0x7f0801dc;
    public static final int bg_cp_ranking_list=0x7f0801dd;
    /**
     * bg_crtstal_winning (0x1de) precedes bg_crystal_flash (0x1df) because 't' sorts before 'y'.
     * It and bg_crystal_winning (0x1e2) are two distinct drawables and are not interchangeable.
     */
    public static final int bg_crtstal_winning=0x7f0801de;
    public static final int bg_crystal_flash=0x7f0801df;
    public static final int bg_crystal_prize_1=0x7f0801e0;
    public static final int bg_crystal_prize_2=0x7f0801e1;
    public static final int bg_crystal_winning=0x7f0801e2;
    public static final int bg_current_user_chat_room=0x7f0801e3;
    public static final int bg_custom_toast=0x7f0801e4;
    public static final int bg_daily_check_in_title=0x7f0801e5;
    public static final int bg_dialog_broadcast_details_content=0x7f0801e6;
    public static final int bg_dialog_cancel_btn_normal=0x7f0801e7;
    public static final int bg_dialog_confirm_btn=0x7f0801e8;
    public static final int bg_dialog_confirm_normal=0x7f0801e9;
    public static final int bg_dialog_enter_room_member_only=0x7f0801ea;
    public static final int bg_dialog_reward_income_exchange_edit=0x7f0801eb;
    public static final int bg_discover_country=0x7f0801ec;
    public static final int bg_discover_couple_banner=0x7f0801ed;
    public static final int bg_discover_couple_bless_title=0x7f0801ee;
    public static final int bg_discover_couple_info=0x7f0801ef;
    public static final int bg_discover_couple_mine=0x7f0801f0;
    public static final int bg_discover_cp=0x7f0801f1;
    public static final int bg_discover_family_blue=0x7f0801f2;
    public static final int bg_discover_family_green=0x7f0801f3;
    /**
     * bg_discovery_family_1 (0x1f4) follows every bg_discover_ name because '_' (0x5f) sorts
     * before 'y' (0x79). That is why the discover and discovery groups sit next to each other
     * instead of interleaving.
     */
    public static final int bg_discovery_family_1=0x7f0801f4;
    public static final int bg_discovery_family_2=0x7f0801f5;
    public static final int bg_domino_dialog=0x7f0801f6;
    public static final int bg_domino_dialog_end_member_score=0x7f0801f7;
    public static final int bg_domino_dialog_join1=0x7f0801f8;
    public static final int bg_domino_dialog_join2=0x7f0801f9;
    public static final int bg_domino_dialog_start1=0x7f0801fa;
    public static final int bg_domino_dialog_start2=0x7f0801fb;
    public static final int bg_domino_gold_select=0x7f0801fc;
    public static final int bg_domino_player_num=0x7f0801fd;
    public static final int bg_drum_dialog=0x7f0801fe;
    public static final int bg_drum_dialog_start1=0x7f0801ff;
    public static final int bg_drum_dialog_start2=0x7f080200;
    public static final int bg_duck_invite_dialog=0x7f080201;
    public static final int bg_edit_group_join_level_limit=0x7f080202;
    public static final int bg_edit_view=0x7f080203;
    public static final int bg_enter_password=0x7f080204;
    public static final int bg_enter_stroke=0x7f080205;
    public static final int bg_family_activity_entrance=0x7f080206;
    public static final int bg_family_activity_entrance_recommend=0x7f080207;
    public static final int bg_family_detail_join=0x7f080208;
    public static final int bg_family_details_member_role_admin=0x7f080209;
    public static final int bg_family_details_member_role_founder=0x7f08020a;
    public static final int bg_family_details_trend_announcement=0x7f08020b;
    public static final int bg_family_details_trend_item=0x7f08020c;
    public static final int bg_family_master=0x7f08020d;
    public static final int bg_family_member_income=0x7f08020e;
    public static final int bg_family_ranking_top=0x7f08020f;
    public static final int bg_family_ranking_top_value=0x7f080210;
    public static final int bg_family_reward_content=0x7f080211;
    public static final int bg_family_reward_top=0x7f080212;
    public static final int bg_flash_photo_image_message_shape=0x7f080213;
    public static final int bg_float_view_close=0x7f080214;
    public static final int bg_fragment_promote=0x7f080215;
    public static final int bg_fragment_ranking_list_cp=0x7f080216;
    public static final int bg_fragment_ranking_list_cp_bottom=0x7f080217;
    public static final int bg_friend_greet_dialog_header=0x7f080218;
    public static final int bg_friend_greet_edit=0x7f080219;
    public static final int bg_game_avatar_1=0x7f08021a;
    public static final int bg_game_avatar_2=0x7f08021b;
    public static final int bg_game_avatar_3=0x7f08021c;
    public static final int bg_game_award=0x7f08021d;
    public static final int bg_game_award_progress=0x7f08021e;
    public static final int bg_game_backgammon_prepare_gold=0x7f08021f;
    public static final int bg_game_backgammon_rank_gold=0x7f080220;
    public static final int bg_game_btn_cancel=0x7f080221;
    public static final int bg_game_btn_confirm=0x7f080222;
    public static final int bg_game_btn_confirm_nor=0x7f080223;
    public static final int bg_game_btn_confirm_pre=0x7f080224;
    public static final int bg_game_carrom_rank_gold=0x7f080225;
    public static final int bg_game_center_top=0x7f080226;
    public static final int bg_game_invite_dialog_btn=0x7f080227;
    public static final int bg_game_invite_dialog_list=0x7f080228;
    public static final int bg_game_invite_dialog_list_domino=0x7f080229;
    public static final int bg_game_invite_dialog_list_duck=0x7f08022a;
    public static final int bg_game_invite_dialog_list_uno=0x7f08022b;
    public static final int bg_game_level_content=0x7f08022c;
    public static final int bg_game_ranking=0x7f08022d;
    public static final int bg_game_ranking_indicator_item=0x7f08022e;
    public static final int bg_game_ranking_indicator_item_selector=0x7f08022f;
    public static final int bg_game_ranking_my_score=0x7f080230;
    public static final int bg_game_ranking_tab2_new=0x7f080231;
    public static final int bg_game_sheep_arrow_back=0x7f080232;
    public static final int bg_game_sheep_fight=0x7f080233;
    public static final int bg_game_sheep_match_ready=0x7f080234;
    public static final int bg_game_uno_prepare_gold=0x7f080235;
    public static final int bg_game_uno_rank_gold=0x7f080236;
    public static final int bg_gather_content=0x7f080237;
    public static final int bg_gift_dialog_member_select=0x7f080238;
    public static final int bg_gift_dialog_select=0x7f080239;
    public static final int bg_gift_effect_skip=0x7f08023a;
    public static final int bg_gift_give=0x7f08023b;
    public static final int bg_gift_of_country=0x7f08023c;
    public static final int bg_gift_select_num=0x7f08023d;
    public static final int bg_gift_selected=0x7f08023e;
    public static final int bg_gradient_vertical_normal=0x7f08023f;
    public static final int bg_guide_skip=0x7f080240;
    public static final int bg_guild_month_rank_1=0x7f080241;
    public static final int bg_guild_month_rank_2=0x7f080242;
    public static final int bg_guild_month_rank_3=0x7f080243;
    public static final int bg_guild_month_rank_other=0x7f080244;
    public static final int bg_guild_month_task=0x7f080245;
    public static final int bg_guild_month_task_progress=0x7f080246;
    public static final int bg_guild_weekly_star_rank_flag=0x7f080247;
    public static final int bg_h5_game_loading_progress=0x7f080248;
    public static final int bg_home_chat_room_rank_online=0x7f080249;
    public static final int bg_home_game=0x7f08024a;
    public static final int bg_home_game_tag_create=0x7f08024b;
    public static final int bg_home_game_tag_domino_pre=0x7f08024c;
    public static final int bg_home_game_tag_drum_pre=0x7f08024d;
    public static final int bg_home_game_tag_ludo_pre=0x7f08024e;
    public static final int bg_home_game_tag_nor=0x7f08024f;
    public static final int bg_home_game_tag_okey_pre=0x7f080250;
    public static final int bg_home_game_tag_quick=0x7f080251;
    public static final int bg_home_game_tag_select_domino=0x7f080252;
    public static final int bg_home_game_tag_select_drum=0x7f080253;
    public static final int bg_home_game_tag_select_ludo=0x7f080254;
    public static final int bg_home_game_tag_select_okey=0x7f080255;
    public static final int bg_home_game_tag_select_turn=0x7f080256;
    public static final int bg_home_game_tag_select_uno=0x7f080257;
    public static final int bg_home_game_tag_turn_pre=0x7f080258;
    public static final int bg_home_mine_room_online=0x7f080259;
    public static final int bg_home_mine_room_visitor=0x7f08025a;
    public static final int bg_home_new_game_item=0x7f08025b;
    public static final int bg_invite=0x7f08025c;
    public static final int bg_item_arena_skill_record=0x7f08025d;
    public static final int bg_item_chat_room_bottom_family=0x7f08025e;
    public static final int bg_item_chat_room_broadcast_notice=0x7f08025f;
    public static final int bg_item_chat_room_rank_bottom=0x7f080260;
    public static final int bg_item_chat_room_support=0x7f080261;
    public static final int bg_item_country_broadcast=0x7f080262;
    public static final int bg_item_country_broadcast_premium=0x7f080263;
    public static final int bg_item_daily_check_in=0x7f080264;
    /**
     * bg_item_daily_check_in_1 is a separate drawable from bg_item_daily_check_in one line above.
     * The numeric suffix gives it the next id, 0x265 after 0x264.
     */
    public static final int bg_item_daily_check_in_1=0x7f080265;
    public static final int bg_item_discover_couple_bless_list=0x7f080266;
    public static final int bg_item_discover_couple_list=0x7f080267;
    public static final int bg_item_friend_square_hi=0x7f080268;
    public static final int bg_item_game_carrom=0x7f080269;
    public static final int bg_item_game_uno=0x7f08026a;
    public static final int bg_item_local_task=0x7f08026b;
    public static final int bg_item_normal=0x7f08026c;
    public static final int bg_item_prop_mall_close=0x7f08026d;
    public static final int bg_item_prop_mall_expandable=0x7f08026e;
    public static final int bg_item_prop_mall_forver=0x7f08026f;
    public static final int bg_item_prop_mall_nor=0x7f080270;
    public static final int bg_item_prop_mall_pre=0x7f080271;
    public static final int bg_item_prop_mall_special=0x7f080272;
    public static final int bg_item_prop_mall_special_pre=0x7f080273;
    public static final int bg_item_recharge=0x7f080274;
    public static final int bg_item_room_online_num=0x7f080275;
    public static final int bg_item_selector=0x7f080276;
    public static final int bg_item_selector_radius_top_selector=0x7f080277;
    public static final int bg_item_skill_guard_house=0x7f080278;
    public static final int bg_item_stated=0x7f080279;
    public static final int bg_item_system_message_time=0x7f08027a;
    public static final int bg_item_transfer_account_amount_normal=0x7f08027b;
    public static final int bg_item_transfer_account_amount_selected=0x7f08027c;
    public static final int bg_layout_together_game=0x7f08027d;
    public static final int bg_like_star_activity_user_avatar=0x7f08027e;
    public static final int bg_list_tag_vote=0x7f08027f;
    public static final int bg_live_agency_title=0x7f080280;
    public static final int bg_live_agency_title_main=0x7f080281;
    public static final int bg_live_pk_result_user_other=0x7f080282;
    public static final int bg_live_pk_result_user_owner=0x7f080283;
    public static final int bg_local_task=0x7f080284;
    public static final int bg_login_btn_theme1=0x7f080285;
    public static final int bg_login_btn_theme2=0x7f080286;
    public static final int bg_login_btn_theme2_nor=0x7f080287;
    public static final int bg_login_btn_theme2_pre=0x7f080288;
    public static final int bg_lucky_box_btn1=0x7f080289;
    public static final int bg_lucky_box_btn2=0x7f08028a;
    public static final int bg_lucky_box_btn3=0x7f08028b;
    public static final int bg_lucky_box_radio_button=0x7f08028c;
    public static final int bg_lucky_box_radio_group=0x7f08028d;
    public static final int bg_ludo_dialog=0x7f08028e;
    public static final int bg_ludo_dialog_end=0x7f08028f;
    public static final int bg_ludo_dialog_end_mem=0x7f080290;
    public static final int bg_ludo_dialog_join1=0x7f080291;
    public static final int bg_ludo_dialog_join2=0x7f080292;
    public static final int bg_ludo_dialog_start1=0x7f080293;
    public static final int bg_ludo_dialog_start2=0x7f080294;
    public static final int bg_ludo_dialog_start2_2=0x7f080295;
    public static final int bg_main_mine_top=0x7f080296;
    public static final int bg_main_mine_top_n=0x7f080297;
    public static final int bg_main_top_bar=0x7f080298;
    public static final int bg_main_top_bar_bottom=0x7f080299;
    public static final int bg_main_top_bar_n=0x7f08029a;
    public static final int bg_mall_btn_buy=0x7f08029b;
    public static final int bg_mall_btn_buy2=0x7f08029c;
    public static final int bg_mall_btn_give=0x7f08029d;
    public static final int bg_mall_btn_give2=0x7f08029e;
    public static final int bg_mall_bubble_pre_dialog_head=0x7f08029f;
    public static final int bg_mall_content=0x7f0802a0;
    public static final int bg_mall_prop_of_mine=0x7f0802a1;
    public static final int bg_match_activity=0x7f0802a2;
    public static final int bg_match_game=0x7f0802a3;
    public static final int bg_medal_active_btn=0x7f0802a4;
    public static final int bg_medal_active_btn_enable=0x7f0802a5;
    public static final int bg_medal_level=0x7f0802a6;
    public static final int bg_medal_level_pre=0x7f0802a7;
    public static final int bg_medal_reward_item=0x7f0802a8;
    public static final int bg_mine_new_fans_count=0x7f0802a9;
    public static final int bg_mine_premium=0x7f0802aa;
    public static final int bg_mine_svip=0x7f0802ab;
    public static final int bg_mine_top=0x7f0802ac;
    public static final int bg_mine_unread=0x7f0802ad;
    public static final int bg_msg_list_item=0x7f0802ae;
    public static final int bg_nearby=0x7f0802af;
    public static final int bg_nearby_room_item=0x7f0802b0;
    public static final int bg_nearby_sex_female=0x7f0802b1;
    public static final int bg_nearby_sex_male=0x7f0802b2;
    public static final int bg_nearby_sex_unknow=0x7f0802b3;
    public static final int bg_new_message_un_read=0x7f0802b4;
    public static final int bg_new_user_recommend_bottom=0x7f0802b5;
    public static final int bg_new_user_recommend_gift_item=0x7f0802b6;
    public static final int bg_noble_detail=0x7f0802b7;
    public static final int bg_noble_detail2=0x7f0802b8;
    public static final int bg_noble_privilege_gift_pack_award=0x7f0802b9;
    public static final int bg_noble_privilege_gift_pack_receive_nor=0x7f0802ba;
    public static final int bg_noble_privilege_gift_pack_receive_pre=0x7f0802bb;
    public static final int bg_noble_privilege_header_8=0x7f0802bc;
    public static final int bg_noble_vip_time_content=0x7f0802bd;
    public static final int bg_normal=0x7f0802be;
    public static final int bg_okey_dialog=0x7f0802bf;
    public static final int bg_okey_dialog_end_mem=0x7f0802c0;
    public static final int bg_okey_dialog_join1=0x7f0802c1;
    public static final int bg_okey_dialog_start1=0x7f0802c2;
    public static final int bg_okey_dialog_start2=0x7f0802c3;
    public static final int bg_order=0x7f0802c4;
    /**
     * bg_order1 lands between bg_order and bg_order_button for the same digit-before-underscore
     * reason as bg_common_btn2.
     */
    public static final int bg_order1=0x7f0802c5;
    public static final int bg_order_button=0x7f0802c6;
    public static final int bg_overlay_gradient=0x7f0802c7;
    public static final int bg_party_moment_indicator_item=0x7f0802c8;
    public static final int bg_party_moment_tab_item_selector=0x7f0802c9;
    public static final int bg_picture_right_text=0x7f0802ca;
    public static final int bg_picture_selector_title=0x7f0802cb;
    public static final int bg_pk_invite_dialog=0x7f0802cc;
    public static final int bg_pk_supporter_rank_title=0x7f0802cd;
    public static final int bg_pk_supporter_rank_title_other=0x7f0802ce;
    public static final int bg_post_create_limit=0x7f0802cf;
    public static final int bg_post_rank_gift=0x7f0802d0;
    public static final int bg_post_rank_like=0x7f0802d1;
    public static final int bg_post_rank_top_1=0x7f0802d2;
    public static final int bg_post_rank_top_2=0x7f0802d3;
    public static final int bg_post_rank_top_3=0x7f0802d4;
    public static final int bg_post_topic=0x7f0802d5;
    public static final int bg_post_topic_n=0x7f0802d6;
    public static final int bg_post_vote_option_add=0x7f0802d7;
    public static final int bg_post_vote_option_normal=0x7f0802d8;
    public static final int bg_post_vote_progress=0x7f0802d9;
    public static final int bg_post_vote_progress_nor=0x7f0802da;
    public static final int bg_progress_dialog=0x7f0802db;
    public static final int bg_progress_webview=0x7f0802dc;
    public static final int bg_promote_button=0x7f0802dd;
    public static final int bg_promote_view=0x7f0802de;
    public static final int bg_prop_give=0x7f0802df;
    public static final int bg_prop_of_my_active_time=0x7f0802e0;
    public static final int bg_proportion_normal1=0x7f0802e1;
    public static final int bg_proportion_normal2=0x7f0802e2;
    public static final int bg_proportion_selected1=0x7f0802e3;
    public static final int bg_proportion_selected2=0x7f0802e4;
    public static final int bg_proposal_tips=0x7f0802e5;
    public static final int bg_proposal_user_avatar=0x7f0802e6;
    public static final int bg_radius6=0x7f0802e7;
    public static final int bg_rank_cp_weekly=0x7f0802e8;
    public static final int bg_rank_post=0x7f0802e9;
    public static final int bg_recharge_bean_item=0x7f0802ea;
    public static final int bg_recharge_money=0x7f0802eb;
    public static final int bg_recharge_ruby_item=0x7f0802ec;
    public static final int bg_room_live_user_role_admin=0x7f0802ed;
    public static final int bg_room_live_user_role_founder=0x7f0802ee;
    public static final int bg_room_tag_live=0x7f0802ef;
    public static final int bg_search_edit_text=0x7f0802f0;
    public static final int bg_search_edit_text_n=0x7f0802f1;
    public static final int bg_seat_charm_calculation_value=0x7f0802f2;
    public static final int bg_shopping_mall=0x7f0802f3;
    public static final int bg_solid_gray_radius12=0x7f0802f4;
    public static final int bg_solid_gray_radius13=0x7f0802f5;
    public static final int bg_solid_gray_radius5=0x7f0802f6;
    public static final int bg_solid_white_radius13=0x7f0802f7;
    public static final int bg_solid_white_radius17=0x7f0802f8;
    public static final int bg_special_friend_avatar=0x7f0802f9;
    public static final int bg_special_friend_close=0x7f0802fa;
    public static final int bg_special_friend_empty=0x7f0802fb;
    public static final int bg_special_friend_forever=0x7f0802fc;
    public static final int bg_special_number=0x7f0802fd;
    public static final int bg_special_relation_couple_1=0x7f0802fe;
    public static final int bg_special_relation_couple_2=0x7f0802ff;
    public static final int bg_special_relation_couple_3=0x7f080300;
    public static final int bg_stroke_gray_radius13=0x7f080301;
    public static final int bg_stroke_gray_radius20=0x7f080302;
    public static final int bg_stroke_white_radius10=0x7f080303;
    public static final int bg_stroke_white_radius14=0x7f080304;
    public static final int bg_stroke_white_radius17=0x7f080305;
    public static final int bg_subscribe_selected=0x7f080306;
    public static final int bg_svip_detail_privilege_ex_prop=0x7f080307;
    public static final int bg_svip_detail_privilege_item=0x7f080308;
    public static final int bg_svip_privilege_custom_medal=0x7f080309;
    public static final int bg_svip_privilege_detail_top=0x7f08030a;
    public static final int bg_svip_privilege_gold_treasure=0x7f08030b;
    public static final int bg_svip_privilege_gold_treasure_award=0x7f08030c;
    public static final int bg_svprogresshuddefault=0x7f08030d;
    public static final int bg_switch=0x7f08030e;
    public static final int bg_system_message_content=0x7f08030f;
    public static final int bg_tab_item_radius75=0x7f080310;
    public static final int bg_tab_layout=0x7f080311;
    public static final int bg_tab_layout_country_rank=0x7f080312;
    public static final int bg_tab_layout_lottery=0x7f080313;
    public static final int bg_tab_layout_rank=0x7f080314;
    /**
     * bg_tab_layout_selected (0x315) sorts before bg_tab_layout_treasure (0x316) because 's' comes
     * before 't'. A new bg_tab_layout_ name sorting between them would push the treasure id up by
     * one.
     */
    public static final int bg_tab_layout_selected=0x7f080315;
    public static final int bg_tab_layout_treasure=0x7f080316;

}
