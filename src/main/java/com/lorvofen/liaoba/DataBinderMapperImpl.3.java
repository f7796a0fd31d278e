package com.lorvofen.liaoba;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.databinding.ActivityAboutBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAccountDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAccountRechargeBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityArenaSquareBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatGroupBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomPropsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomSettingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityBillDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityBlockedListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityElreRelDebugBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomGameRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomGiftListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomLocalMusicListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomOperateBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChoseLoginBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCommonViewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCountryChatRoomListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCountryStateSelectBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCoupleHouseBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCoupleProposalBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCoupleRingBoxBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCpRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityFamilyDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGameCenterBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGameSheepMatchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupApplyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupCreateBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupInfoDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupJoinVerifyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionCreateBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupSettingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupSortListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityHomeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityImageVideoScanBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityLiveRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityLoginBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityMailLoginBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityMainBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityMyInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityNobleDetailsBindingImpl;

// Maps layout ids to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Only the starting capacity of 375 entries is fixed here. SparseIntArray grows when more keys
   * are put, so the number is not a limit. It maps int keys to int values without boxing either
   * side, which keeps lookups free of Integer allocations.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(375);

  // Builds the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each known id has exactly one case. Cases 1 to 50 follow the alphabetical order of their
    // layout names, from activity_about to activity_noble_details. The case number, the tag string
    // and the binding class in one case must always change together, or an id will build the wrong
    // binding or reject its own view.
    switch (layoutId) {
      case 1: {
        // The literal sits on the left of equals, so a null tag yields false instead of a
        // NullPointerException and reaches the throw below as "Received: null". A tag that is not
        // a String also compares false, because String.equals only matches another String with the
        // same characters.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is constructed only after the tag matched, so a binding is never built
          // over a view whose tag names another layout.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The match is exact, including the "layout/" prefix and the "_0" suffix. A tag with the
        // same layout name but any other prefix or suffix also lands here. The message repeats the
        // received tag, so the mismatch can be read from the exception alone.
        // IllegalArgumentException is unchecked, so callers are not forced to catch it.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
        // The message names the bare layout, activity_account_detail, while the check uses the
        // full tag form. If a layout is renamed, both strings and the class must be updated
        // together.
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_recharge_0".equals(tag)) {
          return new ActivityAccountRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_recharge is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_arena_square_0".equals(tag)) {
          return new ActivityArenaSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena_square is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_av_chat_group_0".equals(tag)) {
          return new ActivityAvChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_group is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_av_chat_room_props_0".equals(tag)) {
          return new ActivityAvChatRoomPropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_props is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_av_chat_room_ranking_0".equals(tag)) {
          return new ActivityAvChatRoomRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_ranking is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_av_chat_room_setting_0".equals(tag)) {
          return new ActivityAvChatRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_setting is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_av_chat_room_statistics_0".equals(tag)) {
          return new ActivityAvChatRoomStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_statistics is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_av_chat_room_user_list_0".equals(tag)) {
          return new ActivityAvChatRoomUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_user_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          return new ActivityBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_blocked_list_0".equals(tag)) {
          return new ActivityBlockedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_broadcast_banner_debug_0".equals(tag)) {
          return new ActivityElreRelDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_banner_debug is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_chat_room_game_ranking_0".equals(tag)) {
          return new ActivityChatRoomGameRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_game_ranking is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_chat_room_gift_list_new_0".equals(tag)) {
          return new ActivityChatRoomGiftListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_gift_list_new is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_chat_room_list_0".equals(tag)) {
          return new ActivityChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_list is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_chat_room_local_music_list_0".equals(tag)) {
          return new ActivityChatRoomLocalMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_local_music_list is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_chat_room_music_0".equals(tag)) {
          return new ActivityChatRoomMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_music is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_chat_room_operate_0".equals(tag)) {
          return new ActivityChatRoomOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_operate is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_chose_login_0".equals(tag)) {
          return new ActivityChoseLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_login is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_common_view_0".equals(tag)) {
          return new ActivityCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_view is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_country_chat_room_list_new_0".equals(tag)) {
          return new ActivityCountryChatRoomListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_chat_room_list_new is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_country_state_select_0".equals(tag)) {
          return new ActivityCountryStateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_state_select is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_couple_house_0".equals(tag)) {
          return new ActivityCoupleHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couple_house is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_couple_proposal_0".equals(tag)) {
          return new ActivityCoupleProposalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couple_proposal is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_couple_ring_box_0".equals(tag)) {
          return new ActivityCoupleRingBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couple_ring_box is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_cp_rank_list_0".equals(tag)) {
          return new ActivityCpRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_rank_list is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_family_details_0".equals(tag)) {
          return new ActivityFamilyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_game_center_0".equals(tag)) {
          return new ActivityGameCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_game_sheep_match_0".equals(tag)) {
          return new ActivityGameSheepMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_sheep_match is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_group_apply_0".equals(tag)) {
          return new ActivityGroupApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_apply is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_group_create_0".equals(tag)) {
          return new ActivityGroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_group_info_detail_0".equals(tag)) {
          return new ActivityGroupInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info_detail is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_group_join_verify_0".equals(tag)) {
          return new ActivityGroupJoinVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_join_verify is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_group_member_0".equals(tag)) {
          return new ActivityGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_group_member_manager_0".equals(tag)) {
          return new ActivityGroupMemberManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_manager is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_group_question_0".equals(tag)) {
          return new ActivityGroupQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_question is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_group_question_create_0".equals(tag)) {
          return new ActivityGroupQuestionCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_question_create is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_group_recommend_0".equals(tag)) {
          return new ActivityGroupRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_recommend is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_group_sort_list_0".equals(tag)) {
          return new ActivityGroupSortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_sort_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_home_broadcast_0".equals(tag)) {
          return new ActivityHomeBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_broadcast is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_image_video_scan_0".equals(tag)) {
          return new ActivityImageVideoScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_video_scan is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_list_search_0".equals(tag)) {
          return new ActivityListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_search is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_live_record_0".equals(tag)) {
          return new ActivityLiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
      }
      // Worked example: layoutId 46 with tag "layout/activity_login_0" returns a new
      // ActivityLoginBindingImpl. The same id with tag "layout/activity_main_0" throws "The tag
      // for activity_login is invalid. Received: layout/activity_main_0", even though that tag is
      // the one case 48 accepts.
      case 46: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_mail_login_0".equals(tag)) {
          return new ActivityMailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_login is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_noble_details_0".equals(tag)) {
          return new ActivityNobleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble_details is invalid. Received: " + tag);
      }
      // An id outside 1 to 50, including 0 and negatives, is not an error here and returns null
      // rather than throwing. Callers have to check for null and treat it apart from the exception
      // above. Null means the id is not handled by this switch, while the exception means the id
      // was known but the view's tag did not fit it.
      default:
        return null;
    }
  }
}
