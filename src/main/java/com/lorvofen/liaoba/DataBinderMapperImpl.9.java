package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView2BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView3BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutMenuPickerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutRoomYoutubeRefreshRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LiveDialogAdminConfirmTipsBindingImpl;
import com.lorvofen.liaoba.databinding.LiveDialogRecommendAreaTipsBindingImpl;
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListGiftWallBindingImpl;
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListRankBindingImpl;
import com.lorvofen.liaoba.databinding.TuiFragmentGameToolsBindingImpl;
import com.lorvofen.liaoba.databinding.UserBattleRecordEmptyViewBindingImpl;
import com.lorvofen.liaoba.databinding.ViewActivityNobleDetailsBottomBindingImpl;
import com.lorvofen.liaoba.databinding.ViewApplyNoticeCommonUserInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ViewAvChatRoomRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewAwardFloatBindingImpl;
import com.lorvofen.liaoba.databinding.ViewBackgammonDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCarromDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomConversationBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomFingerGuessingGameBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameFruitPlaceConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanResultBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherReceiveDialogNewBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatPkBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomUserDetail2BindingImpl;
import com.lorvofen.liaoba.databinding.ViewCoupleRingBoxTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCpLevelBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCrushDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCrystalWinningBindingImpl;
import com.lorvofen.liaoba.databinding.ViewDialogFriendRequestBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFamilyMembersHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardRuleBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieDialogContentBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieGuideBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieItemBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieMyRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieRankBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieResultDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieRuleBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieWheelBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFriendGreetDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameBetRepeatComfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameDuckDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameLevelDetailMarqueeBindingImpl;

// Builds the view binding for each layout id from its view and tag.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns the binding for one layout in the block of ids 301 to 350, after checking that the
   * given tag names that same layout. Each id is paired with exactly one tag string and one
   * binding class, and the three must change together. If only one of them changes, a valid view
   * raises an exception, or a view is wrapped in a binding for another layout. The tag is an
   * argument here, not read from the view, so the check is only as accurate as what the caller
   * passes. The component is handed unchanged to every binding constructor.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases run from 301 to 350 with no gaps and no repeats. A new layout needs an id not used
    // by any label in this switch, because Java rejects a duplicate case label.
    switch(localizedLayoutId) {
      case  301: {
        // The literal is on the left of equals, so a null tag compares as false and reaches the
        // IllegalArgumentException below instead of causing a NullPointerException. The match is
        // exact and case-sensitive. A tag naming the right layout with a different trailing
        // number, such as "_1" instead of "_0", is rejected as well.
        if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
          return new LayoutCountryChatRoomListView2BindingImpl(component, view);
        }
        // The received tag is appended by string concatenation, so a null tag shows up as "null"
        // in the message. For any id this switch knows, a mismatched tag always fails here and
        // never falls through to return null.
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
      }
      case  302: {
        // view2 and view3 are separate layouts with their own ids, tags and classes. The digit is
        // part of the name, so a view3 tag under id 302 is rejected, not treated as a close match.
        if ("layout/layout_country_chat_room_list_view3_0".equals(tag)) {
          return new LayoutCountryChatRoomListView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view3 is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_menu_picker_0".equals(tag)) {
          return new LayoutMenuPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_picker is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_room_youtube_refresh_recycler_0".equals(tag)) {
          return new LayoutRoomYoutubeRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_refresh_recycler is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/live_dialog_admin_confirm_tips_0".equals(tag)) {
          return new LiveDialogAdminConfirmTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_admin_confirm_tips is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/live_dialog_recommend_area_tips_0".equals(tag)) {
          return new LiveDialogRecommendAreaTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_recommend_area_tips is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/marquee_item_country_chat_room_list_gift_wall_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_gift_wall is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/marquee_item_country_chat_room_list_rank_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_rank is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/tui_fragment_game_tools_0".equals(tag)) {
          return new TuiFragmentGameToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tui_fragment_game_tools is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/user_battle_record_empty_view_0".equals(tag)) {
          return new UserBattleRecordEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_battle_record_empty_view is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_activity_noble_details_bottom_0".equals(tag)) {
          return new ViewActivityNobleDetailsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_noble_details_bottom is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/view_apply_notice_common_user_info_0".equals(tag)) {
          return new ViewApplyNoticeCommonUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_notice_common_user_info is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/view_av_chat_room_ranking_list_header_0".equals(tag)) {
          return new ViewAvChatRoomRankingListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_av_chat_room_ranking_list_header is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/view_award_float_0".equals(tag)) {
          return new ViewAwardFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_award_float is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/view_backgammon_dialog_0".equals(tag)) {
          return new ViewBackgammonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_backgammon_dialog is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_carrom_dialog_0".equals(tag)) {
          return new ViewCarromDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_carrom_dialog is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_chat_room_bottom_tools_dialog_0".equals(tag)) {
          return new ViewChatRoomBottomToolsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_bottom_tools_dialog is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_chat_room_conversation_0".equals(tag)) {
          return new ViewChatRoomConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_conversation is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_chat_room_finger_guessing_game_0".equals(tag)) {
          return new ViewChatRoomFingerGuessingGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_finger_guessing_game is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_chat_room_game_fruit_place_confirm_0".equals(tag)) {
          return new ViewChatRoomGameFruitPlaceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_fruit_place_confirm is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_chat_room_game_lucky_fruit_0".equals(tag)) {
          // Ids 321 to 323 share the lucky_fruit prefix. Since the comparison is full-string
          // equality, the base tag "view_chat_room_game_lucky_fruit_0" never satisfies the detail
          // or result cases, and the reverse holds too.
          return new ViewChatRoomGameGalriVanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_chat_room_game_lucky_fruit_detail_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit_detail is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_chat_room_game_lucky_fruit_result_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit_result is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_chat_room_gather_dialog_0".equals(tag)) {
          return new ViewChatRoomGatherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_gather_dialog is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_chat_room_gather_receive_dialog_new_0".equals(tag)) {
          // "_new" is part of this layout's name, so the expected tag ends in "dialog_new_0". A
          // tag ending in "dialog_0" is rejected for this id.
          return new ViewChatRoomGatherReceiveDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_gather_receive_dialog_new is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_chat_room_music_player_0".equals(tag)) {
          return new ViewChatRoomMusicPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_player is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_chat_room_music_search_0".equals(tag)) {
          return new ViewChatRoomMusicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_search is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_chat_room_seat_pk_0".equals(tag)) {
          return new ViewChatRoomSeatPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_seat_pk is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_chat_room_user_detail2_0".equals(tag)) {
          // The "2" belongs to the layout name. The tag must end in "detail2_0", and "detail_0"
          // fails.
          return new ViewChatRoomUserDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_user_detail2 is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_couple_ring_box_top_0".equals(tag)) {
          return new ViewCoupleRingBoxTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_couple_ring_box_top is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/view_cp_level_0".equals(tag)) {
          return new ViewCpLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_level is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_crush_dialog_0".equals(tag)) {
          return new ViewCrushDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_crush_dialog is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/view_crystal_winning_0".equals(tag)) {
          return new ViewCrystalWinningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_crystal_winning is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_dialog_friend_request_0".equals(tag)) {
          return new ViewDialogFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_friend_request is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_family_members_header_0".equals(tag)) {
          return new ViewFamilyMembersHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_family_members_header is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_foodie_big_reward_0".equals(tag)) {
          // Ids 336 and 337 share the prefix view_foodie_big_reward. A rule view's tag sent with
          // id 336 is rejected because the strings differ after the shared prefix. Ids 338 and 339
          // behave the same way for dialog and dialog_content.
          return new ViewFoodieBigRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_foodie_big_reward_rule_0".equals(tag)) {
          return new ViewFoodieBigRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward_rule is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_foodie_dialog_0".equals(tag)) {
          return new ViewFoodieDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_foodie_dialog_content_0".equals(tag)) {
          return new ViewFoodieDialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog_content is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_foodie_guide_0".equals(tag)) {
          return new ViewFoodieGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_guide is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_foodie_item_0".equals(tag)) {
          return new ViewFoodieItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_item is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/view_foodie_my_record_0".equals(tag)) {
          return new ViewFoodieMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_my_record is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_foodie_rank_0".equals(tag)) {
          return new ViewFoodieRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_rank is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/view_foodie_result_dialog_0".equals(tag)) {
          return new ViewFoodieResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_result_dialog is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/view_foodie_rule_0".equals(tag)) {
          return new ViewFoodieRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_rule is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/view_foodie_wheel_0".equals(tag)) {
          return new ViewFoodieWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_wheel is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_friend_greet_dialog_0".equals(tag)) {
          return new ViewFriendGreetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_greet_dialog is invalid. Received: " + tag);
      }
      case  348: {
        // The spelling "comfirm" appears in the tag, the message and the class name. Correcting it
        // in only one of these places makes every view of this layout fail the check.
        if ("layout/view_game_bet_repeat_comfirm_0".equals(tag)) {
          return new ViewGameBetRepeatComfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_bet_repeat_comfirm is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/view_game_duck_dialog_0".equals(tag)) {
          return new ViewGameDuckDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_duck_dialog is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/view_game_level_detail_marquee_0".equals(tag)) {
          return new ViewGameLevelDetailMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_level_detail_marquee is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case. Every matched id either returns a binding or
    // throws, so a null result always means the id is outside 301 to 350.
    return null;
  }

}
