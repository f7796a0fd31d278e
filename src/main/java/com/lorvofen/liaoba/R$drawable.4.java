package com.lorvofen.liaoba;

/**
 * Maps each drawable resource name to its integer ID, the value passed wherever the platform
 * expects a drawable resource reference. Every field is a static final int holding a compile-time
 * constant, so Java copies the number into each class that reads it instead of looking it up at
 * run time. Changing a value here without recompiling those readers leaves them holding the old
 * number. Each ID follows the Android packed layout of package byte, type byte and entry index.
 * All fields here share the 0x7f08 prefix, so only the low 16 bits tell them apart.
 */
public final class R$drawable {
  /**
   * Entries are numbered consecutively in name order with no gaps: this one ends in 0x0783 and
   * game_level_detail_bg ends in 0x0784. Adding, removing or renaming a drawable that sorts before
   * a given name shifts every later ID. IDs therefore must not be kept across builds, for example
   * in preferences, databases or network payloads. Keep the name instead and resolve it at run
   * time.
   */
  public static final int game_invite_banner_snake=0x7f080783;

  public static final int game_level_detail_bg=0x7f080784;

  public static final int game_level_detail_bg_roll=0x7f080785;

  public static final int game_level_detail_bottom_bg=0x7f080786;

  public static final int game_level_detail_item_bg=0x7f080787;

  public static final int game_level_detail_point_bg1=0x7f080788;

  public static final int game_level_detail_tag_end=0x7f080789;

  public static final int game_level_detail_tag_start=0x7f08078a;

  public static final int game_ranking_bg1=0x7f08078b;

  public static final int game_ranking_dialog_bg=0x7f08078c;

  public static final int game_ranking_dialog_close=0x7f08078d;

  public static final int game_ranking_dialog_title_bg=0x7f08078e;

  public static final int game_ranking_icon_top1=0x7f08078f;

  public static final int game_ranking_icon_top2=0x7f080790;

  public static final int game_ranking_icon_top3=0x7f080791;

  public static final int game_ranking_list_item_line=0x7f080792;

  public static final int game_ranking_tab_arrow2=0x7f080793;

  public static final int game_ranking_tab_icon_crush=0x7f080794;

  public static final int game_ranking_tab_icon_crush_nor=0x7f080795;

  public static final int game_ranking_tab_icon_crush_selector=0x7f080796;

  public static final int game_ranking_tab_icon_domino=0x7f080797;

  public static final int game_ranking_tab_icon_domino_nor=0x7f080798;

  public static final int game_ranking_tab_icon_domino_selector=0x7f080799;

  public static final int game_ranking_tab_icon_drum=0x7f08079a;

  public static final int game_ranking_tab_icon_drum_nor=0x7f08079b;

  public static final int game_ranking_tab_icon_drum_selector=0x7f08079c;

  public static final int game_ranking_tab_icon_ludo=0x7f08079d;

  public static final int game_ranking_tab_icon_ludo_nor=0x7f08079e;

  public static final int game_ranking_tab_icon_ludo_selector=0x7f08079f;

  /**
   * This tab has no field named game_ranking_tab_icon_magic_ludo_selector. Code that builds
   * selector names from a pattern must special-case magic_ludo and use
   * game_ranking_tab_icon_selector_magic_ludo.
   */
  public static final int game_ranking_tab_icon_magic_ludo=0x7f0807a0;

  public static final int game_ranking_tab_icon_magic_ludo_nor=0x7f0807a1;

  public static final int game_ranking_tab_icon_okey=0x7f0807a2;

  public static final int game_ranking_tab_icon_okey_nor=0x7f0807a3;

  public static final int game_ranking_tab_icon_okey_selector=0x7f0807a4;

  /**
   * Because order follows the full name, this constant lands after the okey entries at 0x7f0807a5.
   * It does not sit next to the other magic_ludo constants at 0x7f0807a0 and 0x7f0807a1. Related
   * names are not guaranteed adjacent IDs.
   */
  public static final int game_ranking_tab_icon_selector_magic_ludo=0x7f0807a5;

  public static final int game_ranking_tab_icon_uno=0x7f0807a6;

  public static final int game_ranking_tab_icon_uno_nor=0x7f0807a7;

  public static final int game_ranking_tab_icon_uno_selector=0x7f0807a8;

  public static final int game_ranking_tab_nor1=0x7f0807a9;

  public static final int game_ranking_tab_pre1=0x7f0807aa;

  public static final int game_sheep_def_avatar=0x7f0807ab;

  public static final int game_sheep_icon_add_friend=0x7f0807ac;

  public static final int game_sheep_icon_exit=0x7f0807ad;

  public static final int game_sheep_icon_opponent_ready=0x7f0807ae;

  public static final int game_sheep_invite_banner=0x7f0807af;

  public static final int game_sheep_match_bg_bottom=0x7f0807b0;

  public static final int game_sheep_match_bg_top=0x7f0807b1;

  public static final int game_sheep_match_blue=0x7f0807b2;

  public static final int game_sheep_match_red=0x7f0807b3;

  public static final int game_sheep_match_vs=0x7f0807b4;

  public static final int game_sheep_result_title_lose=0x7f0807b5;

  public static final int game_sheep_result_title_win=0x7f0807b6;

  public static final int game_sheep_result_win_icon=0x7f0807b7;

  public static final int games_result_mem_status_auto=0x7f0807b8;

  public static final int games_result_mem_status_left=0x7f0807b9;

  public static final int gift_broadcast_l1=0x7f0807ba;

  public static final int gift_broadcast_l2=0x7f0807bb;

  public static final int gift_broadcast_l3=0x7f0807bc;

  public static final int gift_broadcast_l4=0x7f0807bd;

  public static final int gift_select_nor=0x7f0807be;

  public static final int gift_select_pre=0x7f0807bf;

  /**
   * Order is by string, not by number: gold_1 is 0x7f0807c0, gold_10 is 0x7f0807c1 and gold_2 is
   * 0x7f0807c2. Computing a tier as gold_1 + (n - 1) would return gold_10 for n = 2. Map each tier
   * to its own constant.
   */
  public static final int gold_1=0x7f0807c0;

  public static final int gold_10=0x7f0807c1;

  public static final int gold_2=0x7f0807c2;

  public static final int gold_3=0x7f0807c3;

  public static final int gold_4=0x7f0807c4;

  public static final int gold_5=0x7f0807c5;

  public static final int gold_6=0x7f0807c6;

  public static final int gold_7=0x7f0807c7;

  public static final int gold_8=0x7f0807c8;

  public static final int gold_9=0x7f0807c9;

  public static final int gold_crystal=0x7f0807ca;

  public static final int gold_crystal_tab=0x7f0807cb;

  public static final int gold_top_crystal=0x7f0807cc;

  public static final int good_luck_next_time=0x7f0807cd;

  public static final int googleg_disabled_color_18=0x7f0807ce;

  public static final int googleg_standard_color_18=0x7f0807cf;

  public static final int gray_btn_bg=0x7f0807d0;

  /**
   * The same string ordering applies here: green_1 is 0x7f0807d1, green_10 is 0x7f0807d2 and
   * green_2 is 0x7f0807d3. An offset from green_1 does not give the n-th tier.
   */
  public static final int green_1=0x7f0807d1;

  public static final int green_10=0x7f0807d2;

  public static final int green_2=0x7f0807d3;

  public static final int green_3=0x7f0807d4;

  public static final int green_4=0x7f0807d5;

  public static final int green_5=0x7f0807d6;

  public static final int green_6=0x7f0807d7;

  public static final int green_7=0x7f0807d8;

  public static final int green_8=0x7f0807d9;

  public static final int green_9=0x7f0807da;

  public static final int green_banner=0x7f0807db;

  public static final int green_crystal=0x7f0807dc;

  public static final int green_crystal_tab=0x7f0807dd;

  public static final int green_top_crystal=0x7f0807de;

  public static final int group_add_icon_light=0x7f0807df;

  public static final int group_add_icon_lively=0x7f0807e0;

  public static final int group_add_icon_serious=0x7f0807e1;

  public static final int group_icon=0x7f0807e2;

  public static final int group_info_detail_bg_active_mem=0x7f0807e3;

  public static final int group_info_detail_bg_news=0x7f0807e4;

  public static final int group_info_detail_bg_rank_active=0x7f0807e5;

  public static final int group_info_detail_bg_rank_cost=0x7f0807e6;

  public static final int group_info_detail_icon_down=0x7f0807e7;

  public static final int group_info_detail_icon_edit=0x7f0807e8;

  public static final int group_info_detail_icon_mem=0x7f0807e9;

  public static final int group_info_detail_icon_no=0x7f0807ea;

  public static final int group_list_divider=0x7f0807eb;

  public static final int guide_arrow_down1=0x7f0807ec;

  public static final int guide_arrow_down2=0x7f0807ed;

  public static final int guide_click_ar=0x7f0807ee;

  public static final int guide_click_en=0x7f0807ef;

  /**
   * The language-suffixed variants of one picture are adjacent only because they share a prefix.
   * Here they run from 0x7f0807f0 for _ar to 0x7f0807f3 for _tr. Not every guide picture has the
   * same set of suffixes: guide_click and guide_room_item have only _ar and _en. A lookup by
   * suffix needs a fallback when the variant is absent.
   */
  public static final int guide_create_room_ar=0x7f0807f0;

  public static final int guide_create_room_en=0x7f0807f1;

  public static final int guide_create_room_in=0x7f0807f2;

  public static final int guide_create_room_tr=0x7f0807f3;

  public static final int guide_finger=0x7f0807f4;

  public static final int guide_got_it1=0x7f0807f5;

  public static final int guide_got_it2=0x7f0807f6;

  public static final int guide_mic=0x7f0807f7;

  public static final int guide_room_item_ar=0x7f0807f8;

  public static final int guide_room_item_en=0x7f0807f9;

  public static final int guide_search=0x7f0807fa;

  public static final int guide_share=0x7f0807fb;

  public static final int guide_tv_chat_room_chat_ar=0x7f0807fc;

  public static final int guide_tv_chat_room_chat_en=0x7f0807fd;

  public static final int guide_tv_chat_room_share_ar=0x7f0807fe;

  public static final int guide_tv_chat_room_share_en=0x7f0807ff;

  public static final int guide_tv_create_room_ar=0x7f080800;

  public static final int guide_tv_create_room_en=0x7f080801;

  public static final int guide_tv_search_ar=0x7f080802;

  public static final int guide_tv_search_en=0x7f080803;

  public static final int headwear_family_member_admin=0x7f080804;

  public static final int headwear_family_member_founder=0x7f080805;

  public static final int headwear_special_friend=0x7f080806;

  public static final int home_birthday_flipper_bg_star=0x7f080807;

  public static final int home_dis_game_banner_backgammon=0x7f080808;

  public static final int home_dis_game_banner_baloot=0x7f080809;

  public static final int home_dis_game_banner_carrom=0x7f08080a;

  public static final int home_dis_game_banner_crush=0x7f08080b;

  public static final int home_dis_game_banner_domino=0x7f08080c;

  public static final int home_dis_game_banner_drum=0x7f08080d;

  public static final int home_dis_game_banner_fruit=0x7f08080e;

  public static final int home_dis_game_banner_jackroo=0x7f08080f;

  public static final int home_dis_game_banner_ludo=0x7f080810;

  public static final int home_dis_game_banner_sheep=0x7f080811;

  public static final int home_dis_game_banner_slot=0x7f080812;

  public static final int home_dis_game_banner_snake=0x7f080813;

  /**
   * The home banner list ends here at 0x7f080814. home_dis_game_icon_num follows directly because
   * it shares the home_dis_game_ prefix. Iterating from home_dis_game_banner_backgammon by ID
   * would run into it.
   */
  public static final int home_dis_game_banner_uno=0x7f080814;

  public static final int home_dis_game_icon_num=0x7f080815;

  public static final int home_game_bg_match=0x7f080816;

  public static final int home_game_bg_rank=0x7f080817;

  public static final int home_game_bg_task=0x7f080818;

  public static final int home_games_banner_sheep=0x7f080819;

  public static final int home_games_banner_snake=0x7f08081a;

  public static final int home_games_list_hot=0x7f08081b;

  public static final int home_games_list_icon_game=0x7f08081c;

  public static final int home_games_list_icon_magic=0x7f08081d;

  public static final int home_icon_activity=0x7f08081e;

  public static final int home_icon_chat=0x7f08081f;

  public static final int home_icon_cp=0x7f080820;

  public static final int home_icon_down=0x7f080821;

  public static final int home_icon_family=0x7f080822;

  public static final int home_icon_ranking=0x7f080823;

  public static final int home_icon_up=0x7f080824;

  public static final int home_month_champions_charm=0x7f080825;

  public static final int home_month_champions_wealth=0x7f080826;

  public static final int home_month_recharge_flipper_bg_champion=0x7f080827;

  public static final int home_online_game_bg_crush=0x7f080828;

  public static final int home_online_game_bg_domino=0x7f080829;

  public static final int home_online_game_bg_drum=0x7f08082a;

  public static final int home_online_game_bg_ludo=0x7f08082b;

  public static final int home_online_game_bg_magic_ludo=0x7f08082c;

  public static final int home_online_game_bg_uno=0x7f08082d;

  public static final int home_online_rank_bg1=0x7f08082e;

  public static final int home_online_rank_bg2=0x7f08082f;

  public static final int home_online_rank_bg3=0x7f080830;

  public static final int home_online_rank_icon1=0x7f080831;

  public static final int home_online_rank_icon2=0x7f080832;

  public static final int home_online_rank_icon3=0x7f080833;

  public static final int home_recharge_flipper_bg_star=0x7f080834;

  public static final int home_week_activity_flipper_avatar_def=0x7f080835;

  public static final int home_week_activity_flipper_bg_cp=0x7f080836;

  public static final int home_week_activity_flipper_bg_gift=0x7f080837;

  public static final int home_week_activity_flipper_bg_pk=0x7f080838;

  public static final int home_week_activity_flipper_bg_star=0x7f080839;

  public static final int home_week_activity_flipper_rank1=0x7f08083a;

  public static final int home_week_activity_flipper_rank2=0x7f08083b;

  public static final int home_week_activity_flipper_rank3=0x7f08083c;

  public static final int hot_comment_background=0x7f08083d;

  public static final int hot_comment_flag_background=0x7f08083e;

  public static final int ic_activity_room=0x7f08083f;

  public static final int ic_activity_time=0x7f080840;

  public static final int ic_add_attachment=0x7f080841;

  public static final int ic_add_friend=0x7f080842;

  public static final int ic_admin_live_room=0x7f080843;

  public static final int ic_admin_recommend=0x7f080844;

  public static final int ic_arrow_back_black_24=0x7f080845;

  public static final int ic_arrow_down=0x7f080846;

  public static final int ic_arrow_right=0x7f080847;

  public static final int ic_arrow_up=0x7f080848;

  public static final int ic_ask=0x7f080849;

  public static final int ic_audio_call=0x7f08084a;

  public static final int ic_back=0x7f08084b;

  public static final int ic_backpack_prop_expire_background=0x7f08084c;

  public static final int ic_basic_avatar=0x7f08084d;

  public static final int ic_beans_detail=0x7f08084e;

  public static final int ic_bosom_friend_bg_1=0x7f08084f;

  public static final int ic_bosom_friend_bg_2=0x7f080850;

  public static final int ic_bosom_friend_bg_3=0x7f080851;

  public static final int ic_call_answer=0x7f080852;

  public static final int ic_call_answer_low=0x7f080853;

  public static final int ic_call_answer_video=0x7f080854;

  public static final int ic_call_answer_video_low=0x7f080855;

  public static final int ic_call_decline=0x7f080856;

  public static final int ic_call_decline_low=0x7f080857;

  public static final int ic_camera=0x7f080858;

  public static final int ic_charm_top_50=0x7f080859;

  public static final int ic_chat_live_180p=0x7f08085a;

  public static final int ic_chat_live_360p=0x7f08085b;

  public static final int ic_chat_live_camera=0x7f08085c;

  public static final int ic_chat_live_games=0x7f08085d;

  public static final int ic_chat_live_mic=0x7f08085e;

  public static final int ic_chat_live_mic_off=0x7f08085f;

  public static final int ic_chat_play_icon=0x7f080860;

  public static final int ic_chat_room_activity_time=0x7f080861;

  public static final int ic_check_read_nor=0x7f080862;

  public static final int ic_check_read_pre=0x7f080863;

  public static final int ic_clear_black_24=0x7f080864;

  public static final int ic_clock_black_24dp=0x7f080865;

  public static final int ic_close_button=0x7f080866;

  public static final int ic_close_friend_bg_1=0x7f080867;

  public static final int ic_close_friend_bg_2=0x7f080868;

  public static final int ic_close_friend_bg_3=0x7f080869;

  public static final int ic_connect_mic_off=0x7f08086a;

  public static final int ic_contact_join_group=0x7f08086b;

  public static final int ic_cp_avatar_other=0x7f08086c;

  /**
   * Banner levels lv1 to lv5 are consecutive, from 0x7f08086d to 0x7f080871. The enter and
   * mic_effect families below start at lv2, with ic_cp_enter_lv2 at 0x7f080875. A lookup indexed
   * by level must handle level 1 separately for those families.
   */
  public static final int ic_cp_banner_lv1=0x7f08086d;

  public static final int ic_cp_banner_lv2=0x7f08086e;

  public static final int ic_cp_banner_lv3=0x7f08086f;

  public static final int ic_cp_banner_lv4=0x7f080870;

  public static final int ic_cp_banner_lv5=0x7f080871;

  public static final int ic_cp_current_tip_arrow=0x7f080872;

  public static final int ic_cp_current_tip_arrow2=0x7f080873;

  public static final int ic_cp_current_tip_bg=0x7f080874;

  public static final int ic_cp_enter_lv2=0x7f080875;

  public static final int ic_cp_enter_lv3=0x7f080876;

  public static final int ic_cp_enter_lv4=0x7f080877;

  public static final int ic_cp_enter_lv5=0x7f080878;

  public static final int ic_cp_info_card=0x7f080879;

  public static final int ic_cp_mall_price_bg=0x7f08087a;

  public static final int ic_cp_medal_lv1=0x7f08087b;

  public static final int ic_cp_medal_lv2=0x7f08087c;

  public static final int ic_cp_medal_lv3=0x7f08087d;

  public static final int ic_cp_medal_lv4=0x7f08087e;

  public static final int ic_cp_medal_lv5=0x7f08087f;

  public static final int ic_cp_mic_effect_lv2=0x7f080880;

  public static final int ic_cp_mic_effect_lv3=0x7f080881;

  public static final int ic_cp_mic_effect_lv4=0x7f080882;

  public static final int ic_cp_mic_effect_lv5=0x7f080883;

  public static final int ic_cp_progress_maintain=0x7f080884;

  /**
   * The numbered rank backgrounds come before the unnumbered one because digits sort before the
   * underscore. ic_cp_rank_big1_bg to big3_bg are 0x7f080885 to 0x7f080887, and ic_cp_rank_big_bg
   * follows at 0x7f080888. The small group repeats this at 0x7f080889 to 0x7f08088c.
   */
  public static final int ic_cp_rank_big1_bg=0x7f080885;

  public static final int ic_cp_rank_big2_bg=0x7f080886;

  public static final int ic_cp_rank_big3_bg=0x7f080887;

  public static final int ic_cp_rank_big_bg=0x7f080888;

  public static final int ic_cp_rank_small1_bg=0x7f080889;

  public static final int ic_cp_rank_small2_bg=0x7f08088a;

  public static final int ic_cp_rank_small3_bg=0x7f08088b;

  public static final int ic_cp_rank_small_bg=0x7f08088c;

  /**
   * The three top ranks are consecutive at 0x7f08088d to 0x7f08088f. Any rank beyond 3 shares the
   * single ic_cp_rank_top_other ID, so a rank lookup must clamp rather than index past top3.
   */
  public static final int ic_cp_rank_top1=0x7f08088d;

  public static final int ic_cp_rank_top2=0x7f08088e;

  public static final int ic_cp_rank_top3=0x7f08088f;

  public static final int ic_cp_rank_top_other=0x7f080890;

  public static final int ic_cp_space=0x7f080891;

  public static final int ic_cp_withdraw=0x7f080892;

  public static final int ic_current_user_chat_room=0x7f080893;

  public static final int ic_diamond_detail=0x7f080894;

  public static final int ic_disturb=0x7f080895;

  public static final int ic_download_button=0x7f080896;

  public static final int ic_exit_screen=0x7f080897;

  public static final int ic_famous_top_50=0x7f080898;

  public static final int ic_foodie_back=0x7f080899;

  public static final int ic_foodie_balance_add=0x7f08089a;

  public static final int ic_foodie_bars=0x7f08089b;

  public static final int ic_foodie_beard_end=0x7f08089c;

  public static final int ic_foodie_beard_start=0x7f08089d;

  public static final int ic_foodie_bet_choice_normal=0x7f08089e;

  public static final int ic_foodie_bet_choice_selected=0x7f08089f;

  public static final int ic_foodie_bet_item_normal=0x7f0808a0;

  public static final int ic_foodie_bet_item_select=0x7f0808a1;

  public static final int ic_foodie_big_hot=0x7f0808a2;

  public static final int ic_foodie_black_arrow_right=0x7f0808a3;

  public static final int ic_foodie_brand_bronze=0x7f0808a4;

  public static final int ic_foodie_brand_gold=0x7f0808a5;

  public static final int ic_foodie_brand_silver=0x7f0808a6;

  public static final int ic_foodie_center_bottom=0x7f0808a7;

  public static final int ic_foodie_center_top=0x7f0808a8;

  public static final int ic_foodie_crown_bronze=0x7f0808a9;

  public static final int ic_foodie_crown_gold=0x7f0808aa;

  public static final int ic_foodie_crown_silver=0x7f0808ab;

  public static final int ic_foodie_dog_normal=0x7f0808ac;

  public static final int ic_foodie_dog_result=0x7f0808ad;

  public static final int ic_foodie_finger=0x7f0808ae;

  public static final int ic_foodie_fork=0x7f0808af;

  public static final int ic_foodie_game_bg=0x7f0808b0;

  public static final int ic_foodie_hot=0x7f0808b1;

  public static final int ic_foodie_knife=0x7f0808b2;

  public static final int ic_foodie_marquee_1=0x7f0808b3;

  public static final int ic_foodie_marquee_2=0x7f0808b4;

  public static final int ic_foodie_meat_dark=0x7f0808b5;

  public static final int ic_foodie_meat_light=0x7f0808b6;

  public static final int ic_foodie_music_close=0x7f0808b7;

  public static final int ic_foodie_music_open=0x7f0808b8;

  public static final int ic_foodie_rank_1=0x7f0808b9;

  public static final int ic_foodie_rank_2=0x7f0808ba;

  public static final int ic_foodie_rank_3=0x7f0808bb;

  public static final int ic_foodie_result_dog_cry=0x7f0808bc;

  public static final int ic_foodie_result_dog_happy=0x7f0808bd;

  public static final int ic_foodie_result_end_silk=0x7f0808be;

  public static final int ic_foodie_result_long_silk=0x7f0808bf;

  public static final int ic_foodie_result_start_silk=0x7f0808c0;

  public static final int ic_foodie_rule=0x7f0808c1;

  public static final int ic_foodie_shelf=0x7f0808c2;

  public static final int ic_foodie_stage=0x7f0808c3;

  public static final int ic_foodie_treasure=0x7f0808c4;

  public static final int ic_foodie_vegetable_dark=0x7f0808c5;

  public static final int ic_foodie_vegetable_light=0x7f0808c6;

  public static final int ic_foodie_white_arrow_right=0x7f0808c7;

  public static final int ic_foodie_wood=0x7f0808c8;

  public static final int ic_game_add_icon=0x7f0808c9;

  /**
   * Each level from 1 to 8 takes exactly five consecutive IDs, so ic_game_level_8 is 0x7f0807ca +
   * 35 = 0x7f0808ed. Offsets inside a block differ, though. Level 1 has locked and privilege at +3
   * and +4, while levels 2 to 8 have privilege and withdraw at +3 and +4. A fixed offset for
   * privilege is therefore off by one for level 1. Level 1 also has no withdraw entry.
   */
  public static final int ic_game_level_1=0x7f0808ca;

  public static final int ic_game_level_1_bg=0x7f0808cb;

  public static final int ic_game_level_1_big=0x7f0808cc;

  public static final int ic_game_level_1_locked=0x7f0808cd;

  public static final int ic_game_level_1_privilege=0x7f0808ce;

  public static final int ic_game_level_2=0x7f0808cf;

  public static final int ic_game_level_2_bg=0x7f0808d0;

  public static final int ic_game_level_2_big=0x7f0808d1;

  public static final int ic_game_level_2_privilege=0x7f0808d2;

  public static final int ic_game_level_2_withdraw=0x7f0808d3;

  public static final int ic_game_level_3=0x7f0808d4;

  public static final int ic_game_level_3_bg=0x7f0808d5;

  public static final int ic_game_level_3_big=0x7f0808d6;

  public static final int ic_game_level_3_privilege=0x7f0808d7;

  public static final int ic_game_level_3_withdraw=0x7f0808d8;

  public static final int ic_game_level_4=0x7f0808d9;

  public static final int ic_game_level_4_bg=0x7f0808da;

  public static final int ic_game_level_4_big=0x7f0808db;

  public static final int ic_game_level_4_privilege=0x7f0808dc;

  public static final int ic_game_level_4_withdraw=0x7f0808dd;

  public static final int ic_game_level_5=0x7f0808de;

  public static final int ic_game_level_5_bg=0x7f0808df;

  public static final int ic_game_level_5_big=0x7f0808e0;

  public static final int ic_game_level_5_privilege=0x7f0808e1;

  public static final int ic_game_level_5_withdraw=0x7f0808e2;

  public static final int ic_game_level_6=0x7f0808e3;

  public static final int ic_game_level_6_bg=0x7f0808e4;

  public static final int ic_game_level_6_big=0x7f0808e5;

  public static final int ic_game_level_6_privilege=0x7f0808e6;

  public static final int ic_game_level_6_withdraw=0x7f0808e7;

  public static final int ic_game_level_7=0x7f0808e8;

  public static final int ic_game_level_7_bg=0x7f0808e9;

  public static final int ic_game_level_7_big=0x7f0808ea;

  public static final int ic_game_level_7_privilege=0x7f0808eb;

  public static final int ic_game_level_7_withdraw=0x7f0808ec;

  public static final int ic_game_level_8=0x7f0808ed;

  public static final int ic_game_level_8_bg=0x7f0808ee;

  public static final int ic_game_level_8_big=0x7f0808ef;

  public static final int ic_game_level_8_privilege=0x7f0808f0;

  public static final int ic_game_level_8_withdraw=0x7f0808f1;

  /**
   * Lock icons run consecutively after all eight level blocks, from 0x7f0808f2 for level 1 to
   * 0x7f0808f9 for level 8. For these, lock_n equals ic_game_level_lock_1 + (n - 1) only while no
   * drawable sorting between them is added.
   */
  public static final int ic_game_level_lock_1=0x7f0808f2;

  public static final int ic_game_level_lock_2=0x7f0808f3;

  public static final int ic_game_level_lock_3=0x7f0808f4;

  public static final int ic_game_level_lock_4=0x7f0808f5;

  public static final int ic_game_level_lock_5=0x7f0808f6;

  public static final int ic_game_level_lock_6=0x7f0808f7;

  public static final int ic_game_level_lock_7=0x7f0808f8;

  public static final int ic_game_level_lock_8=0x7f0808f9;

  public static final int ic_gift_box_check=0x7f0808fa;

  public static final int ic_gold_detail=0x7f0808fb;

  public static final int ic_head_sound=0x7f0808fc;

  public static final int ic_help_ask=0x7f0808fd;

  public static final int ic_home_image_preload_live=0x7f0808fe;

  public static final int ic_home_live_online_tag=0x7f0808ff;

  public static final int ic_home_live_say_hi=0x7f080900;

  public static final int ic_home_live_tag=0x7f080901;

  public static final int ic_home_recommend_live_tag=0x7f080902;

  public static final int ic_input_camera=0x7f080903;

  public static final int ic_input_flash_photo=0x7f080904;

  public static final int ic_input_gift=0x7f080905;

  public static final int ic_input_picture=0x7f080906;

  public static final int ic_input_video_call=0x7f080907;

  public static final int ic_is_effect=0x7f080908;

  public static final int ic_is_special_friend=0x7f080909;

  public static final int ic_keyboard_black_24dp=0x7f08090a;

  public static final int ic_launcher6_background=0x7f08090b;

  public static final int ic_launcher_background=0x7f08090c;

  public static final int ic_like_star_activity=0x7f08090d;

  /**
   * This is the last drawable ID in this listing at 0x7f08090e. Any later drawable would continue
   * from 0x7f08090f if added after it in name order.
   */
  public static final int ic_live_bg=0x7f08090e;
}
