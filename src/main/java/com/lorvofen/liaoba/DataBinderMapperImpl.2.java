package com.lorvofen.liaoba;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.lorvofen.starvoice.R;

/**
 * Looks up the binding layout number for a layout resource id through the SparseIntArray below.
 * The keys are R.layout ids from com.lorvofen.starvoice.R, not from this class's own package, so they
 * follow whatever ids that resource class assigns. Only the static block writes the table. Because
 * class initialisation finishes before any other thread can use the class, reads need no locking,
 * as long as nothing writes to the table later.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the data binding layout ids used by this mapper.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(375);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key it does not hold,
    // so 0 stays free to mean "this layout has no binding". Giving any layout the value 0 would
    // make it look unmapped.
    layoutIdLookup.put(R.layout.activity_about, 1);
    layoutIdLookup.put(R.layout.activity_account_detail, 2);
    layoutIdLookup.put(R.layout.activity_account_recharge, 3);
    layoutIdLookup.put(R.layout.activity_arena_square, 4);
    layoutIdLookup.put(R.layout.activity_av_chat_group, 5);
    layoutIdLookup.put(R.layout.activity_av_chat_room_props, 6);
    layoutIdLookup.put(R.layout.activity_av_chat_room_ranking, 7);
    layoutIdLookup.put(R.layout.activity_av_chat_room_setting, 8);
    layoutIdLookup.put(R.layout.activity_av_chat_room_statistics, 9);
    layoutIdLookup.put(R.layout.activity_av_chat_room_user_list, 10);
    layoutIdLookup.put(R.layout.activity_bill_details, 11);
    layoutIdLookup.put(R.layout.activity_blocked_list, 12);
    layoutIdLookup.put(R.layout.activity_broadcast_banner_debug, 13);
    layoutIdLookup.put(R.layout.activity_chat_room_game_ranking, 14);
    layoutIdLookup.put(R.layout.activity_chat_room_gift_list_new, 15);
    layoutIdLookup.put(R.layout.activity_chat_room_list, 16);
    layoutIdLookup.put(R.layout.activity_chat_room_local_music_list, 17);
    layoutIdLookup.put(R.layout.activity_chat_room_music, 18);
    layoutIdLookup.put(R.layout.activity_chat_room_operate, 19);
    layoutIdLookup.put(R.layout.activity_chose_login, 20);
    layoutIdLookup.put(R.layout.activity_common_view, 21);
    layoutIdLookup.put(R.layout.activity_country_chat_room_list_new, 22);
    layoutIdLookup.put(R.layout.activity_country_state_select, 23);
    layoutIdLookup.put(R.layout.activity_couple_house, 24);
    layoutIdLookup.put(R.layout.activity_couple_proposal, 25);
    layoutIdLookup.put(R.layout.activity_couple_ring_box, 26);
    layoutIdLookup.put(R.layout.activity_cp_rank_list, 27);
    layoutIdLookup.put(R.layout.activity_family_details, 28);
    layoutIdLookup.put(R.layout.activity_game_center, 29);
    layoutIdLookup.put(R.layout.activity_game_sheep_match, 30);
    layoutIdLookup.put(R.layout.activity_group_apply, 31);
    layoutIdLookup.put(R.layout.activity_group_create, 32);
    layoutIdLookup.put(R.layout.activity_group_info_detail, 33);
    layoutIdLookup.put(R.layout.activity_group_join_verify, 34);
    layoutIdLookup.put(R.layout.activity_group_member, 35);
    layoutIdLookup.put(R.layout.activity_group_member_manager, 36);
    layoutIdLookup.put(R.layout.activity_group_question, 37);
    layoutIdLookup.put(R.layout.activity_group_question_create, 38);
    layoutIdLookup.put(R.layout.activity_group_recommend, 39);
    layoutIdLookup.put(R.layout.activity_group_setting, 40);
    layoutIdLookup.put(R.layout.activity_group_sort_list, 41);
    layoutIdLookup.put(R.layout.activity_home_broadcast, 42);
    layoutIdLookup.put(R.layout.activity_image_video_scan, 43);
    layoutIdLookup.put(R.layout.activity_list_search, 44);
    layoutIdLookup.put(R.layout.activity_live_record, 45);
    layoutIdLookup.put(R.layout.activity_login, 46);
    layoutIdLookup.put(R.layout.activity_mail_login, 47);
    layoutIdLookup.put(R.layout.activity_main, 48);
    layoutIdLookup.put(R.layout.activity_my_info, 49);
    layoutIdLookup.put(R.layout.activity_noble_details, 50);
    layoutIdLookup.put(R.layout.activity_noble_privilege_detail, 51);
    layoutIdLookup.put(R.layout.activity_post_gift_detail, 52);
    layoutIdLookup.put(R.layout.activity_privilege_cp, 53);
    layoutIdLookup.put(R.layout.activity_prop_mall, 54);
    layoutIdLookup.put(R.layout.activity_prop_of_my, 55);
    layoutIdLookup.put(R.layout.activity_recharge_records, 56);
    layoutIdLookup.put(R.layout.activity_recycler, 57);
    layoutIdLookup.put(R.layout.activity_register, 58);
    layoutIdLookup.put(R.layout.activity_reward_record, 59);
    layoutIdLookup.put(R.layout.activity_room_live_announce, 60);
    layoutIdLookup.put(R.layout.activity_room_live_list_activity, 61);
    layoutIdLookup.put(R.layout.activity_room_live_preview, 62);
    layoutIdLookup.put(R.layout.activity_room_recent, 63);
    layoutIdLookup.put(R.layout.activity_room_support_new, 64);
    layoutIdLookup.put(R.layout.activity_subs_vip_details, 65);
    layoutIdLookup.put(R.layout.activity_svip_detail, 66);
    layoutIdLookup.put(R.layout.activity_svip_privilege_detail, 67);
    layoutIdLookup.put(R.layout.activity_task_and_promote, 68);
    layoutIdLookup.put(R.layout.activity_test_message, 69);
    // Entries are ordered by the full layout name, not grouped by prefix, and the numbers follow
    // that order without gaps. So crystal_popup_window falls between the activity_ and dialog_
    // groups. Any code that branches on these numbers must match them exactly. Inserting a layout
    // in the middle renumbers every entry after it, and each of those numbers has to change
    // everywhere it is used.
    layoutIdLookup.put(R.layout.activity_total_ranking, 70);
    layoutIdLookup.put(R.layout.activity_transfer_accounts, 71);
    layoutIdLookup.put(R.layout.activity_transfer_analytic, 72);
    layoutIdLookup.put(R.layout.activity_transfer_branch, 73);
    layoutIdLookup.put(R.layout.activity_transfer_branch_list, 74);
    layoutIdLookup.put(R.layout.activity_transfer_premium_record, 75);
    layoutIdLookup.put(R.layout.activity_transfer_user_search, 76);
    layoutIdLookup.put(R.layout.activity_user_level, 77);
    layoutIdLookup.put(R.layout.activity_user_support_rank_list, 78);
    layoutIdLookup.put(R.layout.activity_visitors_list, 79);
    layoutIdLookup.put(R.layout.activity_web_view, 80);
    layoutIdLookup.put(R.layout.activity_youtube_hot_video, 81);
    // Each R.layout id may appear as a key only once. A second put with the same key overwrites
    // the first value without warning, which leaves one number with no key that maps to it.
    layoutIdLookup.put(R.layout.crystal_popup_window, 82);
    // dialog_common_confirm follows dialog_common directly, since a name that is a prefix of
    // another sorts before it. The same rule places dialog_cp_privilege_desc right after
    // dialog_cp_privilege, at 103.
    layoutIdLookup.put(R.layout.dialog_av_chat_room_chat_limit, 83);
    layoutIdLookup.put(R.layout.dialog_av_chat_room_member_info, 84);
    layoutIdLookup.put(R.layout.dialog_av_chat_room_recommend, 85);
    layoutIdLookup.put(R.layout.dialog_av_chat_room_user_list, 86);
    layoutIdLookup.put(R.layout.dialog_broadcast_details_view, 87);
    layoutIdLookup.put(R.layout.dialog_chat_room_live_preview, 88);
    layoutIdLookup.put(R.layout.dialog_chat_room_live_tools, 89);
    layoutIdLookup.put(R.layout.dialog_chat_room_party_moment, 90);
    layoutIdLookup.put(R.layout.dialog_chat_room_props_detail, 91);
    layoutIdLookup.put(R.layout.dialog_chat_room_support_reward, 92);
    layoutIdLookup.put(R.layout.dialog_chat_room_to_member_hint, 93);
    layoutIdLookup.put(R.layout.dialog_common, 94);
    layoutIdLookup.put(R.layout.dialog_common_confirm, 95);
    layoutIdLookup.put(R.layout.dialog_common_tips, 96);
    layoutIdLookup.put(R.layout.dialog_common_tips_with_user, 97);
    layoutIdLookup.put(R.layout.dialog_confirm_tips, 98);
    layoutIdLookup.put(R.layout.dialog_content, 99);
    layoutIdLookup.put(R.layout.dialog_couple_house_ring_buy, 100);
    layoutIdLookup.put(R.layout.dialog_couple_house_ring_info, 101);
    layoutIdLookup.put(R.layout.dialog_cp_privilege, 102);
    layoutIdLookup.put(R.layout.dialog_cp_privilege_desc, 103);
    layoutIdLookup.put(R.layout.dialog_first_recharge, 104);
    layoutIdLookup.put(R.layout.dialog_first_recharge_reward, 105);
    layoutIdLookup.put(R.layout.dialog_game_award, 106);
    layoutIdLookup.put(R.layout.dialog_game_award_winning, 107);
    layoutIdLookup.put(R.layout.dialog_game_sheep_result, 108);
    layoutIdLookup.put(R.layout.dialog_group_announcement_edit, 109);
    layoutIdLookup.put(R.layout.dialog_group_chat_limit, 110);
    // This layout's name ends in _item, but it is keyed and numbered as a dialog_ layout because
    // ordering goes by the whole name. Moving it into the item_ group would change its number and
    // the numbers of everything between the two spots.
    layoutIdLookup.put(R.layout.dialog_group_member_delete_confirm, 111);
    layoutIdLookup.put(R.layout.dialog_group_member_info, 112);
    layoutIdLookup.put(R.layout.dialog_group_member_join_info, 113);
    layoutIdLookup.put(R.layout.dialog_group_member_manager, 114);
    layoutIdLookup.put(R.layout.dialog_holiday_guide, 115);
    layoutIdLookup.put(R.layout.dialog_level_requirement, 116);
    layoutIdLookup.put(R.layout.dialog_live_count_detail, 117);
    layoutIdLookup.put(R.layout.dialog_reward_income_exchange, 118);
    layoutIdLookup.put(R.layout.dialog_room_live_apply_list, 119);
    layoutIdLookup.put(R.layout.dialog_room_live_members, 120);
    layoutIdLookup.put(R.layout.dialog_room_live_pk_accept, 121);
    layoutIdLookup.put(R.layout.dialog_room_live_pk_list, 122);
    layoutIdLookup.put(R.layout.dialog_room_live_pk_list_item, 123);
    layoutIdLookup.put(R.layout.dialog_room_live_user_info, 124);
    layoutIdLookup.put(R.layout.dialog_room_pk_create, 125);
    layoutIdLookup.put(R.layout.dialog_room_pk_end, 126);
    layoutIdLookup.put(R.layout.dialog_room_pk_history, 127);
    layoutIdLookup.put(R.layout.dialog_room_pk_invite, 128);
    layoutIdLookup.put(R.layout.dialog_room_pk_match, 129);
    layoutIdLookup.put(R.layout.dialog_room_pk_result, 130);
    layoutIdLookup.put(R.layout.dialog_room_pk_rule, 131);
    layoutIdLookup.put(R.layout.dialog_room_pk_search, 132);
    layoutIdLookup.put(R.layout.dialog_room_pk_setting, 133);
    layoutIdLookup.put(R.layout.dialog_room_pk_support_list, 134);
    layoutIdLookup.put(R.layout.dialog_room_pk_time_picker, 135);
    layoutIdLookup.put(R.layout.dialog_room_youtube_del, 136);
    layoutIdLookup.put(R.layout.dialog_room_youtube_list, 137);
    layoutIdLookup.put(R.layout.dialog_sms_select, 138);
    layoutIdLookup.put(R.layout.dialog_svip_customized_banner, 139);
    layoutIdLookup.put(R.layout.dialog_svip_customized_medal, 140);
    layoutIdLookup.put(R.layout.dialog_svip_customized_nameplate, 141);
    layoutIdLookup.put(R.layout.dialog_transfer_to_agent, 142);
    layoutIdLookup.put(R.layout.dialog_user_super_like, 143);
    layoutIdLookup.put(R.layout.empty_view_for_couple_house, 144);
    layoutIdLookup.put(R.layout.empty_view_room_live_apply, 145);
    // The fragment_ group runs from 146 to 199. Every value in it is one more than the entry
    // above, so the number of any entry equals the number of entries before it plus one.
    layoutIdLookup.put(R.layout.fragment_arena_square, 146);
    layoutIdLookup.put(R.layout.fragment_av_chat_room_ranking, 147);
    layoutIdLookup.put(R.layout.fragment_av_chat_room_ranking_sort, 148);
    layoutIdLookup.put(R.layout.fragment_blocked_list, 149);
    layoutIdLookup.put(R.layout.fragment_channel_gift_wall, 150);
    layoutIdLookup.put(R.layout.fragment_chat, 151);
    layoutIdLookup.put(R.layout.fragment_chat_conversation, 152);
    layoutIdLookup.put(R.layout.fragment_chat_room_list_search, 153);
    // Names with a numeric suffix sort right after their base name. So fragment_game_ranking is
    // 165, this is 166 and fragment_game_ranking3 is 167. A new fragment_game_ranking4 would take
    // 168 and shift every later value by one.
    layoutIdLookup.put(R.layout.fragment_chat_room_music, 154);
    layoutIdLookup.put(R.layout.fragment_country_chat_room_list_new, 155);
    layoutIdLookup.put(R.layout.fragment_couple_propose, 156);
    layoutIdLookup.put(R.layout.fragment_dialog_pk_result, 157);
    layoutIdLookup.put(R.layout.fragment_dialog_pk_supporter_rank, 158);
    layoutIdLookup.put(R.layout.fragment_family_details, 159);
    layoutIdLookup.put(R.layout.fragment_family_diamond, 160);
    layoutIdLookup.put(R.layout.fragment_family_diamond_rank, 161);
    layoutIdLookup.put(R.layout.fragment_family_members, 162);
    layoutIdLookup.put(R.layout.fragment_family_trend, 163);
    layoutIdLookup.put(R.layout.fragment_game_center_mine, 164);
    layoutIdLookup.put(R.layout.fragment_game_ranking, 165);
    layoutIdLookup.put(R.layout.fragment_game_ranking2, 166);
    layoutIdLookup.put(R.layout.fragment_game_ranking3, 167);
    layoutIdLookup.put(R.layout.fragment_group_list_search, 168);
    layoutIdLookup.put(R.layout.fragment_group_member_manager, 169);
    layoutIdLookup.put(R.layout.fragment_group_notice_list, 170);
    layoutIdLookup.put(R.layout.fragment_guild_main, 171);
    layoutIdLookup.put(R.layout.fragment_guild_recommend, 172);
    layoutIdLookup.put(R.layout.fragment_home_games, 173);
    layoutIdLookup.put(R.layout.fragment_home_games_with_type, 174);
    layoutIdLookup.put(R.layout.fragment_home_live_list, 175);
    layoutIdLookup.put(R.layout.fragment_home_online, 176);
    layoutIdLookup.put(R.layout.fragment_main_game, 177);
    layoutIdLookup.put(R.layout.fragment_main_home, 178);
    layoutIdLookup.put(R.layout.fragment_mall_common, 179);
    layoutIdLookup.put(R.layout.fragment_medals, 180);
    layoutIdLookup.put(R.layout.fragment_mine, 181);
    layoutIdLookup.put(R.layout.fragment_nearby_list, 182);
    layoutIdLookup.put(R.layout.fragment_news_list, 183);
    layoutIdLookup.put(R.layout.fragment_noble_details, 184);
    layoutIdLookup.put(R.layout.fragment_recharge_beans, 185);
    layoutIdLookup.put(R.layout.fragment_recharge_records, 186);
    layoutIdLookup.put(R.layout.fragment_recycler_view, 187);
    layoutIdLookup.put(R.layout.fragment_room_live_list, 188);
    layoutIdLookup.put(R.layout.fragment_room_pk_create, 189);
    layoutIdLookup.put(R.layout.fragment_svip_detail, 190);
    layoutIdLookup.put(R.layout.fragment_svip_privilege_detail, 191);
    // This name has a numeric suffix, but that suffix plays no part in the value.
    // header_noble_privilege_8 gets 205 only because of where its name falls in the order.
    layoutIdLookup.put(R.layout.fragment_total_ranking_list, 192);
    layoutIdLookup.put(R.layout.fragment_total_ranking_list_cp, 193);
    layoutIdLookup.put(R.layout.fragment_total_ranking_time_sort, 194);
    layoutIdLookup.put(R.layout.fragment_transfer, 195);
    layoutIdLookup.put(R.layout.fragment_user_contact, 196);
    layoutIdLookup.put(R.layout.fragment_user_level, 197);
    layoutIdLookup.put(R.layout.fragment_user_support_rank_list, 198);
    layoutIdLookup.put(R.layout.fragment_youtube_hot_list, 199);
    // Different layouts may get consecutive values even when their names are unrelated, as with
    // item_av_chat_room_props at 212 and item_av_chat_room_ranking_list at 213. The value carries
    // only the position in the name order and nothing about the layout's content.
    layoutIdLookup.put(R.layout.group_empty_view, 200);
    layoutIdLookup.put(R.layout.header_av_chat_room_statistics, 201);
    layoutIdLookup.put(R.layout.header_discover_couple_propose, 202);
    layoutIdLookup.put(R.layout.header_family_trend, 203);
    layoutIdLookup.put(R.layout.header_home_new, 204);
    layoutIdLookup.put(R.layout.header_noble_privilege_8, 205);
    layoutIdLookup.put(R.layout.header_transfer_branch, 206);
    layoutIdLookup.put(R.layout.header_view_lucky_box_record, 207);
    // The item_ group runs from 208 to 296. Each layout here keeps its own value even when names
    // differ only by a suffix, such as item_chat_room_backpack at 219 and
    // item_chat_room_backpack_child at 220.
    layoutIdLookup.put(R.layout.item_activity_support_info_detail, 208);
    layoutIdLookup.put(R.layout.item_arena_skill_record_list, 209);
    layoutIdLookup.put(R.layout.item_av_chat_channel_detail, 210);
    layoutIdLookup.put(R.layout.item_av_chat_room_black_list, 211);
    layoutIdLookup.put(R.layout.item_av_chat_room_props, 212);
    layoutIdLookup.put(R.layout.item_av_chat_room_ranking_list, 213);
    layoutIdLookup.put(R.layout.item_av_chat_room_recommend, 214);
    layoutIdLookup.put(R.layout.item_av_chat_room_statistics, 215);
    layoutIdLookup.put(R.layout.item_av_chat_room_top_message, 216);
    layoutIdLookup.put(R.layout.item_av_chat_room_user_list, 217);
    layoutIdLookup.put(R.layout.item_av_chat_room_user_pk_record, 218);
    layoutIdLookup.put(R.layout.item_chat_room_backpack, 219);
    layoutIdLookup.put(R.layout.item_chat_room_backpack_child, 220);
    layoutIdLookup.put(R.layout.item_chat_room_foodie_bet_choice, 221);
    layoutIdLookup.put(R.layout.item_chat_room_game_ranking_list, 222);
    layoutIdLookup.put(R.layout.item_chat_room_gift, 223);
    layoutIdLookup.put(R.layout.item_chat_room_live_stream_list, 224);
    layoutIdLookup.put(R.layout.item_chat_room_lucky_box_reward, 225);
    layoutIdLookup.put(R.layout.item_chat_room_music_list, 226);
    layoutIdLookup.put(R.layout.item_chat_room_online_list_new, 227);
    layoutIdLookup.put(R.layout.item_chat_room_party_moment_list, 228);
    layoutIdLookup.put(R.layout.item_country_carousel_broadcast_list, 229);
    layoutIdLookup.put(R.layout.item_country_state_list, 230);
    layoutIdLookup.put(R.layout.item_couple_house_bless_gift, 231);
    layoutIdLookup.put(R.layout.item_couple_house_bless_message, 232);
    layoutIdLookup.put(R.layout.item_couple_house_ring, 233);
    layoutIdLookup.put(R.layout.item_couple_house_theme, 234);
    layoutIdLookup.put(R.layout.item_couple_house_value_info, 235);
    layoutIdLookup.put(R.layout.item_couple_propose_broadcast, 236);
    layoutIdLookup.put(R.layout.item_cp_privilege_broadcast, 237);
    layoutIdLookup.put(R.layout.item_cp_rank_list, 238);
    layoutIdLookup.put(R.layout.item_cp_rank_list_item, 239);
    layoutIdLookup.put(R.layout.item_cp_rank_list_item_more, 240);
    layoutIdLookup.put(R.layout.item_discover_couple_bless_info, 241);
    layoutIdLookup.put(R.layout.item_discover_couple_bless_user_avatar, 242);
    layoutIdLookup.put(R.layout.item_family_details_member_list, 243);
    layoutIdLookup.put(R.layout.item_family_details_trend_list, 244);
    layoutIdLookup.put(R.layout.item_family_diamond_rank, 245);
    layoutIdLookup.put(R.layout.item_friend_square, 246);
    layoutIdLookup.put(R.layout.item_gift_list, 247);
    layoutIdLookup.put(R.layout.item_group_info_mem, 248);
    layoutIdLookup.put(R.layout.item_group_info_mem_rank, 249);
    layoutIdLookup.put(R.layout.item_group_notice_list_question, 250);
    layoutIdLookup.put(R.layout.item_group_notice_list_view, 251);
    layoutIdLookup.put(R.layout.item_group_profile_list, 252);
    layoutIdLookup.put(R.layout.item_guild_notice, 253);
    layoutIdLookup.put(R.layout.item_home_discover_couple_propose, 254);
    layoutIdLookup.put(R.layout.item_home_discovery_hot_game, 255);
    layoutIdLookup.put(R.layout.item_home_games_h5_game, 256);
    layoutIdLookup.put(R.layout.item_home_games_list, 257);
    layoutIdLookup.put(R.layout.item_home_games_party_game, 258);
    layoutIdLookup.put(R.layout.item_home_games_user_list, 259);
    layoutIdLookup.put(R.layout.item_home_live, 260);
    layoutIdLookup.put(R.layout.item_home_new_room, 261);
    layoutIdLookup.put(R.layout.item_live_record_list, 262);
    layoutIdLookup.put(R.layout.item_live_room_recommend, 263);
    layoutIdLookup.put(R.layout.item_match_games_avatar, 264);
    layoutIdLookup.put(R.layout.item_media_scan, 265);
    layoutIdLookup.put(R.layout.item_nameplate_honor_medal_list, 266);
    layoutIdLookup.put(R.layout.item_nearby_group_list, 267);
    layoutIdLookup.put(R.layout.item_nearby_group_list_item, 268);
    layoutIdLookup.put(R.layout.item_nearby_room_list, 269);
    layoutIdLookup.put(R.layout.item_nearby_room_list_item, 270);
    layoutIdLookup.put(R.layout.item_order_appeal_admin_user, 271);
    layoutIdLookup.put(R.layout.item_pickerview_menu, 272);
    layoutIdLookup.put(R.layout.item_reward_record_list, 273);
    layoutIdLookup.put(R.layout.item_room_live_apply, 274);
    layoutIdLookup.put(R.layout.item_room_live_list, 275);
    layoutIdLookup.put(R.layout.item_room_live_member, 276);
    layoutIdLookup.put(R.layout.item_room_live_member_block, 277);
    layoutIdLookup.put(R.layout.item_room_live_stream, 278);
    layoutIdLookup.put(R.layout.item_room_pk_recommend, 279);
    layoutIdLookup.put(R.layout.item_room_youtube_hot_list_item, 280);
    layoutIdLookup.put(R.layout.item_room_youtube_play_list_item, 281);
    layoutIdLookup.put(R.layout.item_skill_guard_house_list, 282);
    layoutIdLookup.put(R.layout.item_sub_premium_list, 283);
    layoutIdLookup.put(R.layout.item_svip_privilege_detail, 284);
    layoutIdLookup.put(R.layout.item_together_game_seat, 285);
    layoutIdLookup.put(R.layout.item_together_game_value_panel, 286);
    layoutIdLookup.put(R.layout.item_total_ranking_list, 287);
    // The view1, view2 and view3 layouts are separate keys with consecutive values 300 to 302.
    // Each needs its own entry, because a missing key reads back as 0 instead of falling back to a
    // sibling.
    layoutIdLookup.put(R.layout.item_total_ranking_list_cp, 288);
    layoutIdLookup.put(R.layout.item_transfer_branch_list, 289);
    layoutIdLookup.put(R.layout.item_transfer_branch_list_new, 290);
    layoutIdLookup.put(R.layout.item_transfer_branch_record_list, 291);
    layoutIdLookup.put(R.layout.item_transfer_user_search, 292);
    layoutIdLookup.put(R.layout.item_user_black_list, 293);
    layoutIdLookup.put(R.layout.item_user_nameplate, 294);
    layoutIdLookup.put(R.layout.item_visitors_list, 295);
    layoutIdLookup.put(R.layout.item_youtube_hot_room, 296);
    // This layout starts with tui_, so it sits by its full name between the marquee_ and user_
    // entries, not among the fragment_ entries. Renaming it to start with fragment_ would move it
    // and renumber everything in between.
    layoutIdLookup.put(R.layout.layout_base_recycler, 297);
    layoutIdLookup.put(R.layout.layout_base_refresh_recycler, 298);
    layoutIdLookup.put(R.layout.layout_chat_room_operation_picker, 299);
    layoutIdLookup.put(R.layout.layout_country_chat_room_list_view1, 300);
    layoutIdLookup.put(R.layout.layout_country_chat_room_list_view2, 301);
    layoutIdLookup.put(R.layout.layout_country_chat_room_list_view3, 302);
    layoutIdLookup.put(R.layout.layout_menu_picker, 303);
    layoutIdLookup.put(R.layout.layout_room_youtube_refresh_recycler, 304);
    layoutIdLookup.put(R.layout.live_dialog_admin_confirm_tips, 305);
    layoutIdLookup.put(R.layout.live_dialog_recommend_area_tips, 306);
    layoutIdLookup.put(R.layout.marquee_item_country_chat_room_list_gift_wall, 307);
    layoutIdLookup.put(R.layout.marquee_item_country_chat_room_list_rank, 308);
    layoutIdLookup.put(R.layout.tui_fragment_game_tools, 309);
    layoutIdLookup.put(R.layout.user_battle_record_empty_view, 310);
    // The view_ group runs from 311 up to 374, and widget_avatar_loop_view_item closes the table
    // at 375. Adding a layout whose name sorts after view_user_common but before widget_ would
    // push the widget entry to 376. That new count would then exceed the initial capacity.
    layoutIdLookup.put(R.layout.view_activity_noble_details_bottom, 311);
    layoutIdLookup.put(R.layout.view_apply_notice_common_user_info, 312);
    layoutIdLookup.put(R.layout.view_av_chat_room_ranking_list_header, 313);
    layoutIdLookup.put(R.layout.view_award_float, 314);
    layoutIdLookup.put(R.layout.view_backgammon_dialog, 315);
    layoutIdLookup.put(R.layout.view_carrom_dialog, 316);
    layoutIdLookup.put(R.layout.view_chat_room_bottom_tools_dialog, 317);
    layoutIdLookup.put(R.layout.view_chat_room_conversation, 318);
    layoutIdLookup.put(R.layout.view_chat_room_finger_guessing_game, 319);
    layoutIdLookup.put(R.layout.view_chat_room_game_fruit_place_confirm, 320);
    layoutIdLookup.put(R.layout.view_chat_room_game_lucky_fruit, 321);
    layoutIdLookup.put(R.layout.view_chat_room_game_lucky_fruit_detail, 322);
    layoutIdLookup.put(R.layout.view_chat_room_game_lucky_fruit_result, 323);
    layoutIdLookup.put(R.layout.view_chat_room_gather_dialog, 324);
    layoutIdLookup.put(R.layout.view_chat_room_gather_receive_dialog_new, 325);
    layoutIdLookup.put(R.layout.view_chat_room_music_player, 326);
    layoutIdLookup.put(R.layout.view_chat_room_music_search, 327);
    layoutIdLookup.put(R.layout.view_chat_room_seat_pk, 328);
    layoutIdLookup.put(R.layout.view_chat_room_user_detail2, 329);
    layoutIdLookup.put(R.layout.view_couple_ring_box_top, 330);
    layoutIdLookup.put(R.layout.view_cp_level, 331);
    layoutIdLookup.put(R.layout.view_crush_dialog, 332);
    layoutIdLookup.put(R.layout.view_crystal_winning, 333);
    layoutIdLookup.put(R.layout.view_dialog_friend_request, 334);
    // These entries map resource ids to small consecutive numbers. Lookups for any other id,
    // including 0 or a negative id, hit no key and come back as 0.
    layoutIdLookup.put(R.layout.view_family_members_header, 335);
    layoutIdLookup.put(R.layout.view_foodie_big_reward, 336);
    layoutIdLookup.put(R.layout.view_foodie_big_reward_rule, 337);
    layoutIdLookup.put(R.layout.view_foodie_dialog, 338);
    layoutIdLookup.put(R.layout.view_foodie_dialog_content, 339);
    layoutIdLookup.put(R.layout.view_foodie_guide, 340);
    layoutIdLookup.put(R.layout.view_foodie_item, 341);
    layoutIdLookup.put(R.layout.view_foodie_my_record, 342);
    layoutIdLookup.put(R.layout.view_foodie_rank, 343);
    layoutIdLookup.put(R.layout.view_foodie_result_dialog, 344);
    layoutIdLookup.put(R.layout.view_foodie_rule, 345);
    layoutIdLookup.put(R.layout.view_foodie_wheel, 346);
    layoutIdLookup.put(R.layout.view_friend_greet_dialog, 347);
    layoutIdLookup.put(R.layout.view_game_bet_repeat_comfirm, 348);
    layoutIdLookup.put(R.layout.view_game_duck_dialog, 349);
    layoutIdLookup.put(R.layout.view_game_level_detail_marquee, 350);
    layoutIdLookup.put(R.layout.view_game_sheep_h5, 351);
    layoutIdLookup.put(R.layout.view_group_info_detail_active, 352);
    layoutIdLookup.put(R.layout.view_group_info_detail_media, 353);
    layoutIdLookup.put(R.layout.view_group_info_detail_member, 354);
    layoutIdLookup.put(R.layout.view_group_info_detail_top, 355);
    layoutIdLookup.put(R.layout.view_h5_games_dialog, 356);
    // When two names share a long prefix, the shorter name does not automatically come first.
    // view_total_ranking_list_cp_header (368) sorts before view_total_ranking_list_header (369)
    // because, after the shared part, "c" orders before "h".
    layoutIdLookup.put(R.layout.view_jackaroo_dialog, 357);
    layoutIdLookup.put(R.layout.view_lucky_box_dialog, 358);
    layoutIdLookup.put(R.layout.view_lucky_box_record_dialog, 359);
    layoutIdLookup.put(R.layout.view_lucky_box_result, 360);
    layoutIdLookup.put(R.layout.view_mall_bottom_buy, 361);
    layoutIdLookup.put(R.layout.view_new_chat_room_gift_dialog, 362);
    layoutIdLookup.put(R.layout.view_room_pk, 363);
    layoutIdLookup.put(R.layout.view_room_pk_float, 364);
    layoutIdLookup.put(R.layout.view_sud_baloot_dialog, 365);
    layoutIdLookup.put(R.layout.view_sud_ludo_dialog, 366);
    layoutIdLookup.put(R.layout.view_svip_detail_marquee, 367);
    layoutIdLookup.put(R.layout.view_total_ranking_list_cp_header, 368);
    layoutIdLookup.put(R.layout.view_total_ranking_list_header, 369);
    layoutIdLookup.put(R.layout.view_treasure_create_dialog, 370);
    layoutIdLookup.put(R.layout.view_treasure_dialog, 371);
    layoutIdLookup.put(R.layout.view_treasure_dialog_pager, 372);
    layoutIdLookup.put(R.layout.view_uno_dialog, 373);
    layoutIdLookup.put(R.layout.view_user_common, 374);
    // This is the last entry, and its value 375 equals the count of entries and the initial
    // capacity passed to the SparseIntArray. With that capacity, the backing arrays never have to
    // grow while the static block runs. Adding entries past 375 still works, because
    // SparseIntArray grows on demand and only pays for a reallocation. Keep the capacity in step
    // with the count to avoid that cost.
    layoutIdLookup.put(R.layout.widget_avatar_loop_view_item, 375);
  }
}
