package com.lorvofen.liaoba;

/**
 * Generated table of view id constants for this package, one per distinct id name across its
 * layouts and resources. Each value follows the Android resource id layout 0xPPTTEEEE: package
 * byte 0x7f (the app's own package), type byte 0x0a (shared by every entry here, so it is the id
 * type in this build), then a 16-bit entry index. Entries are numbered in name order, so adding or
 * removing one name renumbers every later constant. Never store these numbers in files,
 * preferences or on a server, and never hard-code them elsewhere. Always refer to them by field
 * name.
 */
public final class R$id {
  /**
   * Private so the class is only a namespace for constants and cannot be instantiated.
   */
  private R$id() {
  }

  /**
   * The values are static final int compile-time constants, so javac copies them into every class
   * that reads them. Any class that uses a field must be recompiled with this file, or it keeps
   * the old number. Worked example: 0x7f0a1283 splits into package 0x7f, type 0x0a and entry
   * 0x1283, which is 4739.
   */
  public static final int tv_owner_reward = 0x7f0a1283;

  public static final int tv_owner_reward_up = 0x7f0a1284;

  public static final int tv_participant_num = 0x7f0a1285;

  public static final int tv_player_num = 0x7f0a1286;

  public static final int tv_point = 0x7f0a1287;

  public static final int tv_point_upgrade = 0x7f0a1288;

  public static final int tv_preview = 0x7f0a1289;

  public static final int tv_prize = 0x7f0a128a;

  public static final int tv_progress_hint = 0x7f0a128b;

  public static final int tv_prompt = 0x7f0a128c;

  public static final int tv_protect = 0x7f0a128d;

  public static final int tv_protect_hint = 0x7f0a128e;

  public static final int tv_punish_hint = 0x7f0a128f;

  public static final int tv_quote = 0x7f0a1290;

  public static final int tv_rank = 0x7f0a1291;

  public static final int tv_rank_desc = 0x7f0a1292;

  public static final int tv_ranking = 0x7f0a1293;

  public static final int tv_ready = 0x7f0a1294;

  public static final int tv_recharge_100 = 0x7f0a1295;

  public static final int tv_recharge_500 = 0x7f0a1296;

  public static final int tv_recharge_hint_100 = 0x7f0a1297;

  public static final int tv_recharge_hint_500 = 0x7f0a1298;

  public static final int tv_recharge_sum = 0x7f0a1299;

  public static final int tv_reject = 0x7f0a129a;

  public static final int tv_restart_hint = 0x7f0a129b;

  public static final int tv_result = 0x7f0a129c;

  public static final int tv_result_gift = 0x7f0a129d;

  public static final int tv_reward = 0x7f0a129e;

  public static final int tv_reward_admin = 0x7f0a129f;

  public static final int tv_reward_collect_title = 0x7f0a12a0;

  public static final int tv_reward_gold = 0x7f0a12a1;

  public static final int tv_reward_hint = 0x7f0a12a2;

  public static final int tv_reward_list_title = 0x7f0a12a3;

  public static final int tv_reward_owner = 0x7f0a12a4;

  public static final int tv_reward_provider = 0x7f0a12a5;

  public static final int tv_reward_rule = 0x7f0a12a6;

  public static final int tv_right_score = 0x7f0a12a7;

  public static final int tv_room_medal = 0x7f0a12a8;

  public static final int tv_round_count = 0x7f0a12a9;

  public static final int tv_rule = 0x7f0a12aa;

  public static final int tv_rules = 0x7f0a12ab;

  public static final int tv_sale_amount = 0x7f0a12ac;

  public static final int tv_search = 0x7f0a12ad;

  public static final int tv_select = 0x7f0a12ae;

  public static final int tv_select_tag = 0x7f0a12af;

  public static final int tv_share = 0x7f0a12b0;

  public static final int tv_sign = 0x7f0a12b1;

  public static final int tv_size = 0x7f0a12b2;

  public static final int tv_skill_content = 0x7f0a12b3;

  public static final int tv_social_account_rule = 0x7f0a12b4;

  public static final int tv_sort_hint = 0x7f0a12b5;

  public static final int tv_source_end = 0x7f0a12b6;

  public static final int tv_source_start = 0x7f0a12b7;

  public static final int tv_start_num = 0x7f0a12b8;

  public static final int tv_start_pk = 0x7f0a12b9;

  public static final int tv_state = 0x7f0a12ba;

  public static final int tv_status = 0x7f0a12bb;

  public static final int tv_status_get = 0x7f0a12bc;

  public static final int tv_stream = 0x7f0a12bd;

  public static final int tv_style_desc = 0x7f0a12be;

  public static final int tv_support_admin = 0x7f0a12bf;

  public static final int tv_support_count = 0x7f0a12c0;

  public static final int tv_support_creator = 0x7f0a12c1;

  public static final int tv_support_reward_info = 0x7f0a12c2;

  public static final int tv_support_reward_time = 0x7f0a12c3;

  public static final int tv_support_rule = 0x7f0a12c4;

  public static final int tv_support_svip = 0x7f0a12c5;

  public static final int tv_support_title = 0x7f0a12c6;

  public static final int tv_tab = 0x7f0a12c7;

  public static final int tv_task_time = 0x7f0a12c8;

  public static final int tv_text = 0x7f0a12c9;

  public static final int tv_this_week_count = 0x7f0a12ca;

  public static final int tv_this_week_count_hint = 0x7f0a12cb;

  public static final int tv_time = 0x7f0a12cc;

  public static final int tv_times = 0x7f0a12cd;

  public static final int tv_tips = 0x7f0a12ce;

  public static final int tv_title = 0x7f0a12cf;

  public static final int tv_title2 = 0x7f0a12d0;

  public static final int tv_title_rank_cost = 0x7f0a12d1;

  public static final int tv_title_rank_mem_active = 0x7f0a12d2;

  public static final int tv_title_trophy = 0x7f0a12d3;

  public static final int tv_title_user_list = 0x7f0a12d4;

  public static final int tv_total_duration = 0x7f0a12d5;

  public static final int tv_total_price = 0x7f0a12d6;

  public static final int tv_total_reward_gold = 0x7f0a12d7;

  public static final int tv_total_reward_gold2 = 0x7f0a12d8;

  public static final int tv_total_send_num = 0x7f0a12d9;

  public static final int tv_total_viewers = 0x7f0a12da;

  public static final int tv_trophy_count = 0x7f0a12db;

  public static final int tv_trophy_count_hint = 0x7f0a12dc;

  public static final int tv_trophy_count_reward_hint = 0x7f0a12dd;

  public static final int tv_trophy_reward_count = 0x7f0a12de;

  public static final int tv_trophy_title = 0x7f0a12df;

  public static final int tv_type = 0x7f0a12e0;

  public static final int tv_unlock = 0x7f0a12e1;

  public static final int tv_unlock_hint = 0x7f0a12e2;

  public static final int tv_unlock_next = 0x7f0a12e3;

  /**
   * Names are ordered by raw character code, not case-insensitively. 'G' (0x47) sorts before '_'
   * (0x5f), so tv_upGrade (entry 0x12e4) comes just before tv_up_title1 (0x12e5).
   */
  public static final int tv_upGrade = 0x7f0a12e4;

  public static final int tv_up_title1 = 0x7f0a12e5;

  public static final int tv_up_title2 = 0x7f0a12e6;

  public static final int tv_up_title3 = 0x7f0a12e7;

  public static final int tv_user_country = 0x7f0a12e8;

  public static final int tv_user_des = 0x7f0a12e9;

  public static final int tv_user_no = 0x7f0a12ea;

  public static final int tv_value = 0x7f0a12eb;

  public static final int tv_value1 = 0x7f0a12ec;

  public static final int tv_value2 = 0x7f0a12ed;

  public static final int tv_visitor = 0x7f0a12ee;

  public static final int tv_week_flow = 0x7f0a12ef;

  public static final int tv_week_trophy = 0x7f0a12f0;

  public static final int tv_week_trophy_hint = 0x7f0a12f1;

  public static final int tv_win_today = 0x7f0a12f2;

  public static final int txt_selector_description = 0x7f0a12f3;

  public static final int txt_selector_item_name = 0x7f0a12f4;

  public static final int txt_selector_title = 0x7f0a12f5;

  public static final int type = 0x7f0a12f6;

  public static final int type_custom = 0x7f0a12f7;

  public static final int type_gift = 0x7f0a12f8;

  public static final int type_gold = 0x7f0a12f9;

  public static final int type_room = 0x7f0a12fa;

  public static final int type_world = 0x7f0a12fb;

  public static final int ucrop = 0x7f0a12fc;

  public static final int ucrop_frame = 0x7f0a12fd;

  public static final int ucrop_multiple = 0x7f0a12fe;

  public static final int ucrop_photobox = 0x7f0a12ff;

  public static final int uid = 0x7f0a1300;

  /**
   * Names are case-sensitive. unBind and unbind are separate ids, 0x7f0a1301 and 0x7f0a1303, and
   * un_read_count sits between them because '_' falls between 'B' and 'b'. Using the wrong one
   * finds a different view or none at all.
   */
  public static final int unBind = 0x7f0a1301;

  public static final int un_read_count = 0x7f0a1302;

  public static final int unbind = 0x7f0a1303;

  public static final int unchecked = 0x7f0a1304;

  public static final int uniform = 0x7f0a1305;

  public static final int unknown = 0x7f0a1306;

  public static final int unlabeled = 0x7f0a1307;

  public static final int unread = 0x7f0a1308;

  public static final int unread_count = 0x7f0a1309;

  public static final int unread_icon = 0x7f0a130a;

  public static final int up = 0x7f0a130b;

  public static final int uploader = 0x7f0a130c;

  /**
   * 'L' sorts before '_' and '_' before 'r'. That gives the order useLogo, use_height,
   * use_padding_top, then userAvatar.
   */
  public static final int useLogo = 0x7f0a130d;

  public static final int use_height = 0x7f0a130e;

  public static final int use_padding_top = 0x7f0a130f;

  public static final int userAvatar = 0x7f0a1310;

  public static final int userName = 0x7f0a1311;

  public static final int userNo = 0x7f0a1312;

  public static final int user_active_level = 0x7f0a1313;

  public static final int user_add_friend = 0x7f0a1314;

  public static final int user_aristocracy = 0x7f0a1315;

  public static final int user_avatar = 0x7f0a1316;

  /**
   * user_avatar1 and user_avatar_1 are distinct ids, 0x7f0a1317 and 0x7f0a1319. The same holds for
   * user_name1 and user_name_1. One cannot be swapped for the other.
   */
  public static final int user_avatar1 = 0x7f0a1317;

  public static final int user_avatar2 = 0x7f0a1318;

  public static final int user_avatar_1 = 0x7f0a1319;

  public static final int user_avatar_2 = 0x7f0a131a;

  public static final int user_background = 0x7f0a131b;

  public static final int user_birthday = 0x7f0a131c;

  public static final int user_charm_level = 0x7f0a131d;

  public static final int user_content = 0x7f0a131e;

  public static final int user_country = 0x7f0a131f;

  public static final int user_desc = 0x7f0a1320;

  public static final int user_detail = 0x7f0a1321;

  public static final int user_family = 0x7f0a1322;

  public static final int user_follow = 0x7f0a1323;

  public static final int user_friend = 0x7f0a1324;

  public static final int user_friend_level = 0x7f0a1325;

  public static final int user_friend_name = 0x7f0a1326;

  public static final int user_fun = 0x7f0a1327;

  public static final int user_gift = 0x7f0a1328;

  public static final int user_gold = 0x7f0a1329;

  public static final int user_head_1 = 0x7f0a132a;

  public static final int user_head_2 = 0x7f0a132b;

  public static final int user_headwear1 = 0x7f0a132c;

  public static final int user_headwear2 = 0x7f0a132d;

  public static final int user_hobby = 0x7f0a132e;

  public static final int user_hot_post = 0x7f0a132f;

  public static final int user_id = 0x7f0a1330;

  public static final int user_info = 0x7f0a1331;

  public static final int user_introduction = 0x7f0a1332;

  public static final int user_ip = 0x7f0a1333;

  public static final int user_join_detail = 0x7f0a1334;

  public static final int user_join_time = 0x7f0a1335;

  public static final int user_label = 0x7f0a1336;

  public static final int user_layout = 0x7f0a1337;

  public static final int user_level = 0x7f0a1338;

  public static final int user_levels = 0x7f0a1339;

  public static final int user_list_fragment = 0x7f0a133a;

  public static final int user_medals = 0x7f0a133b;

  public static final int user_mention = 0x7f0a133c;

  public static final int user_mystery = 0x7f0a133d;

  public static final int user_name = 0x7f0a133e;

  public static final int user_name1 = 0x7f0a133f;

  public static final int user_name2 = 0x7f0a1340;

  public static final int user_name_1 = 0x7f0a1341;

  public static final int user_name_2 = 0x7f0a1342;

  public static final int user_name_tv = 0x7f0a1343;

  public static final int user_nick = 0x7f0a1344;

  public static final int user_nickname = 0x7f0a1345;

  public static final int user_no = 0x7f0a1346;

  public static final int user_no_end = 0x7f0a1347;

  public static final int user_no_provisional_time = 0x7f0a1348;

  public static final int user_no_start = 0x7f0a1349;

  public static final int user_number = 0x7f0a134a;

  public static final int user_operation = 0x7f0a134b;

  public static final int user_post_comment = 0x7f0a134c;

  public static final int user_post_hot = 0x7f0a134d;

  public static final int user_post_like = 0x7f0a134e;

  public static final int user_rank = 0x7f0a134f;

  public static final int user_received_reward = 0x7f0a1350;

  public static final int user_registration = 0x7f0a1351;

  public static final int user_report = 0x7f0a1352;

  public static final int user_return_room = 0x7f0a1353;

  public static final int user_role = 0x7f0a1354;

  public static final int user_room = 0x7f0a1355;

  public static final int user_room1 = 0x7f0a1356;

  public static final int user_room2 = 0x7f0a1357;

  public static final int user_rooms = 0x7f0a1358;

  public static final int user_rooms_label = 0x7f0a1359;

  public static final int user_rule = 0x7f0a135a;

  public static final int user_s_vip = 0x7f0a135b;

  public static final int user_s_vip_level = 0x7f0a135c;

  public static final int user_say_hi = 0x7f0a135d;

  public static final int user_send_msg = 0x7f0a135e;

  public static final int user_sex = 0x7f0a135f;

  public static final int user_sign = 0x7f0a1360;

  public static final int user_state = 0x7f0a1361;

  public static final int user_status = 0x7f0a1362;

  public static final int user_super_like = 0x7f0a1363;

  public static final int user_support = 0x7f0a1364;

  public static final int user_tag = 0x7f0a1365;

  public static final int user_type = 0x7f0a1366;

  public static final int user_vip = 0x7f0a1367;

  public static final int user_vip_level = 0x7f0a1368;

  public static final int user_wealth_level = 0x7f0a1369;

  public static final int vCenter = 0x7f0a136a;

  public static final int vCenterRef = 0x7f0a136b;

  public static final int vLine = 0x7f0a136c;

  public static final int vLineRank = 0x7f0a136d;

  public static final int vLineResult = 0x7f0a136e;

  public static final int v_q1 = 0x7f0a136f;

  public static final int v_q2 = 0x7f0a1370;

  public static final int v_q3 = 0x7f0a1371;

  public static final int value = 0x7f0a1372;

  public static final int value1 = 0x7f0a1373;

  public static final int value2 = 0x7f0a1374;

  public static final int value3 = 0x7f0a1375;

  public static final int vegetableRewardView = 0x7f0a1376;

  public static final int vertical = 0x7f0a1377;

  public static final int vertical_only = 0x7f0a1378;

  public static final int videoCurrentTimeTextView = 0x7f0a1379;

  public static final int videoDurationTextView = 0x7f0a137a;

  public static final int video_container = 0x7f0a137b;

  public static final int video_duration_tv = 0x7f0a137c;

  public static final int video_line = 0x7f0a137d;

  public static final int video_live_view1 = 0x7f0a137e;

  public static final int video_live_view2 = 0x7f0a137f;

  public static final int video_manager = 0x7f0a1380;

  public static final int video_min_container = 0x7f0a1381;

  public static final int video_play_btn = 0x7f0a1382;

  public static final int video_play_container = 0x7f0a1383;

  public static final int video_play_iv = 0x7f0a1384;

  public static final int video_play_view = 0x7f0a1385;

  public static final int video_player = 0x7f0a1386;

  public static final int video_preview = 0x7f0a1387;

  public static final int video_set = 0x7f0a1388;

  public static final int video_switch = 0x7f0a1389;

  public static final int video_title = 0x7f0a138a;

  public static final int video_tools = 0x7f0a138b;

  public static final int video_view = 0x7f0a138c;

  public static final int video_view_back = 0x7f0a138d;

  public static final int video_view_layout = 0x7f0a138e;

  public static final int view = 0x7f0a138f;

  public static final int view1 = 0x7f0a1390;

  public static final int view2 = 0x7f0a1391;

  public static final int view3 = 0x7f0a1392;

  public static final int view4 = 0x7f0a1393;

  public static final int view5 = 0x7f0a1394;

  public static final int viewBorder = 0x7f0a1395;

  public static final int viewChatRoomHeader = 0x7f0a1396;

  public static final int viewHead = 0x7f0a1397;

  public static final int viewLiveCover = 0x7f0a1398;

  public static final int viewPager = 0x7f0a1399;

  public static final int view_actions = 0x7f0a139a;

  public static final int view_active_content = 0x7f0a139b;

  public static final int view_activity = 0x7f0a139c;

  public static final int view_activity_support = 0x7f0a139d;

  public static final int view_av_chat_room = 0x7f0a139e;

  public static final int view_avatar = 0x7f0a139f;

  public static final int view_avatars = 0x7f0a13a0;

  public static final int view_background = 0x7f0a13a1;

  public static final int view_backpack = 0x7f0a13a2;

  public static final int view_banner = 0x7f0a13a3;

  public static final int view_base = 0x7f0a13a4;

  public static final int view_bg = 0x7f0a13a5;

  public static final int view_billboard = 0x7f0a13a6;

  public static final int view_bottom = 0x7f0a13a7;

  public static final int view_broadcast = 0x7f0a13a8;

  public static final int view_center = 0x7f0a13a9;

  public static final int view_cert_info = 0x7f0a13aa;

  public static final int view_chat_room_bottom = 0x7f0a13ab;

  public static final int view_chat_room_interaction = 0x7f0a13ac;

  public static final int view_chat_room_tool = 0x7f0a13ad;

  public static final int view_comment = 0x7f0a13ae;

  public static final int view_con = 0x7f0a13af;

  public static final int view_container = 0x7f0a13b0;

  public static final int view_content = 0x7f0a13b1;

  public static final int view_control = 0x7f0a13b2;

  public static final int view_country = 0x7f0a13b3;

  public static final int view_cp = 0x7f0a13b4;

  public static final int view_create = 0x7f0a13b5;

  public static final int view_crystal_progress = 0x7f0a13b6;

  public static final int view_current_select = 0x7f0a13b7;

  public static final int view_detail = 0x7f0a13b8;

  public static final int view_details = 0x7f0a13b9;

  public static final int view_diamond_received = 0x7f0a13ba;

  public static final int view_dot = 0x7f0a13bb;

  public static final int view_duration = 0x7f0a13bc;

  public static final int view_empty = 0x7f0a13bd;

  public static final int view_end = 0x7f0a13be;

  public static final int view_float_parent = 0x7f0a13bf;

  public static final int view_gift = 0x7f0a13c0;

  public static final int view_gift_dispatcher_container = 0x7f0a13c1;

  public static final int view_gift_values = 0x7f0a13c2;

  public static final int view_givers = 0x7f0a13c3;

  public static final int view_group = 0x7f0a13c4;

  public static final int view_guild = 0x7f0a13c5;

  public static final int view_head = 0x7f0a13c6;

  public static final int view_hot_game = 0x7f0a13c7;

  public static final int view_info = 0x7f0a13c8;

  public static final int view_input_tools = 0x7f0a13c9;

  public static final int view_join = 0x7f0a13ca;

  public static final int view_join_detail = 0x7f0a13cb;

  public static final int view_last_click_time = 0x7f0a13cc;

  public static final int view_light = 0x7f0a13cd;

  public static final int view_line = 0x7f0a13ce;

  public static final int view_loading = 0x7f0a13cf;

  public static final int view_mask = 0x7f0a13d0;

  public static final int view_mask_1 = 0x7f0a13d1;

  public static final int view_mask_3 = 0x7f0a13d2;

  public static final int view_mask_4 = 0x7f0a13d3;

  public static final int view_more = 0x7f0a13d4;

  public static final int view_more_group_members = 0x7f0a13d5;

  public static final int view_motion = 0x7f0a13d6;

  public static final int view_mystery = 0x7f0a13d7;

  public static final int view_nearby = 0x7f0a13d8;

  public static final int view_normal = 0x7f0a13d9;

  public static final int view_notice = 0x7f0a13da;

  public static final int view_num = 0x7f0a13db;

  public static final int view_offset_helper = 0x7f0a13dc;

  public static final int view_online = 0x7f0a13dd;

  public static final int view_original = 0x7f0a13de;

  public static final int view_original_btn = 0x7f0a13df;

  public static final int view_overlay = 0x7f0a13e0;

  public static final int view_page = 0x7f0a13e1;

  public static final int view_pager = 0x7f0a13e2;

  public static final int view_party_game = 0x7f0a13e3;

  public static final int view_permission_denied = 0x7f0a13e4;

  public static final int view_playing = 0x7f0a13e5;

  public static final int view_point1 = 0x7f0a13e6;

  public static final int view_point2 = 0x7f0a13e7;

  public static final int view_point3 = 0x7f0a13e8;

  public static final int view_post = 0x7f0a13e9;

  public static final int view_quote = 0x7f0a13ea;

  public static final int view_quote_close = 0x7f0a13eb;

  public static final int view_quote_content = 0x7f0a13ec;

  public static final int view_radio_group = 0x7f0a13ed;

  public static final int view_rank = 0x7f0a13ee;

  public static final int view_result = 0x7f0a13ef;

  public static final int view_result_base = 0x7f0a13f0;

  public static final int view_result_content = 0x7f0a13f1;

  public static final int view_reward_count = 0x7f0a13f2;

  public static final int view_room_medal = 0x7f0a13f3;

  public static final int view_root = 0x7f0a13f4;

  public static final int view_say_hi = 0x7f0a13f5;

  public static final int view_select = 0x7f0a13f6;

  public static final int view_select_nor = 0x7f0a13f7;

  public static final int view_selected = 0x7f0a13f8;

  public static final int view_space = 0x7f0a13f9;

  public static final int view_square = 0x7f0a13fa;

  public static final int view_svip_bg = 0x7f0a13fb;

  public static final int view_switch = 0x7f0a13fc;

  public static final int view_system = 0x7f0a13fd;

  public static final int view_tab = 0x7f0a13fe;

  public static final int view_task = 0x7f0a13ff;

  public static final int view_time_bg = 0x7f0a1400;

  public static final int view_title = 0x7f0a1401;

  public static final int view_title_1 = 0x7f0a1402;

  public static final int view_title_2 = 0x7f0a1403;

  public static final int view_top = 0x7f0a1404;

  public static final int view_top1 = 0x7f0a1405;

  public static final int view_top2 = 0x7f0a1406;

  public static final int view_top3 = 0x7f0a1407;

  public static final int view_total = 0x7f0a1408;

  public static final int view_transition = 0x7f0a1409;

  public static final int view_treasure_bg = 0x7f0a140a;

  public static final int view_tree_disjoint_parent = 0x7f0a140b;

  public static final int view_tree_lifecycle_owner = 0x7f0a140c;

  /**
   * Like every other entry, this id is only an integer key. Its value can be used anywhere an int
   * id is accepted, including as a key for tags stored on a view.
   */
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a140d;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a140e;

  public static final int view_tree_view_model_store_owner = 0x7f0a140f;

  public static final int view_trend_details = 0x7f0a1410;

  public static final int view_user = 0x7f0a1411;

  public static final int view_user_friends_info = 0x7f0a1412;

  public static final int view_user_info = 0x7f0a1413;

  public static final int view_user_search = 0x7f0a1414;

  public static final int view_value = 0x7f0a1415;

  public static final int view_viewers = 0x7f0a1416;

  public static final int view_vip_bg = 0x7f0a1417;

  public static final int view_vip_medal = 0x7f0a1418;

  public static final int view_volume = 0x7f0a1419;

  public static final int view_web_mask = 0x7f0a141a;

  public static final int view_youtube = 0x7f0a141b;

  public static final int viewpager = 0x7f0a141c;

  public static final int violation_times = 0x7f0a141d;

  public static final int vip_medal = 0x7f0a141e;

  public static final int vip_medal1 = 0x7f0a141f;

  public static final int vip_medal2 = 0x7f0a1420;

  public static final int vip_medal3 = 0x7f0a1421;

  public static final int vip_svga = 0x7f0a1422;

  public static final int visible = 0x7f0a1423;

  public static final int visible_removing_fragment_view_tag = 0x7f0a1424;

  public static final int voice_completed = 0x7f0a1425;

  public static final int voice_input_switch = 0x7f0a1426;

  public static final int voice_left = 0x7f0a1427;

  public static final int voice_recording_view = 0x7f0a1428;

  public static final int voice_right = 0x7f0a1429;

  public static final int volume = 0x7f0a142a;

  public static final int volume_progressbar = 0x7f0a142b;

  public static final int vote_time = 0x7f0a142c;

  public static final int vote_user_avatar = 0x7f0a142d;

  public static final int w_avatar1 = 0x7f0a142e;

  public static final int w_avatar2 = 0x7f0a142f;

  public static final int w_avatar3 = 0x7f0a1430;

  public static final int w_avatar4 = 0x7f0a1431;

  public static final int wealth = 0x7f0a1432;

  public static final int web = 0x7f0a1433;

  public static final int webView = 0x7f0a1434;

  public static final int web_main = 0x7f0a1435;

  public static final int web_view = 0x7f0a1436;

  public static final int wechat = 0x7f0a1437;

  public static final int week_active = 0x7f0a1438;

  public static final int week_coin = 0x7f0a1439;

  public static final int week_cp = 0x7f0a143a;

  public static final int week_gift = 0x7f0a143b;

  public static final int week_reward = 0x7f0a143c;

  public static final int week_reward_recycler = 0x7f0a143d;

  public static final int week_skill = 0x7f0a143e;

  public static final int week_star_layout = 0x7f0a143f;

  public static final int week_star_person = 0x7f0a1440;

  public static final int week_value = 0x7f0a1441;

  public static final int week_win = 0x7f0a1442;

  public static final int west = 0x7f0a1443;

  public static final int wide = 0x7f0a1444;

  public static final int widget_container = 0x7f0a1445;

  public static final int win_icon1 = 0x7f0a1446;

  public static final int win_icon2 = 0x7f0a1447;

  public static final int winner_avatar = 0x7f0a1448;

  public static final int winner_icon = 0x7f0a1449;

  public static final int winner_img = 0x7f0a144a;

  public static final int winner_mic = 0x7f0a144b;

  public static final int winner_name = 0x7f0a144c;

  public static final int winner_name1 = 0x7f0a144d;

  public static final int winner_name2 = 0x7f0a144e;

  public static final int withText = 0x7f0a144f;

  public static final int with_icon = 0x7f0a1450;

  public static final int withdrawal = 0x7f0a1451;

  public static final int withinBounds = 0x7f0a1452;

  public static final int world_group = 0x7f0a1453;

  public static final int world_to_whom = 0x7f0a1454;

  public static final int wrap = 0x7f0a1455;

  public static final int wrap_content = 0x7f0a1456;

  public static final int wrap_content_constrained = 0x7f0a1457;

  public static final int wrap_reverse = 0x7f0a1458;

  public static final int wrapped_composition_tag = 0x7f0a1459;

  public static final int wrapper_controls = 0x7f0a145a;

  public static final int wrapper_reset_rotate = 0x7f0a145b;

  public static final int wrapper_rotate_by_angle = 0x7f0a145c;

  public static final int wrapper_states = 0x7f0a145d;

  public static final int x_left = 0x7f0a145e;

  public static final int x_right = 0x7f0a145f;

  public static final int year = 0x7f0a1460;

  public static final int youtube_button = 0x7f0a1461;

  public static final int youtube_player_seekbar = 0x7f0a1462;

  /**
   * Last entry shown. 0x1463 is 5219, which is 480 past the first entry's 4739, so these 481
   * constants fill entries 4739 through 5219 with no gaps and no repeats.
   */
  public static final int youtube_player_view = 0x7f0a1463;
}
