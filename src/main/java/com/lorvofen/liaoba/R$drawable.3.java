package com.lorvofen.liaoba;

/**
 * Each value is an Android resource ID in the 0xPPTTEEEE layout. The top byte 0x7f marks the app's
 * own package, 0x08 is the drawable type, and the low 16 bits are the entry index. For example,
 * 0x7f0805f6 has entry index 0x05f6 = 1526. All 397 fields here share the 0x7f08 prefix. Their
 * indices run from 0x05f6 to 0x0782 without a gap, one per name, in ascending string order of the
 * names.
 */
public final class R$drawable {
  /**
   * Every field is a static final int with a constant initializer, so Java copies the value into
   * each class that reads it at compile time. A class compiled against an older set of values
   * keeps using them until it is rebuilt. Android resource IDs are not held stable between builds,
   * so do not store these numbers or send them elsewhere expecting a later build to read them
   * back.
   */
  public static final int circular_rectangle_2=0x7f0805f6;
  /**
   * The com_facebook_ fields hold IDs in this app's 0x7f range like every other entry here. A
   * comparison must use the value read from this class rather than a number copied from elsewhere.
   */
  public static final int com_facebook_auth_dialog_background=0x7f0805f7;
  public static final int com_facebook_auth_dialog_cancel_background=0x7f0805f8;
  public static final int com_facebook_auth_dialog_header_background=0x7f0805f9;
  public static final int com_facebook_button_background=0x7f0805fa;
  public static final int com_facebook_button_icon=0x7f0805fb;
  public static final int com_facebook_button_like_background=0x7f0805fc;
  public static final int com_facebook_button_like_icon_selected=0x7f0805fd;
  public static final int com_facebook_button_send_background=0x7f0805fe;
  public static final int com_facebook_button_send_icon_blue=0x7f0805ff;
  public static final int com_facebook_button_send_icon_white=0x7f080600;
  public static final int com_facebook_close=0x7f080601;
  public static final int com_facebook_favicon_blue=0x7f080602;
  public static final int com_facebook_profile_picture_blank_portrait=0x7f080603;
  public static final int com_facebook_profile_picture_blank_square=0x7f080604;
  public static final int com_facebook_send_button_icon=0x7f080605;
  public static final int com_facebook_tooltip_black_background=0x7f080606;
  public static final int com_facebook_tooltip_black_bottomnub=0x7f080607;
  public static final int com_facebook_tooltip_black_topnub=0x7f080608;
  public static final int com_facebook_tooltip_black_xout=0x7f080609;
  public static final int com_facebook_tooltip_blue_background=0x7f08060a;
  public static final int com_facebook_tooltip_blue_bottomnub=0x7f08060b;
  public static final int com_facebook_tooltip_blue_topnub=0x7f08060c;
  public static final int com_facebook_tooltip_blue_xout=0x7f08060d;
  /**
   * The common_google_signin_btn_ fields form a family of dark, light and disabled variants, each
   * with _focused, _normal and _normal_background forms. Every one has its own ID in this
   * package's 0x7f range.
   */
  public static final int common_full_open_on_phone=0x7f08060e;
  public static final int common_google_signin_btn_icon_dark=0x7f08060f;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f080610;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f080611;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080612;
  public static final int common_google_signin_btn_icon_disabled=0x7f080613;
  public static final int common_google_signin_btn_icon_light=0x7f080614;
  public static final int common_google_signin_btn_icon_light_focused=0x7f080615;
  public static final int common_google_signin_btn_icon_light_normal=0x7f080616;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f080617;
  public static final int common_google_signin_btn_text_dark=0x7f080618;
  public static final int common_google_signin_btn_text_dark_focused=0x7f080619;
  public static final int common_google_signin_btn_text_dark_normal=0x7f08061a;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f08061b;
  public static final int common_google_signin_btn_text_disabled=0x7f08061c;
  public static final int common_google_signin_btn_text_light=0x7f08061d;
  public static final int common_google_signin_btn_text_light_focused=0x7f08061e;
  public static final int common_google_signin_btn_text_light_normal=0x7f08061f;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f080620;
  public static final int compat_splash_screen=0x7f080621;
  public static final int compat_splash_screen_no_icon_background=0x7f080622;
  public static final int contact_customer_service=0x7f080623;
  public static final int conversation_more=0x7f080624;
  public static final int core_default_group_icon_light=0x7f080625;
  public static final int core_default_group_icon_lively=0x7f080626;
  public static final int core_default_group_icon_serious=0x7f080627;
  public static final int core_default_user_icon_light=0x7f080628;
  public static final int core_default_user_icon_lively=0x7f080629;
  public static final int core_default_user_icon_serious=0x7f08062a;
  public static final int core_delete_icon=0x7f08062b;
  public static final int core_edit_cursor=0x7f08062c;
  public static final int core_edit_text_bg=0x7f08062d;
  public static final int core_list_divider=0x7f08062e;
  public static final int core_positive_btn_bg=0x7f08062f;
  public static final int core_positive_btn_normal_bg=0x7f080630;
  public static final int core_positive_btn_pressed_bg=0x7f080631;
  public static final int core_search_icon=0x7f080632;
  public static final int core_selected_icon_light=0x7f080633;
  public static final int core_selected_icon_lively=0x7f080634;
  public static final int core_selected_icon_serious=0x7f080635;
  public static final int core_title_bar_back_light=0x7f080636;
  public static final int core_title_bar_back_lively=0x7f080637;
  public static final int core_title_bar_back_serious=0x7f080638;
  public static final int core_title_bar_bg_light=0x7f080639;
  public static final int core_title_bar_bg_lively=0x7f08063a;
  public static final int core_title_bar_bg_serious=0x7f08063b;
  public static final int country_change_icon=0x7f08063c;
  public static final int country_chat_rom_list_bg1=0x7f08063d;
  public static final int country_chat_rom_list_bg2=0x7f08063e;
  public static final int country_chat_rom_list_bg3=0x7f08063f;
  public static final int country_chat_rom_list_top1=0x7f080640;
  public static final int country_chat_rom_list_top2=0x7f080641;
  public static final int country_chat_rom_list_top3=0x7f080642;
  public static final int country_chat_room_gift_bg=0x7f080643;
  public static final int country_chat_room_head=0x7f080644;
  public static final int country_chat_room_icon_rank=0x7f080645;
  public static final int country_chat_room_list_rank_star=0x7f080646;
  /**
   * country_chat_room_no1 to no3 (0x7f080647 to 0x7f080649) and country_chat_rom_list_bg1 to bg3 /
   * top1 to top3 are separate triples. Names containing "rom" and "room" are distinct fields and
   * must be referenced exactly as written.
   */
  public static final int country_chat_room_no1=0x7f080647;
  public static final int country_chat_room_no2=0x7f080648;
  public static final int country_chat_room_no3=0x7f080649;
  public static final int country_chat_room_rank=0x7f08064a;
  public static final int country_icon_hot=0x7f08064b;
  public static final int country_icon_more=0x7f08064c;
  public static final int cp_ask_icon=0x7f08064d;
  public static final int cp_broadcast_bg=0x7f08064e;
  public static final int cp_current_level_icon=0x7f08064f;
  public static final int cp_current_tip_bg=0x7f080650;
  public static final int cp_grade_brand=0x7f080651;
  public static final int cp_item_bg=0x7f080652;
  public static final int cp_left_icon=0x7f080653;
  public static final int cp_left_icon_no=0x7f080654;
  public static final int cp_level_icon=0x7f080655;
  public static final int cp_level_icon_select=0x7f080656;
  public static final int cp_my_bg=0x7f080657;
  public static final int cp_privilege_desc_texture_bg=0x7f080658;
  public static final int cp_privilege_title_bg=0x7f080659;
  public static final int cp_progress_bg=0x7f08065a;
  public static final int cp_right_icon=0x7f08065b;
  public static final int cp_right_icon_no=0x7f08065c;
  public static final int cp_stage_bg=0x7f08065d;
  public static final int cp_time_bg=0x7f08065e;
  public static final int cp_top_bg=0x7f08065f;
  public static final int cp_week_icon=0x7f080660;
  public static final int cp_week_light=0x7f080661;
  public static final int create_c2c=0x7f080662;
  public static final int crush_logo=0x7f080663;
  public static final int crystal_boom=0x7f080664;
  public static final int crystal_dialog_bg=0x7f080665;
  /**
   * crystal_icon_1 to crystal_icon_5 occupy 0x7f080666 to 0x7f08066a in order. A level n from 1 to
   * 5 maps to crystal_icon_1 + (n - 1), valid only while no new name sorts between them. A level
   * of 0 or above 5 has no entry.
   */
  public static final int crystal_icon_1=0x7f080666;
  public static final int crystal_icon_2=0x7f080667;
  public static final int crystal_icon_3=0x7f080668;
  public static final int crystal_icon_4=0x7f080669;
  public static final int crystal_icon_5=0x7f08066a;
  public static final int crystal_progress_falsh=0x7f08066b;
  public static final int crystal_progress_tab=0x7f08066c;
  public static final int custom=0x7f08066d;
  public static final int custom_seekbar=0x7f08066e;
  /**
   * The seven rewards are consecutive, 0x7f08066f to 0x7f080675. Because their suffixes are single
   * digits, name order matches day order here: reward_1 + 6 = 0x7f080675 = reward_7. That holds
   * only while no other drawable name sorts between them. An offset-based lookup breaks as soon as
   * one does, so picking a day's image by field name is what stays correct.
   */
  public static final int daily_check_in_reward_1=0x7f08066f;
  public static final int daily_check_in_reward_2=0x7f080670;
  public static final int daily_check_in_reward_3=0x7f080671;
  public static final int daily_check_in_reward_4=0x7f080672;
  public static final int daily_check_in_reward_5=0x7f080673;
  public static final int daily_check_in_reward_6=0x7f080674;
  public static final int daily_check_in_reward_7=0x7f080675;
  public static final int default_activity_poster=0x7f080676;
  public static final int default_activity_poster_dark=0x7f080677;
  public static final int default_avatar=0x7f080678;
  public static final int default_avatar_circle=0x7f080679;
  public static final int default_banner=0x7f08067a;
  public static final int default_empty=0x7f08067b;
  public static final int default_empty_dark=0x7f08067c;
  public static final int default_no_netword=0x7f08067d;
  public static final int default_other=0x7f08067e;
  public static final int default_preload_transparent=0x7f08067f;
  /**
   * default_preloading and default_preload_transparent are different entries, 0x7f080680 and
   * 0x7f08067f. They are ordered by name, so the transparent one comes first.
   */
  public static final int default_preloading=0x7f080680;
  public static final int default_room=0x7f080681;
  public static final int default_topic=0x7f080682;
  public static final int del_group_member=0x7f080683;
  public static final int del_icon=0x7f080684;
  public static final int design_fab_background=0x7f080685;
  public static final int design_ic_visibility=0x7f080686;
  public static final int design_ic_visibility_off=0x7f080687;
  public static final int design_password_eye=0x7f080688;
  public static final int design_snackbar_background=0x7f080689;
  public static final int discover_avatar_headwear=0x7f08068a;
  public static final int discover_country_icon=0x7f08068b;
  public static final int discover_cp_female=0x7f08068c;
  public static final int discover_cp_headwear=0x7f08068d;
  public static final int discover_cp_icon=0x7f08068e;
  public static final int discover_cp_male=0x7f08068f;
  public static final int discover_family_headwear=0x7f080690;
  public static final int discover_family_headwear_blue=0x7f080691;
  public static final int discover_family_headwear_green=0x7f080692;
  public static final int divider_common=0x7f080693;
  public static final int divider_user_anmeplate_flexbox=0x7f080694;
  /**
   * The domino_, drum_ and duck_ dialog fields repeat similar suffixes (_add, _less, _cancel,
   * _dismiss, _rule) but each has its own ID. Code shared between games has to be given the right
   * game's IDs rather than deriving one from another.
   */
  public static final int domino_bg_gold_select=0x7f080695;
  public static final int domino_dialog_add=0x7f080696;
  /**
   * _add, _add_normal and _add_pre are three separate drawables with consecutive IDs (0x7f080696
   * to 0x7f080698). A view given the _normal or _pre ID shows only that one image.
   */
  public static final int domino_dialog_add_normal=0x7f080697;
  public static final int domino_dialog_add_pre=0x7f080698;
  public static final int domino_dialog_btn_join_other=0x7f080699;
  public static final int domino_dialog_cancel=0x7f08069a;
  public static final int domino_dialog_dismiss=0x7f08069b;
  public static final int domino_dialog_less=0x7f08069c;
  public static final int domino_dialog_less_normal=0x7f08069d;
  public static final int domino_dialog_less_pre=0x7f08069e;
  public static final int domino_dialog_rule=0x7f08069f;
  public static final int domino_game_icon_rank=0x7f0806a0;
  /**
   * The two-player and four-player member drawables each come as _nor, _pre and _selector with
   * their own IDs. num2 occupies 0x7f0806a1 to 0x7f0806a3 and num4 occupies 0x7f0806a4 to
   * 0x7f0806a6.
   */
  public static final int domino_game_member_num2_nor=0x7f0806a1;
  public static final int domino_game_member_num2_pre=0x7f0806a2;
  public static final int domino_game_member_num2_selector=0x7f0806a3;
  public static final int domino_game_member_num4_nor=0x7f0806a4;
  public static final int domino_game_member_num4_pre=0x7f0806a5;
  public static final int domino_game_member_num4_selector=0x7f0806a6;
  public static final int domino_list_icon=0x7f0806a7;
  public static final int domino_logo=0x7f0806a8;
  public static final int domino_member_ban=0x7f0806a9;
  public static final int domino_member_join=0x7f0806aa;
  public static final int domino_member_nor=0x7f0806ab;
  public static final int domino_mode_select_nor=0x7f0806ac;
  public static final int domino_mode_select_pre=0x7f0806ad;
  public static final int domino_model_selector=0x7f0806ae;
  public static final int drawable_bet_repeat=0x7f0806af;
  public static final int drawable_button_room_pk_invite=0x7f0806b0;
  public static final int drawable_carrom_gold_add=0x7f0806b1;
  public static final int drawable_carrom_gold_less=0x7f0806b2;
  /**
   * drawable_carrom_model_1 to _3 are consecutive, 0x7f0806b3 to 0x7f0806b5.
   * drawable_jackaroo_mode_2 and _4 are named by player count, so there is no _1 or _3 entry to
   * offset into.
   */
  public static final int drawable_carrom_model_1=0x7f0806b3;
  public static final int drawable_carrom_model_2=0x7f0806b4;
  public static final int drawable_carrom_model_3=0x7f0806b5;
  public static final int drawable_chat_room_task_progress=0x7f0806b6;
  public static final int drawable_dark_mode_select=0x7f0806b7;
  public static final int drawable_day_num=0x7f0806b8;
  public static final int drawable_empty_live_apply_list=0x7f0806b9;
  public static final int drawable_find_tab=0x7f0806ba;
  public static final int drawable_first_recharge_reward=0x7f0806bb;
  public static final int drawable_game_award_progress=0x7f0806bc;
  public static final int drawable_group_follow=0x7f0806bd;
  public static final int drawable_group_friend=0x7f0806be;
  public static final int drawable_guild_month_task=0x7f0806bf;
  public static final int drawable_h5_game_loading=0x7f0806c0;
  public static final int drawable_h5_game_loading_clip=0x7f0806c1;
  public static final int drawable_h5_game_loading_progress=0x7f0806c2;
  /**
   * The fifty frames drawable_h5_loading_0 to drawable_h5_loading_49 fill 0x7f0806c3 to 0x7f0806f4
   * exactly, 0x31 = 49 steps. Only frames 0 and 1 are in numeric position. Frame 49 (0x7f0806ef)
   * is followed by frame 5.
   */
  public static final int drawable_h5_loading_0=0x7f0806c3;
  public static final int drawable_h5_loading_1=0x7f0806c4;
  /**
   * Frame IDs follow name string order, not frame number. drawable_h5_loading_1 is 0x7f0806c4 and
   * drawable_h5_loading_10 is 0x7f0806c5. So drawable_h5_loading_0 + 2 lands on loading_10
   * (0x7f0806c5), not loading_2, which sits at 0x7f0806cf after frames 10 to 19. Build a frame
   * sequence from the named fields rather than adding an offset to a base ID.
   */
  public static final int drawable_h5_loading_10=0x7f0806c5;
  public static final int drawable_h5_loading_11=0x7f0806c6;
  public static final int drawable_h5_loading_12=0x7f0806c7;
  public static final int drawable_h5_loading_13=0x7f0806c8;
  public static final int drawable_h5_loading_14=0x7f0806c9;
  public static final int drawable_h5_loading_15=0x7f0806ca;
  public static final int drawable_h5_loading_16=0x7f0806cb;
  public static final int drawable_h5_loading_17=0x7f0806cc;
  public static final int drawable_h5_loading_18=0x7f0806cd;
  public static final int drawable_h5_loading_19=0x7f0806ce;
  public static final int drawable_h5_loading_2=0x7f0806cf;
  public static final int drawable_h5_loading_20=0x7f0806d0;
  public static final int drawable_h5_loading_21=0x7f0806d1;
  public static final int drawable_h5_loading_22=0x7f0806d2;
  public static final int drawable_h5_loading_23=0x7f0806d3;
  public static final int drawable_h5_loading_24=0x7f0806d4;
  public static final int drawable_h5_loading_25=0x7f0806d5;
  public static final int drawable_h5_loading_26=0x7f0806d6;
  public static final int drawable_h5_loading_27=0x7f0806d7;
  public static final int drawable_h5_loading_28=0x7f0806d8;
  public static final int drawable_h5_loading_29=0x7f0806d9;
  public static final int drawable_h5_loading_3=0x7f0806da;
  public static final int drawable_h5_loading_30=0x7f0806db;
  public static final int drawable_h5_loading_31=0x7f0806dc;
  public static final int drawable_h5_loading_32=0x7f0806dd;
  public static final int drawable_h5_loading_33=0x7f0806de;
  public static final int drawable_h5_loading_34=0x7f0806df;
  public static final int drawable_h5_loading_35=0x7f0806e0;
  public static final int drawable_h5_loading_36=0x7f0806e1;
  public static final int drawable_h5_loading_37=0x7f0806e2;
  public static final int drawable_h5_loading_38=0x7f0806e3;
  public static final int drawable_h5_loading_39=0x7f0806e4;
  public static final int drawable_h5_loading_4=0x7f0806e5;
  public static final int drawable_h5_loading_40=0x7f0806e6;
  public static final int drawable_h5_loading_41=0x7f0806e7;
  public static final int drawable_h5_loading_42=0x7f0806e8;
  public static final int drawable_h5_loading_43=0x7f0806e9;
  public static final int drawable_h5_loading_44=0x7f0806ea;
  public static final int drawable_h5_loading_45=0x7f0806eb;
  public static final int drawable_h5_loading_46=0x7f0806ec;
  public static final int drawable_h5_loading_47=0x7f0806ed;
  public static final int drawable_h5_loading_48=0x7f0806ee;
  public static final int drawable_h5_loading_49=0x7f0806ef;
  public static final int drawable_h5_loading_5=0x7f0806f0;
  public static final int drawable_h5_loading_6=0x7f0806f1;
  public static final int drawable_h5_loading_7=0x7f0806f2;
  public static final int drawable_h5_loading_8=0x7f0806f3;
  public static final int drawable_h5_loading_9=0x7f0806f4;
  public static final int drawable_home_new_room_arrow=0x7f0806f5;
  public static final int drawable_home_tab=0x7f0806f6;
  public static final int drawable_input_view_button_send=0x7f0806f7;
  public static final int drawable_jackaroo_mode_2=0x7f0806f8;
  public static final int drawable_jackaroo_mode_4=0x7f0806f9;
  public static final int drawable_live_apply_link_button=0x7f0806fa;
  public static final int drawable_live_operation_mute=0x7f0806fb;
  public static final int drawable_lucky_box_tab=0x7f0806fc;
  public static final int drawable_mine_tab=0x7f0806fd;
  public static final int drawable_msg_tab=0x7f0806fe;
  public static final int drawable_noble_btn_hollow=0x7f0806ff;
  public static final int drawable_noble_btn_solid=0x7f080700;
  public static final int drawable_room_lock=0x7f080701;
  public static final int drawable_room_pk_end_button=0x7f080702;
  public static final int drawable_room_pk_mvp=0x7f080703;
  public static final int drawable_room_pk_progress_bar=0x7f080704;
  public static final int drawable_room_pk_progress_bg=0x7f080705;
  public static final int drawable_room_pk_treasure_level=0x7f080706;
  public static final int drawable_select_gender=0x7f080707;
  public static final int drawable_square_tab=0x7f080708;
  public static final int drawable_svip_detail_point=0x7f080709;
  public static final int drawable_svip_detail_progress_bar=0x7f08070a;
  public static final int drawable_svip_privilege_gold_treasure_receive=0x7f08070b;
  public static final int drawable_together_game_value_panel=0x7f08070c;
  public static final int drawable_user_level_progress_bar=0x7f08070d;
  public static final int drawable_view_tag_line=0x7f08070e;
  public static final int drawable_white_alpha_20_corner_16=0x7f08070f;
  public static final int drum_bg_gold_select=0x7f080710;
  public static final int drum_dialog_add=0x7f080711;
  public static final int drum_dialog_add_normal=0x7f080712;
  public static final int drum_dialog_add_pre=0x7f080713;
  public static final int drum_dialog_blue1=0x7f080714;
  public static final int drum_dialog_btn_join_other=0x7f080715;
  public static final int drum_dialog_cancel=0x7f080716;
  public static final int drum_dialog_dismiss=0x7f080717;
  public static final int drum_dialog_end_blue=0x7f080718;
  public static final int drum_dialog_end_blue_lose=0x7f080719;
  public static final int drum_dialog_end_red=0x7f08071a;
  public static final int drum_dialog_end_red_lose=0x7f08071b;
  public static final int drum_dialog_less=0x7f08071c;
  public static final int drum_dialog_less_normal=0x7f08071d;
  public static final int drum_dialog_less_pre=0x7f08071e;
  public static final int drum_dialog_red1=0x7f08071f;
  public static final int drum_dialog_rule=0x7f080720;
  public static final int drum_dialog_sound_mute=0x7f080721;
  public static final int drum_dialog_sound_nor=0x7f080722;
  public static final int drum_dialog_vs=0x7f080723;
  public static final int drum_dialog_win=0x7f080724;
  public static final int drum_logo=0x7f080725;
  public static final int drum_member_join_blue=0x7f080726;
  public static final int drum_member_join_red=0x7f080727;
  /**
   * drumdialog_btn_join_other (0x7f080728) and drum_dialog_btn_join_other (0x7f080715) are
   * separate entries with separate IDs. Their names differ only by one underscore, so using one in
   * place of the other selects a different drawable without any error.
   */
  public static final int drumdialog_btn_join_other=0x7f080728;
  public static final int duck_dialog_cancel=0x7f080729;
  public static final int duck_dialog_dismiss=0x7f08072a;
  public static final int duck_dialog_rank=0x7f08072b;
  public static final int duck_dialog_rule=0x7f08072c;
  public static final int duck_list_icon=0x7f08072d;
  public static final int duck_logo=0x7f08072e;
  public static final int duck_member_join=0x7f08072f;
  public static final int dump_list_icon=0x7f080730;
  public static final int edit_text_cursor=0x7f080731;
  public static final int editor_border_gray=0x7f080732;
  public static final int emoji_default=0x7f080733;
  public static final int empty_drawable=0x7f080734;
  public static final int face_delete=0x7f080735;
  public static final int family_background_default=0x7f080736;
  public static final int family_banner_preload_img=0x7f080737;
  /**
   * family_detail_ranking_top1 to top3 (0x7f080738 to 0x7f08073a) are distinct from
   * family_rank_top1 to top3 and family_diamond_rank_num1 to num3. The three groups have different
   * IDs, so images for one ranking list cannot be swapped in by name pattern alone.
   */
  public static final int family_detail_ranking_top1=0x7f080738;
  public static final int family_detail_ranking_top2=0x7f080739;
  public static final int family_detail_ranking_top3=0x7f08073a;
  public static final int family_details_diamond_received_bg=0x7f08073b;
  /**
   * The rank1 to rank3 arrows are followed by rank_other at 0x7f08073f. Any rank outside 1 to 3
   * maps to the single _other entry, and the same split appears in the monthly_rank_bg fields
   * below.
   */
  public static final int family_details_icon_arrow_rank1=0x7f08073c;
  public static final int family_details_icon_arrow_rank2=0x7f08073d;
  public static final int family_details_icon_arrow_rank3=0x7f08073e;
  public static final int family_details_icon_arrow_rank_other=0x7f08073f;
  public static final int family_details_monthly_rank_bg1=0x7f080740;
  public static final int family_details_monthly_rank_bg2=0x7f080741;
  public static final int family_details_monthly_rank_bg3=0x7f080742;
  public static final int family_details_monthly_rank_bg_other=0x7f080743;
  public static final int family_details_week_star_rank_bg=0x7f080744;
  public static final int family_diamond_rank_num1=0x7f080745;
  public static final int family_diamond_rank_num2=0x7f080746;
  public static final int family_diamond_rank_num3=0x7f080747;
  public static final int family_icon_star=0x7f080748;
  public static final int family_icon_star_1=0x7f080749;
  public static final int family_list_avatar_border=0x7f08074a;
  public static final int family_list_mem_num_icon=0x7f08074b;
  public static final int family_list_mem_num_icon_white=0x7f08074c;
  public static final int family_master_room_icon=0x7f08074d;
  public static final int family_members_header_btn_bg1=0x7f08074e;
  public static final int family_members_header_btn_bg2=0x7f08074f;
  public static final int family_members_icon_arrow1=0x7f080750;
  public static final int family_members_icon_arrow2=0x7f080751;
  public static final int family_members_icon_group=0x7f080752;
  public static final int family_members_icon_share=0x7f080753;
  /**
   * Rank images for places 1 to 3 are consecutive here. family_rank_top1 (0x7f080754) + 2 =
   * 0x7f080756 = family_rank_top3. No top4 entry exists, so a rank above 3 has no drawable of this
   * name and needs a separate choice.
   */
  public static final int family_rank_top1=0x7f080754;
  public static final int family_rank_top2=0x7f080755;
  public static final int family_rank_top3=0x7f080756;
  public static final int family_reward_icon_diamond=0x7f080757;
  public static final int family_square_my_bg=0x7f080758;
  public static final int family_square_my_icon=0x7f080759;
  public static final int family_square_ranking_bg=0x7f08075a;
  public static final int family_square_ranking_icon=0x7f08075b;
  public static final int faq_type_account=0x7f08075c;
  public static final int faq_type_friends=0x7f08075d;
  public static final int faq_type_guild=0x7f08075e;
  public static final int faq_type_hot=0x7f08075f;
  public static final int faq_type_others=0x7f080760;
  public static final int faq_type_recharge=0x7f080761;
  public static final int faq_type_room=0x7f080762;
  public static final int feed_back_confirm_bg=0x7f080763;
  public static final int feed_back_enter_room_bg=0x7f080764;
  public static final int feed_back_type_normal=0x7f080765;
  public static final int feed_back_type_selected=0x7f080766;
  public static final int file_icon=0x7f080767;
  public static final int fingerprint_dialog_error=0x7f080768;
  public static final int fingerprint_dialog_fp_icon=0x7f080769;
  /**
   * The first_recharge_ fields with two-letter suffixes are four separate drawables, followed by
   * first_recharge_reward_title. Choosing among them by suffix has to handle a suffix with no
   * matching field.
   */
  public static final int first_recharge_ar=0x7f08076a;
  public static final int first_recharge_en=0x7f08076b;
  public static final int first_recharge_in=0x7f08076c;
  public static final int first_recharge_reward_title=0x7f08076d;
  public static final int first_recharge_tr=0x7f08076e;
  public static final int flag_discover_blue=0x7f08076f;
  public static final int flag_discover_green=0x7f080770;
  public static final int flag_discover_red=0x7f080771;
  public static final int friend_greet_message=0x7f080772;
  /**
   * The fsm_mgp_ fields run consecutively from 0x7f080773 to 0x7f080779 and follow the same
   * name-order rule as every other group in this class.
   */
  public static final int fsm_mgp_game_continue_wait_btn=0x7f080773;
  public static final int fsm_mgp_game_loading_bg=0x7f080774;
  public static final int fsm_mgp_game_loading_progress=0x7f080775;
  public static final int fsm_mgp_game_loading_progress_bg=0x7f080776;
  public static final int fsm_mgp_game_loading_retry_btn=0x7f080777;
  public static final int fsm_mgp_game_running_sud_test_logo=0x7f080778;
  public static final int fsm_mgp_progress_indeterminate_horizontal=0x7f080779;
  public static final int game_button_loading=0x7f08077a;
  public static final int game_def_avatar_snake=0x7f08077b;
  public static final int game_icon_rank=0x7f08077c;
  public static final int game_icon_result_dialog_reward=0x7f08077d;
  public static final int game_im_tools_icon_billiard=0x7f08077e;
  public static final int game_im_tools_icon_camel=0x7f08077f;
  public static final int game_im_tools_icon_games=0x7f080780;
  public static final int game_im_tools_icon_sheep=0x7f080781;
  public static final int game_im_tools_icon_snake=0x7f080782;
}
