/*
 * Declares a final holder of int constants that give each string resource name a numeric ID. It
 * has no methods and no mutable state, so its only contract is the mapping from name to value.
 * Names are ordered by case-sensitive character codes, and the values climb by one along that
 * order in two runs: one starting at 0x7f130107 and one starting at 0x7f130d86. Each field is a
 * static final int with a literal initializer, so Java treats it as a compile-time constant that
 * compiled callers copy into their own class files.
 */
package com.lorvofen.liaoba;

// Generated string resource IDs.
public final class R$string {

    /**
     * This is the first value of the first run. The next field holds 0x7f130108, and the run
     * climbs one step per field down to 0x7f1302a4. Because the value is a compile-time constant,
     * a class already compiled against it keeps the old number if it is changed here. A
     * renumbering only reaches dependent code after that code is recompiled. Being a constant also
     * lets the value serve as a case label in a switch statement.
     */
    public static final int TUIKitErrorSerializeReqFaild = 0x7f130107;

    /**
     * This name shares the prefix up to "Ser" with the field above. At the next character, 'i'
     * (0x69) comes before 'v' (0x76), so the name above sorts first and this one takes the
     * following value, 0x7f130108.
     */
    public static final int TUIKitErrorServiceNotReady = 0x7f130108;

    /**
     * This name sorts here because, after the common "Error" stem, 'S' (0x53) in the names above
     * comes before 'T' (0x54). The value moves on by one to 0x7f130109.
     */
    public static final int TUIKitErrorTLSDecrypt = 0x7f130109;

    /**
     * This name follows the field above because "TLSD" and "TLSS" first differ at 'D' (0x44)
     * versus 'S' (0x53). The value steps to 0x7f13010a.
     */
    public static final int TUIKitErrorTLSSDKInit = 0x7f13010a;

    /**
     * This name comes after the "SDKInit" name because, at the first differing letter, 'I' (0x49)
     * sorts before 'N' (0x4E). The value continues at 0x7f13010b.
     */
    public static final int TUIKitErrorTLSSDKNotInitialized = 0x7f13010b;

    public static final int TUIKitErrorTLSSDKRequest = 0x7f13010c;

    /**
     * The name above is a strict prefix of this one, and a shorter prefix sorts first. So the
     * plain request entry takes 0x7f13010c and this longer name takes 0x7f13010d.
     */
    public static final int TUIKitErrorTLSSDKRequestTimeout = 0x7f13010d;

    public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 0x7f13010e;

    public static final int TUIKitErrorTLSSDKUninit = 0x7f13010f;

    public static final int TUIKitErrorTLSSDKUserNotFound = 0x7f130110;

    /**
     * This name follows the "TLS..." names although 'i' follows 'L' in the alphabet. Ordering is
     * by character code, and lowercase 'i' (0x69) is greater than uppercase 'L' (0x4C), so every
     * "TL" name precedes "Ti". The value is 0x7f130111.
     */
    public static final int TUIKitErrorTinyIdEmpty = 0x7f130111;

    public static final int TUIKitErrorUserCanceled = 0x7f130112;

    public static final int TUIKitErrorUserSigExpired = 0x7f130113;

    public static final int TUIKitErrorWifiNeedAuth = 0x7f130114;

    /**
     * After the shared stem, 'S' (0x53) sorts after 'E' (0x45). So this name follows all the
     * "Error" names of the same prefix and takes 0x7f130115.
     */
    public static final int TUIKitSDKMsgBodySizeLimit = 0x7f130115;

    /**
     * This name sorts after the one above because its fourth letter is lowercase 'k' (0x6B), which
     * follows uppercase 'K' (0x4B). A change in letter case inside a name moves it to a different
     * spot in the order, and so to a different value, here 0x7f130116.
     */
    public static final int TUIkitErrorRevokeTimeLimitExceed = 0x7f130116;

    public static final int TUIkitErrorSVRAccountINvalidParameters = 0x7f130117;

    public static final int TUIkitErrorSVRFriendshipCountLimit = 0x7f130118;

    public static final int TUIkitErrorSVRGroupFreqLimit = 0x7f130119;

    public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 0x7f13011a;

    public static final int TUIkitErrorSVRMsgNotSelfFriend = 0x7f13011b;

    /**
     * Names that start with an uppercase letter all come before names that start with lowercase.
     * 'W' (0x57) follows 'T' (0x54), so this one comes after the "T" group and takes 0x7f13011c.
     * The next name starts with 'Y' (0x59) and takes 0x7f13011d.
     */
    public static final int Web_service = 0x7f13011c;

    public static final int YouTube = 0x7f13011d;

    /**
     * This is the first name with a lowercase initial. 'a' (0x61) is greater than any uppercase
     * letter, so it follows all of them. The run carries on without a break to 0x7f13011e.
     */
    public static final int abc_action_bar_home_description = 0x7f13011e;

    public static final int abc_action_bar_up_description = 0x7f13011f;

    public static final int abc_action_menu_overflow_description = 0x7f130120;

    public static final int abc_action_mode_done = 0x7f130121;

    public static final int abc_activity_chooser_view_see_all = 0x7f130122;

    public static final int abc_activitychooserview_choose_application = 0x7f130123;

    /**
     * The two names differ only at the letter after "o". 'f' (0x66) precedes 'n' (0x6E), so the
     * "off" entry takes 0x7f130124 and the "on" entry takes 0x7f130125.
     */
    public static final int abc_capital_off = 0x7f130124;

    public static final int abc_capital_on = 0x7f130125;

    public static final int abc_menu_alt_shortcut_label = 0x7f130126;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f130127;

    public static final int abc_menu_delete_shortcut_label = 0x7f130128;

    public static final int abc_menu_enter_shortcut_label = 0x7f130129;

    public static final int abc_menu_function_shortcut_label = 0x7f13012a;

    public static final int abc_menu_meta_shortcut_label = 0x7f13012b;

    public static final int abc_menu_shift_shortcut_label = 0x7f13012c;

    public static final int abc_menu_space_shortcut_label = 0x7f13012d;

    public static final int abc_menu_sym_shortcut_label = 0x7f13012e;

    /**
     * "prepend" follows the "menu" names because 'p' (0x70) comes after 'm' (0x6D) at the first
     * differing position. The value is 0x7f13012f.
     */
    public static final int abc_prepend_shortcut_label = 0x7f13012f;

    public static final int abc_search_hint = 0x7f130130;

    public static final int abc_searchview_description_clear = 0x7f130131;

    public static final int abc_searchview_description_query = 0x7f130132;

    public static final int abc_searchview_description_search = 0x7f130133;

    public static final int abc_searchview_description_submit = 0x7f130134;

    public static final int abc_searchview_description_voice = 0x7f130135;

    public static final int abc_shareactionprovider_share_with = 0x7f130136;

    public static final int abc_shareactionprovider_share_with_application = 0x7f130137;

    public static final int abc_toolbar_collapse_description = 0x7f130138;

    /**
     * This name comes after every name with the prefix "abc_" because, at the third character, 'c'
     * (0x63) precedes 'o' (0x6F). Its value is 0x7f130139.
     */
    public static final int about = 0x7f130139;

    public static final int accept = 0x7f13013a;

    public static final int accept_call = 0x7f13013b;

    public static final int accept_room_pk_invitation = 0x7f13013c;

    public static final int accept_room_pk_invitation_friend = 0x7f13013d;

    public static final int accept_room_pk_invitation_search = 0x7f13013e;

    public static final int accept_super_like_tips = 0x7f13013f;

    public static final int accepted = 0x7f130140;

    /**
     * The two names first differ at the fourth character. "acce" sorts before "acco" because 'e'
     * (0x65) precedes 'o' (0x6F), so this entry takes 0x7f130141, after the "accept" names.
     */
    public static final int account = 0x7f130141;

    public static final int account_ban_hint = 0x7f130142;

    public static final int account_ban_time = 0x7f130143;

    public static final int account_banned_with_time = 0x7f130144;

    public static final int account_bind_mail = 0x7f130145;

    public static final int account_bind_success = 0x7f130146;

    public static final int account_mail_error_hint = 0x7f130147;

    public static final int account_un_bind = 0x7f130148;

    public static final int account_unbind_hint = 0x7f130149;

    /**
     * The field above is a strict prefix of this name, so it sorts first. A trailing digit
     * therefore gives the next value, 0x7f13014a, rather than any value tied to the digit.
     */
    public static final int account_unbind_hint2 = 0x7f13014a;

    /**
     * This name follows the "account" names because 's' (0x73) comes after 'o' (0x6F) at the
     * fourth character. It takes 0x7f13014b.
     */
    public static final int accs_permission_description = 0x7f13014b;

    public static final int accs_permission_label = 0x7f13014c;

    public static final int accumulation = 0x7f13014d;

    public static final int action_failure_tips = 0x7f13014e;

    public static final int action_go = 0x7f13014f;

    public static final int action_success_tips = 0x7f130150;

    public static final int activate_game_privileges = 0x7f130151;

    public static final int activate_game_privileges_tips1 = 0x7f130152;

    public static final int activate_game_privileges_tips2 = 0x7f130153;

    public static final int activated = 0x7f130154;

    public static final int activating = 0x7f130155;

    /**
     * Numbered siblings like these three keep their suffix order only while the suffixes are
     * single digits. A tenth sibling with suffix "_10" would sort between "_1" and "_2" and shift
     * the values after it.
     */
    public static final int activation_vip_message_tip_1 = 0x7f130156;

    public static final int activation_vip_message_tip_2 = 0x7f130157;

    public static final int activation_vip_message_tip_3 = 0x7f130158;

    /**
     * This name sorts after the "activation" names because, at the sixth character, 'a' (0x61) in
     * "activa" precedes 'e' (0x65) in "active". It takes 0x7f130159.
     */
    public static final int active = 0x7f130159;

    public static final int active_level = 0x7f13015a;

    public static final int active_point = 0x7f13015b;

    public static final int active_user = 0x7f13015c;

    /**
     * "active..." names precede this one since 'e' (0x65) comes before 'i' (0x69) at the sixth
     * character. The value is 0x7f13015d.
     */
    public static final int activity = 0x7f13015d;

    /**
     * This name sorts right after the bare name above, because a name that is a strict prefix of
     * another sorts first. The value continues at 0x7f13015e.
     */
    public static final int activity_chat_room = 0x7f13015e;

    public static final int activity_create = 0x7f13015f;

    public static final int activity_create_no_support = 0x7f130160;

    public static final int activity_create_success = 0x7f130161;

    public static final int activity_description_enter_hint = 0x7f130162;

    public static final int activity_detail = 0x7f130163;

    public static final int activity_detail_support_application_status_1 = 0x7f130164;

    public static final int activity_detail_support_reward_title = 0x7f130165;

    public static final int activity_explain = 0x7f130166;

    public static final int activity_explain_enter_hint = 0x7f130167;

    public static final int activity_explain_enter_limit = 0x7f130168;

    public static final int activity_invite_hint = 0x7f130169;

    public static final int activity_is_over = 0x7f13016a;

    public static final int activity_message = 0x7f13016b;

    public static final int activity_poster = 0x7f13016c;

    public static final int activity_release = 0x7f13016d;

    public static final int activity_release_hint = 0x7f13016e;

    public static final int activity_share_all_hint = 0x7f13016f;

    public static final int activity_share_content = 0x7f130170;

    public static final int activity_show_rule = 0x7f130171;

    public static final int activity_slogan = 0x7f130172;

    public static final int activity_status1 = 0x7f130173;

    public static final int activity_status2 = 0x7f130174;

    public static final int activity_status3 = 0x7f130175;

    /**
     * This name follows the status entry ending in "3". The digit '3' (0x33) sorts before the
     * underscore '_' (0x5F), so numbered status names precede underscore-suffixed ones.
     */
    public static final int activity_status_coming_soon = 0x7f130176;

    public static final int activity_status_over = 0x7f130177;

    public static final int activity_status_party = 0x7f130178;

    public static final int activity_status_start_at = 0x7f130179;

    public static final int activity_support = 0x7f13017a;

    public static final int activity_support_apply_limit_tips_1 = 0x7f13017b;

    public static final int activity_support_apply_limit_tips_2 = 0x7f13017c;

    public static final int activity_support_apply_tips = 0x7f13017d;

    public static final int activity_support_tag = 0x7f13017e;

    public static final int activity_support_tips = 0x7f13017f;

    public static final int activity_theme = 0x7f130180;

    public static final int activity_theme_enter_hint = 0x7f130181;

    public static final int activity_time = 0x7f130182;

    public static final int activity_time_enter_hint = 0x7f130183;

    public static final int activity_type = 0x7f130184;

    public static final int activity_type_blank = 0x7f130185;

    public static final int activity_type_square = 0x7f130186;

    public static final int activity_type_subscribe = 0x7f130187;

    /**
     * This is the bare prefix of the "add_" names that follow, so it sorts first among them and
     * takes 0x7f130188.
     */
    public static final int add = 0x7f130188;

    public static final int add_all = 0x7f130189;

    public static final int add_black_list = 0x7f13018a;

    public static final int add_black_list_success = 0x7f13018b;

    public static final int add_friend = 0x7f13018c;

    public static final int add_group_member = 0x7f13018d;

    /**
     * Uppercase letters inside a name count only where they are the first difference. This name
     * and the next first differ at 'n' (0x6E) versus 'w' (0x77), so the inner capital 'F' plays no
     * part in its place.
     */
    public static final int add_numFormat = 0x7f13018e;

    public static final int add_wording = 0x7f13018f;

    public static final int admin_format = 0x7f130190;

    public static final int admin_invite_error583 = 0x7f130191;

    public static final int admin_list = 0x7f130192;

    public static final int admin_manager_tip = 0x7f130193;

    public static final int admin_manager_tip2 = 0x7f130194;

    public static final int admin_manager_tip3 = 0x7f130195;

    public static final int admin_manager_tip4 = 0x7f130196;

    public static final int admin_manager_tip5 = 0x7f130197;

    public static final int admin_manager_tip6 = 0x7f130198;

    public static final int admin_manager_tip7 = 0x7f130199;

    public static final int admin_operate = 0x7f13019a;

    /**
     * This name follows every "admin_" name because, at the sixth character, the underscore (0x5F)
     * sorts before 'i' (0x69). That places "administrator" after "admin_operate" at 0x7f13019b.
     */
    public static final int administrator_management = 0x7f13019b;

    public static final int agent_bean_invite_recharge_hint = 0x7f13019c;

    public static final int agent_bean_invite_send_link_success_tips = 0x7f13019d;

    public static final int agent_invite_recharge_hint = 0x7f13019e;

    public static final int agent_invite_send_link = 0x7f13019f;

    public static final int agent_invite_send_link_success_tips = 0x7f1301a0;

    public static final int agent_invite_user_to_recharge = 0x7f1301a1;

    public static final int agent_team_detail = 0x7f1301a2;

    /**
     * This name comes after the "agent" names because 'e' (0x65) precedes 'o' (0x6F) at the third
     * character. It takes 0x7f1301a3.
     */
    public static final int agoo_permission_description = 0x7f1301a3;

    public static final int agoo_permission_label = 0x7f1301a4;

    public static final int agree = 0x7f1301a5;

    public static final int aini = 0x7f1301a6;

    public static final int aiqing = 0x7f1301a7;

    public static final int aixin = 0x7f1301a8;

    public static final int album_name_all = 0x7f1301a9;

    public static final int album_tips = 0x7f1301aa;

    public static final int album_view = 0x7f1301ab;

    public static final int alipay = 0x7f1301ac;

    public static final int aliyun_accs_channel_process = 0x7f1301ad;

    public static final int aliyun_accs_target_process = 0x7f1301ae;

    public static final int all = 0x7f1301af;

    public static final int all_comments = 0x7f1301b0;

    public static final int all_mic = 0x7f1301b1;

    public static final int all_online = 0x7f1301b2;

    public static final int all_user = 0x7f1301b3;

    public static final int allow = 0x7f1301b4;

    public static final int already_filled = 0x7f1301b5;

    public static final int amount = 0x7f1301b6;

    public static final int amount_enter_hint = 0x7f1301b7;

    public static final int anchor_center = 0x7f1301b8;

    /**
     * The bare name takes 0x7f1301b9. Its two underscore-suffixed forms follow it before the
     * "android" name, since '_' (0x5F) sorts below 'r' (0x72).
     */
    public static final int and = 0x7f1301b9;

    public static final int and_and = 0x7f1301ba;

    public static final int and_text = 0x7f1301bb;

    public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f1301bc;

    /**
     * This name follows the "android_" entry above because the underscore (0x5F) comes before 'x'
     * (0x78). The value is 0x7f1301bd.
     */
    public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f1301bd;

    public static final int androidx_startup = 0x7f1301be;

    public static final int aoman = 0x7f1301bf;

    public static final int app_name = 0x7f1301c0;

    /**
     * This name follows the "app_" entry above because the underscore (0x5F) sorts before 'b'
     * (0x62). Underscore-separated forms of a prefix come ahead of forms that run straight on with
     * a lowercase letter.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f1301c1;

    /**
     * This sorts ahead of "apply" because the fifth characters differ: 'i' (0x69) precedes 'y'
     * (0x79). It takes 0x7f1301c2.
     */
    public static final int applied = 0x7f1301c2;

    public static final int apply = 0x7f1301c3;

    public static final int apply_operation_tips = 0x7f1301c4;

    public static final int apply_reason = 0x7f1301c5;

    public static final int approve_all = 0x7f1301c6;

    public static final int approved = 0x7f1301c7;

    public static final int approved_by = 0x7f1301c8;

    public static final int area_unavailable = 0x7f1301c9;

    public static final int arena = 0x7f1301ca;

    public static final int arena_skill_record_content = 0x7f1301cb;

    public static final int at_all = 0x7f1301cc;

    public static final int audio_extra = 0x7f1301cd;

    public static final int audio_permission_error = 0x7f1301ce;

    public static final int auth_active_level = 0x7f1301cf;

    public static final int auth_charm_level = 0x7f1301d0;

    public static final int auth_failure = 0x7f1301d1;

    public static final int auth_level = 0x7f1301d2;

    public static final int auth_room_level = 0x7f1301d3;

    public static final int auth_wealth_level = 0x7f1301d4;

    /**
     * This name and the one above share "auth_wealth_". At the next character, 'l' (0x6C) precedes
     * 'o' (0x6F), so this entry comes second at 0x7f1301d5.
     */
    public static final int auth_wealth_or_charm_level = 0x7f1301d5;

    /**
     * This name comes after all "auth_" names because, after "auth", the underscore (0x5F) sorts
     * before 'e' (0x65). It takes 0x7f1301d6.
     */
    public static final int authentication = 0x7f1301d6;

    public static final int auto = 0x7f1301d7;

    public static final int auto_judge = 0x7f1301d8;

    public static final int auto_next_round = 0x7f1301d9;

    public static final int auto_up_seat_tips = 0x7f1301da;

    public static final int av_chat_room_fun = 0x7f1301db;

    public static final int av_chat_room_help = 0x7f1301dc;

    public static final int av_chat_room_help_message_format = 0x7f1301dd;

    public static final int av_chat_room_online_user_hint = 0x7f1301de;

    public static final int av_chat_room_pin_channel_no_reminders_tips = 0x7f1301df;

    public static final int av_chat_room_pin_channel_tips = 0x7f1301e0;

    public static final int av_chat_room_props_pk_title = 0x7f1301e1;

    public static final int av_chat_room_use_skill_hit_fail = 0x7f1301e2;

    public static final int av_chat_room_use_skill_hit_success = 0x7f1301e3;

    public static final int av_chat_room_user_chat_limit_toast = 0x7f1301e4;

    public static final int av_chat_room_user_chat_limit_toast_1 = 0x7f1301e5;

    public static final int av_chat_room_user_chat_limit_toast_2 = 0x7f1301e6;

    public static final int av_chat_room_user_pk_record = 0x7f1301e7;

    /**
     * The name above is a strict prefix of this one, so it takes 0x7f1301e7. Appending the digit
     * yields the next value, 0x7f1301e8.
     */
    public static final int av_chat_room_user_pk_record2 = 0x7f1301e8;

    public static final int available_svip_above_format = 0x7f1301e9;

    public static final int award_game_cost = 0x7f1301ea;

    public static final int award_lottery_hint = 0x7f1301eb;

    public static final int award_lottery_rule_1 = 0x7f1301ec;

    public static final int award_lottery_rule_2 = 0x7f1301ed;

    public static final int award_lottery_rule_3 = 0x7f1301ee;

    public static final int ayp_custom_action_left = 0x7f1301ef;

    public static final int ayp_custom_action_right = 0x7f1301f0;

    public static final int ayp_full_screen_button = 0x7f1301f1;

    public static final int ayp_live = 0x7f1301f2;

    public static final int ayp_null_time = 0x7f1301f3;

    public static final int ayp_open_video_in_youtube = 0x7f1301f4;

    public static final int ayp_play_button = 0x7f1301f5;

    public static final int back_to_atmessage_all = 0x7f1301f6;

    /**
     * These two names differ after "atmessage_". 'a' (0x61) precedes 'm' (0x6D), so the "all" form
     * takes 0x7f1301f6 and this one takes 0x7f1301f7.
     */
    public static final int back_to_atmessage_me = 0x7f1301f7;

    public static final int back_to_lastmessage = 0x7f1301f8;

    public static final int back_to_newmessage = 0x7f1301f9;

    /**
     * The "back_to_" names come first because the underscore (0x5F) sorts before 'p' (0x70). This
     * name therefore takes 0x7f1301fa.
     */
    public static final int backpack_gift_number_inenough = 0x7f1301fa;

    public static final int backpack_is_not_empty_tips = 0x7f1301fb;

    public static final int backpack_prop_empty = 0x7f1301fc;

    public static final int backpack_prop_sent = 0x7f1301fd;

    public static final int backpack_prop_use = 0x7f1301fe;

    public static final int baiyan = 0x7f1301ff;

    public static final int balance = 0x7f130200;

    public static final int balance_diamond_format = 0x7f130201;

    /**
     * This is the bare prefix of the group that follows. Its underscore forms come next, and
     * "bangbangtang" comes after them, because '_' (0x5F) precedes 'g' (0x67).
     */
    public static final int ban = 0x7f130202;

    public static final int ban_broadcast_tips_hint = 0x7f130203;

    public static final int ban_square = 0x7f130204;

    public static final int bangbangtang = 0x7f130205;

    public static final int banned = 0x7f130206;

    public static final int banned_description = 0x7f130207;

    public static final int banned_square = 0x7f130208;

    public static final int banned_time_des = 0x7f130209;

    public static final int banned_type1 = 0x7f13020a;

    public static final int banned_type2 = 0x7f13020b;

    public static final int banned_type3 = 0x7f13020c;

    public static final int banned_type4 = 0x7f13020d;

    public static final int banned_type5 = 0x7f13020e;

    public static final int banned_type6 = 0x7f13020f;

    /**
     * This name follows the "banned" names because, at the sixth character, 'd' (0x64) precedes
     * 'r' (0x72). It takes 0x7f130210.
     */
    public static final int banner_adapter_null_error = 0x7f130210;

    public static final int banner_application = 0x7f130211;

    public static final int banner_apply = 0x7f130212;

    public static final int banner_apply_failure = 0x7f130213;

    public static final int banner_apply_preview_tips = 0x7f130214;

    public static final int banner_apply_rules = 0x7f130215;

    public static final int banner_apply_size = 0x7f130216;

    public static final int banner_apply_social_account = 0x7f130217;

    public static final int banner_apply_social_account_hint = 0x7f130218;

    public static final int banner_apply_social_account_tips = 0x7f130219;

    public static final int banner_apply_social_channel = 0x7f13021a;

    public static final int banner_apply_submit_tips_content = 0x7f13021b;

    public static final int banner_apply_submit_tips_title = 0x7f13021c;

    public static final int banner_apply_success = 0x7f13021d;

    public static final int baobao = 0x7f13021e;

    public static final int baojin = 0x7f13021f;

    public static final int baoquan = 0x7f130220;

    /**
     * This name precedes "beans" because, at the third character, the underscore (0x5F) sorts
     * below 'a' (0x61). It takes 0x7f130221.
     */
    public static final int be_friend = 0x7f130221;

    public static final int be_group_manager = 0x7f130222;

    public static final int beans = 0x7f130223;

    public static final int beans_balance = 0x7f130224;

    public static final int beans_format = 0x7f130225;

    public static final int beans_transfer = 0x7f130226;

    public static final int become_couple_tips = 0x7f130227;

    public static final int become_couple_tips2 = 0x7f130228;

    public static final int become_recharge_agent_tips = 0x7f130229;

    public static final int beginning = 0x7f13022a;

    public static final int bet = 0x7f13022b;

    public static final int bet_details = 0x7f13022c;

    public static final int bet_repeat_hint = 0x7f13022d;

    public static final int bet_time = 0x7f13022e;

    /**
     * The "bet" names with an underscore come before this one because '_' (0x5F) precedes 't'
     * (0x74). This name takes 0x7f13022f.
     */
    public static final int better_luck_next_time = 0x7f13022f;

    public static final int bianbian = 0x7f130230;

    public static final int bianpao = 0x7f130231;

    public static final int bind_alipay_hint = 0x7f130232;

    public static final int bind_email_after_register = 0x7f130233;

    public static final int bind_error = 0x7f130234;

    public static final int bind_mobile = 0x7f130235;

    public static final int bind_mobile_after_register = 0x7f130236;

    public static final int bind_submit = 0x7f130237;

    public static final int bind_success = 0x7f130238;

    /**
     * The "bind" names come first because, at the fourth character, 'd' (0x64) precedes 'g'
     * (0x67). This name takes 0x7f130239.
     */
    public static final int bing_mobile_first = 0x7f130239;

    public static final int birthday_star = 0x7f13023a;

    public static final int bishi = 0x7f13023b;

    public static final int bizui = 0x7f13023c;

    public static final int black_remove_success = 0x7f13023d;

    public static final int bless = 0x7f13023e;

    public static final int blessing = 0x7f13023f;

    public static final int blessing_gift = 0x7f130240;

    public static final int block = 0x7f130241;

    public static final int block_list_desc = 0x7f130242;

    public static final int block_room = 0x7f130243;

    public static final int block_room_hint1 = 0x7f130244;

    public static final int block_room_hint2 = 0x7f130245;

    public static final int block_room_hint3 = 0x7f130246;

    public static final int block_room_hint4 = 0x7f130247;

    public static final int block_room_hint5 = 0x7f130248;

    public static final int block_tip_other = 0x7f130249;

    public static final int block_tip_self = 0x7f13024a;

    public static final int block_user_detail_hint = 0x7f13024b;

    public static final int block_user_detail_hint1 = 0x7f13024c;

    public static final int block_user_detail_hint2 = 0x7f13024d;

    public static final int block_user_detail_hint3 = 0x7f13024e;

    public static final int block_user_detail_hint4 = 0x7f13024f;

    /**
     * This name comes after every "block_" name because, after "block", the underscore (0x5F)
     * sorts below 'e' (0x65). It takes 0x7f130250.
     */
    public static final int blocked_by = 0x7f130250;

    public static final int blocked_hint = 0x7f130251;

    public static final int blocked_user_hint = 0x7f130252;

    public static final int bonus_balance = 0x7f130253;

    public static final int bonus_worth_format = 0x7f130254;

    public static final int bottom_sheet_behavior = 0x7f130255;

    /**
     * This name follows the underscore form above because '_' (0x5F) sorts before 's' (0x73). Two
     * spellings of the same words can therefore sit apart in value, here 0x7f130255 and
     * 0x7f130256.
     */
    public static final int bottomsheet_action_collapse = 0x7f130256;

    public static final int bottomsheet_action_expand = 0x7f130257;

    public static final int bottomsheet_action_expand_halfway = 0x7f130258;

    public static final int bottomsheet_drag_handle_clicked = 0x7f130259;

    public static final int bottomsheet_drag_handle_content_description = 0x7f13025a;

    public static final int boys = 0x7f13025b;

    public static final int broadcast = 0x7f13025c;

    public static final int broadcast_banned = 0x7f13025d;

    public static final int broadcast_banned_hint = 0x7f13025e;

    public static final int broadcast_banned_tips = 0x7f13025f;

    public static final int broadcast_hall = 0x7f130260;

    public static final int broadcast_send = 0x7f130261;

    public static final int broadcast_send_cost = 0x7f130262;

    public static final int broadcast_send_cost_1 = 0x7f130263;

    public static final int broadcast_send_empty_hint = 0x7f130264;

    public static final int brvah_load_complete = 0x7f130265;

    public static final int brvah_load_end = 0x7f130266;

    public static final int brvah_load_failed = 0x7f130267;

    public static final int brvah_loading = 0x7f130268;

    public static final int btn_topic_rule_review = 0x7f130269;

    public static final int button_apply = 0x7f13026a;

    public static final int button_apply_default = 0x7f13026b;

    public static final int button_back = 0x7f13026c;

    public static final int button_ok = 0x7f13026d;

    public static final int button_original = 0x7f13026e;

    public static final int button_preview = 0x7f13026f;

    public static final int button_sure = 0x7f130270;

    /**
     * This longer name follows the shorter one above, since a strict prefix sorts first. The two
     * hold 0x7f130270 and 0x7f130271.
     */
    public static final int button_sure_default = 0x7f130271;

    public static final int buy_vip = 0x7f130272;

    public static final int cahan = 0x7f130273;

    public static final int caidai = 0x7f130274;

    public static final int caidao = 0x7f130275;

    public static final int caiqiu = 0x7f130276;

    public static final int calculation_charm_top1 = 0x7f130277;

    public static final int calculation_close_user_name_format = 0x7f130278;

    public static final int calculation_distance_to_top1 = 0x7f130279;

    public static final int calculation_duration = 0x7f13027a;

    public static final int calculation_open_permission_tips = 0x7f13027b;

    public static final int calculation_open_user_name_format = 0x7f13027c;

    public static final int calculation_wealth_top1 = 0x7f13027d;

    public static final int call_notification_answer_action = 0x7f13027e;

    public static final int call_notification_answer_video_action = 0x7f13027f;

    public static final int call_notification_decline_action = 0x7f130280;

    public static final int call_notification_hang_up_action = 0x7f130281;

    public static final int call_notification_incoming_text = 0x7f130282;

    public static final int call_notification_ongoing_text = 0x7f130283;

    public static final int call_notification_screening_text = 0x7f130284;

    public static final int can_mute = 0x7f130285;

    public static final int can_not_send_duplicate_text = 0x7f130286;

    /**
     * This name follows the two "can_" names because, after "can", the underscore (0x5F) precedes
     * 'c' (0x63). It takes 0x7f130287.
     */
    public static final int cancel = 0x7f130287;

    public static final int cancel_block_tip_other = 0x7f130288;

    public static final int cancel_mute_tip_other = 0x7f130289;

    public static final int cancel_mute_tip_self = 0x7f13028a;

    public static final int cancel_recommend_room_activity = 0x7f13028b;

    public static final int cancel_success = 0x7f13028c;

    public static final int cancel_top = 0x7f13028d;

    public static final int cancel_top_square = 0x7f13028e;

    public static final int cancel_top_topic = 0x7f13028f;

    /**
     * This name follows all the "cancel" names because, at the fifth character, 'e' (0x65)
     * precedes 'l' (0x6C). It takes 0x7f130290.
     */
    public static final int cancle_banned = 0x7f130290;

    public static final int cancle_call = 0x7f130291;

    public static final int cancle_group_call = 0x7f130292;

    public static final int cancle_group_manager = 0x7f130293;

    public static final int cant_operate_svip_user_format = 0x7f130294;

    public static final int card = 0x7f130295;

    public static final int card_tips_broadcast = 0x7f130296;

    public static final int card_tips_country = 0x7f130297;

    /**
     * This longer name follows its strict prefix above and takes 0x7f130298, one more than
     * 0x7f130297.
     */
    public static final int card_tips_country_use = 0x7f130298;

    public static final int card_tips_gather_common = 0x7f130299;

    public static final int card_tips_gather_family_member = 0x7f13029a;

    public static final int card_tips_gather_fans = 0x7f13029b;

    public static final int card_tips_gather_room_member = 0x7f13029c;

    public static final int card_tips_sticky = 0x7f13029d;

    public static final int card_tips_vip = 0x7f13029e;

    public static final int card_tips_world_treasure = 0x7f13029f;

    public static final int card_title_broadcast = 0x7f1302a0;

    public static final int card_title_country = 0x7f1302a1;

    public static final int card_title_gather_fans = 0x7f1302a2;

    public static final int card_title_gather_guild_member = 0x7f1302a3;

    /**
     * This is the last value of the first run, 0x7f1302a4. It sits 413 steps above the run's first
     * value, 0x7f130107.
     */
    public static final int card_title_gather_room_member = 0x7f1302a4;

  // merged from the R$string.2 pieces
  public static final int record_gold_type50 = 0x7f130d86;
  /**
   * This value is one above 0x7f130d86, held by the field just before it. The next field after the
   * first run's end, 0x7f1302a4, starts at 0x7f130d86, so values do not continue across that
   * boundary. Adding one to 0x7f1302a4 gives no field listed here.
   */
  public static final int record_gold_type51 = 0x7f130d87;
  public static final int record_gold_type52 = 0x7f130d88;
  public static final int record_gold_type53 = 0x7f130d89;
  public static final int record_gold_type54 = 0x7f130d8a;
  public static final int record_gold_type55 = 0x7f130d8b;
  /**
   * The suffix jumps from 55 to 58, but the value only moves by one, from 0x7f130d8b to
   * 0x7f130d8c. So a name's number cannot be used as an offset to compute its value.
   */
  public static final int record_gold_type58 = 0x7f130d8c;
  /**
   * This name sorts after "type58" because comparison is by character, not by number. "6" is a
   * prefix of "61" and "58" begins with '5' (0x35), so the order runs 58, 6, 61. The value is
   * 0x7f130d8d.
   */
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
   * Here "type7" follows "type69", because '7' (0x37) is greater than '6' (0x36) at the first
   * digit, whatever the lengths.
   */
  public static final int record_gold_type7 = 0x7f130d97;
  public static final int record_gold_type72 = 0x7f130d98;
  public static final int record_gold_type73 = 0x7f130d99;
  public static final int record_gold_type78 = 0x7f130d9a;
  public static final int record_gold_type79 = 0x7f130d9b;
  public static final int record_gold_type8 = 0x7f130d9c;
  public static final int record_gold_type82 = 0x7f130d9d;
  /**
   * Under the same character order, "type9" follows "type82" and takes 0x7f130d9e. "type93" to
   * "type97" then follow it.
   */
  public static final int record_gold_type9 = 0x7f130d9e;
  public static final int record_gold_type93 = 0x7f130d9f;
  public static final int record_gold_type94 = 0x7f130da0;
  public static final int record_gold_type96 = 0x7f130da1;
  public static final int record_gold_type97 = 0x7f130da2;
  /**
   * This name follows all the "record_gold_" names because, after "record_", 'g' (0x67) precedes
   * 'l' (0x6C). It takes 0x7f130da3.
   */
  public static final int record_limit_tips = 0x7f130da3;
  public static final int record_money_diamond_plus = 0x7f130da4;
  public static final int record_money_diamond_reduce = 0x7f130da5;
  public static final int record_money_diamond_un_know = 0x7f130da6;
  public static final int record_money_format = 0x7f130da7;
  public static final int record_money_format_plus = 0x7f130da8;
  public static final int record_money_format_un_know = 0x7f130da9;
  public static final int record_null = 0x7f130daa;
  public static final int record_occupied = 0x7f130dab;
  public static final int record_svip_gold_treasure = 0x7f130dac;
  public static final int record_time_tip = 0x7f130dad;
  /**
   * "record..." names come first because, at the third character, 'c' (0x63) precedes 'd' (0x64).
   * This name takes 0x7f130dae.
   */
  public static final int red_packet = 0x7f130dae;
  public static final int red_packet_dynamic = 0x7f130daf;
  public static final int reedit_msg = 0x7f130db0;
  public static final int refuse = 0x7f130db1;
  public static final int refused = 0x7f130db2;
  public static final int region_0 = 0x7f130db3;
  public static final int region_1 = 0x7f130db4;
  /**
   * In character order "11" and "12" fall between "1" and "2". So this entry takes 0x7f130db5 and
   * the "2" entry only comes at 0x7f130db7.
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
  /**
   * This name follows the "register_" names. At the seventh character, 'e' (0x65) in "registe"
   * precedes 'r' (0x72) in "registr". It takes 0x7f130dc3.
   */
  public static final int registration_expried = 0x7f130dc3;
  public static final int registration_time = 0x7f130dc4;
  public static final int registration_time_days_format = 0x7f130dc5;
  /**
   * This name follows the "registration" names because, at the third character, 'g' (0x67)
   * precedes 'j' (0x6A). It takes 0x7f130dc6.
   */
  public static final int reject_all = 0x7f130dc6;
  public static final int reject_call = 0x7f130dc7;
  public static final int reject_calls = 0x7f130dc8;
  public static final int reject_group_calls = 0x7f130dc9;
  public static final int reject_join_tip = 0x7f130dca;
  public static final int reject_time_format = 0x7f130dcb;
  /**
   * The "reject_" names precede this one because the underscore (0x5F) sorts below 'e' (0x65). It
   * takes 0x7f130dcc.
   */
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
   * A digit sorts before an underscore, '2' (0x32) versus '_' (0x5F). So this name takes
   * 0x7f130deb, between the bare name at 0x7f130dea and the underscore form at 0x7f130dec.
   */
  public static final int resend2 = 0x7f130deb;
  public static final int resend_action = 0x7f130dec;
  public static final int resend_tips = 0x7f130ded;
  public static final int reset = 0x7f130dee;
  public static final int reset_info = 0x7f130def;
  public static final int reset_room_info = 0x7f130df0;
  public static final int reset_room_info_tips = 0x7f130df1;
  /**
   * This name follows the "reset" names because, at the fourth character, 'e' (0x65) precedes 'i'
   * (0x69). It takes 0x7f130df2.
   */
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
  /**
   * This name follows every "reward_" name because, after "reward", the underscore (0x5F) sorts
   * before 's' (0x73). It takes 0x7f130e00.
   */
  public static final int rewards = 0x7f130e00;
  public static final int rewards_percentage_hint = 0x7f130e01;
  public static final int ring_box = 0x7f130e02;
  public static final int ring_number_format = 0x7f130e03;
  public static final int ring_point_format = 0x7f130e04;
  public static final int ring_story = 0x7f130e05;
  /**
   * The inner capital 'F' does not affect placement. This name follows the "ring" names because
   * 'i' (0x69) precedes 'm' (0x6D) at the second character.
   */
  public static final int rmbFormat = 0x7f130e06;
  public static final int rong_cloud_custom_gather_content = 0x7f130e07;
  public static final int rong_cloud_guild_gather_content = 0x7f130e08;
  /**
   * The "rong" names precede this one because, at the third character, 'n' (0x6E) comes before 'o'
   * (0x6F). The "room_" block starts here at 0x7f130e09.
   */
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
   * This name follows "room_support_tips" because, after "supp", 'o' (0x6F) precedes 'p' (0x70).
   * The name is placed and used exactly as spelled.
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
  /**
   * This name follows every "room" name because, at the second character, 'o' (0x6F) precedes 'u'
   * (0x75). It takes 0x7f130e6f.
   */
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
  /**
   * "sd" precedes "se" because 'd' (0x64) comes before 'e' (0x65). This short name then precedes
   * "search" as its strict prefix, giving 0x7f130e82, 0x7f130e83 and 0x7f130e84.
   */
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
   * This name follows every "search_" name because, after "search", the underscore (0x5F) sorts
   * below 'b' (0x62). It takes 0x7f130e8f.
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
  /**
   * This name and the next share "send". At the next character, 'e' (0x65) precedes 'i' (0x69),
   * giving 0x7f130eab and 0x7f130eac.
   */
  public static final int sended = 0x7f130eab;
  public static final int sending = 0x7f130eac;
  public static final int sent_prop_confirm = 0x7f130ead;
  /**
   * The numeric codes in these names are ordered as text, not as numbers. Each entry still gets
   * the next value in turn, starting here at 0x7f130eae.
   */
  public static final int server_error_code301 = 0x7f130eae;
  public static final int server_error_code311 = 0x7f130eaf;
  public static final int server_error_code400 = 0x7f130eb0;
  /**
   * Text order puts "4003" right after its prefix "400" and ahead of "405", because '0' (0x30)
   * precedes '5' (0x35). The four-digit codes from 4003 to 4019 therefore sit between 400 and 405.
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
   * This name follows "4019" because, at the third digit, '1' (0x31) precedes '5' (0x35). It takes
   * 0x7f130ebb.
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
   * For the same reason, "5002" precedes "504": at the third digit, '0' (0x30) precedes '4'
   * (0x34). It takes 0x7f130f06.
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
   * This name follows its strict prefix "585" and comes ahead of "586" because '5' (0x35) precedes
   * '6' (0x36). It takes 0x7f130f32.
   */
  public static final int server_error_code585_1 = 0x7f130f32;
  public static final int server_error_code586 = 0x7f130f33;
  public static final int server_error_code587 = 0x7f130f34;
  public static final int server_error_code588 = 0x7f130f35;
  public static final int server_error_code589 = 0x7f130f36;
  public static final int server_error_code590 = 0x7f130f37;
  /**
   * This is the last value of the second run, 0x7f130f38. It sits 434 steps above that run's first
   * value, 0x7f130d86.
   */
  public static final int server_error_code591 = 0x7f130f38;
}
