package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeDescBindingImpl;
import com.lorvofen.liaoba.databinding.DialogFirstRechargeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogFirstRechargeRewardBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexWinningBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGameSheepResultBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupAnnouncementEditBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupChatLimitBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberDeleteConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberJoinInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogHolidayGuideBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLevelRequirementBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLiveCountDetailBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRewardIncomeExchangeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveApplyListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveMembersBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkAcceptBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListItemBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveUserInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToCreateBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToEndBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToHistoryBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToInviteBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToMatchBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToResultBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToRuleBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToSearchBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToSettingBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToSupportListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGaldeToTimePickerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeDelBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSmsSelectBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedBannerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedMedalBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedNameplateBindingImpl;
import com.lorvofen.liaoba.databinding.DialogTransferToAgentBindingImpl;
import com.lorvofen.liaoba.databinding.DialogUserSuperLikeBindingImpl;
import com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBindingImpl;
import com.lorvofen.liaoba.databinding.EmptyViewRoomLiveApplyBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentArenaSquareBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingSortBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentBlockedListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChannelGiftWallBindingImpl;

/**
 * Maps the numeric layout IDs 101 through 150 to the binding classes imported above, one layout
 * name and one class per ID. In this range the IDs ascend in the same order as the layout names
 * sorted alphabetically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding for a layout ID and throws when the view's tag does not match that layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so control never falls into the next case. Case labels
    // must stay unique, because Java rejects a duplicate constant at compile time.
    switch(layoutId) {
        // The ID, the tag text and the binding class in each block belong together. Changing one
        // without the others makes binding either throw for a valid view or build a class for the
        // wrong layout.
        case  101: {
          // The constant string is the receiver of equals, so a null tag gives false and reaches
          // the throw below instead of a NullPointerException. A tag that is not a String also
          // compares false. The "_0" suffix is part of the exact text, so only this one spelling
          // of the tag passes.
          if ("layout/dialog_couple_house_ring_info_0".equals(tag)) {
            // A new binding is built from the given component and view on every call. Nothing is
            // cached, so two calls for the same view give two separate objects.
            return new DialogCoupleHouseRingInfoBindingImpl(component, view);
          }
          // IllegalArgumentException is unchecked, so it passes up through callers without being
          // declared. String concatenation prints a null tag as "null", so the message still
          // builds when the view carried no tag.
          throw new IllegalArgumentException("The tag for dialog_couple_house_ring_info is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/dialog_cp_privilege_0".equals(tag)) {
            return new DialogCpPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_privilege is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_cp_privilege_desc_0".equals(tag)) {
            return new DialogCpPrivilegeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_privilege_desc is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_first_recharge_0".equals(tag)) {
            return new DialogFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
        }
        // The match is exact, not by prefix. Layouts 104 and 105 share "dialog_first_recharge",
        // yet ID 105 with tag "layout/dialog_first_recharge_0" throws, and ID 104 with
        // "layout/dialog_first_recharge_reward_0" throws too.
        case  105: {
          if ("layout/dialog_first_recharge_reward_0".equals(tag)) {
            return new DialogFirstRechargeRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge_reward is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_game_award_0".equals(tag)) {
            return new DialogLormeNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_award is invalid. Received: " + tag);
        }
        // ID 103's layout name extends this one with "_desc". A tag for either layout is rejected
        // under the other ID.
        case  107: {
          if ("layout/dialog_game_award_winning_0".equals(tag)) {
            return new DialogLormeNexWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_award_winning is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_game_sheep_result_0".equals(tag)) {
            return new DialogGameSheepResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_sheep_result is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_group_announcement_edit_0".equals(tag)) {
            return new DialogGroupAnnouncementEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_announcement_edit is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_group_chat_limit_0".equals(tag)) {
            // "dialog_room_live_pk_list" is also the start of the name checked under ID 123. Each
            // ID accepts only its own full tag, so a list item view passed with ID 122 throws.
            return new DialogGroupChatLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_chat_limit is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/dialog_group_member_delete_confirm_0".equals(tag)) {
            return new DialogGroupMemberDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_delete_confirm is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/dialog_group_member_info_0".equals(tag)) {
            return new DialogGroupMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_info is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/dialog_group_member_join_info_0".equals(tag)) {
            return new DialogGroupMemberJoinInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_join_info is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/dialog_group_member_manager_0".equals(tag)) {
            return new DialogGroupMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_manager is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/dialog_holiday_guide_0".equals(tag)) {
            return new DialogHolidayGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_holiday_guide is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/dialog_level_requirement_0".equals(tag)) {
            return new DialogLevelRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_requirement is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/dialog_live_count_detail_0".equals(tag)) {
            return new DialogLiveCountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_count_detail is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/dialog_reward_income_exchange_0".equals(tag)) {
            return new DialogRewardIncomeExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_income_exchange is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/dialog_room_live_apply_list_0".equals(tag)) {
            return new DialogRoomLiveApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_live_apply_list is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/dialog_room_live_members_0".equals(tag)) {
            return new DialogRoomLiveMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_live_members is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/dialog_room_live_pk_accept_0".equals(tag)) {
            return new DialogRoomLivePkAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_live_pk_accept is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/dialog_room_live_pk_list_0".equals(tag)) {
            return new DialogRoomLivePkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_live_pk_list is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/dialog_room_live_pk_list_item_0".equals(tag)) {
            return new DialogRoomLivePkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_live_pk_list_item is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/dialog_room_live_user_info_0".equals(tag)) {
            return new DialogRoomLiveUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_live_user_info is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/dialog_room_pk_create_0".equals(tag)) {
            return new DialogGaldeToCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_create is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/dialog_room_pk_end_0".equals(tag)) {
            return new DialogGaldeToEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_end is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/dialog_room_pk_history_0".equals(tag)) {
            return new DialogGaldeToHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_history is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/dialog_room_pk_invite_0".equals(tag)) {
            return new DialogGaldeToInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_invite is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/dialog_room_pk_match_0".equals(tag)) {
            return new DialogGaldeToMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_match is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/dialog_room_pk_result_0".equals(tag)) {
            return new DialogGaldeToResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_result is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/dialog_room_pk_rule_0".equals(tag)) {
            return new DialogGaldeToRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_rule is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/dialog_room_pk_search_0".equals(tag)) {
            return new DialogGaldeToSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_search is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/dialog_room_pk_setting_0".equals(tag)) {
            return new DialogGaldeToSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_setting is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/dialog_room_pk_support_list_0".equals(tag)) {
            return new DialogGaldeToSupportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_support_list is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/dialog_room_pk_time_picker_0".equals(tag)) {
            return new DialogGaldeToTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_time_picker is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/dialog_room_youtube_del_0".equals(tag)) {
            return new DialogRoomYoutubeDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_youtube_del is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/dialog_room_youtube_list_0".equals(tag)) {
            return new DialogRoomYoutubeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_youtube_list is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/dialog_sms_select_0".equals(tag)) {
            return new DialogSmsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_select is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/dialog_svip_customized_banner_0".equals(tag)) {
            return new DialogSvipCustomizedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_svip_customized_banner is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/dialog_svip_customized_medal_0".equals(tag)) {
            return new DialogSvipCustomizedMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_svip_customized_medal is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/dialog_svip_customized_nameplate_0".equals(tag)) {
            return new DialogSvipCustomizedNameplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_svip_customized_nameplate is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/dialog_transfer_to_agent_0".equals(tag)) {
            return new DialogTransferToAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_to_agent is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/dialog_user_super_like_0".equals(tag)) {
            return new DialogUserSuperLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_super_like is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/empty_view_for_couple_house_0".equals(tag)) {
            return new EmptyViewForCoupleHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_for_couple_house is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/empty_view_room_live_apply_0".equals(tag)) {
            return new EmptyViewRoomLiveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_room_live_apply is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_arena_square_0".equals(tag)) {
            return new FragmentArenaSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_square is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_av_chat_room_ranking_0".equals(tag)) {
            return new FragmentAvChatRoomRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_av_chat_room_ranking_sort_0".equals(tag)) {
            return new FragmentAvChatRoomRankingSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking_sort is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_blocked_list_0".equals(tag)) {
            return new FragmentBlockedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
        }
        // 150 is the highest ID handled here. Any ID above it returns null unless it gets its own
        // block with the same check-then-throw shape.
        case  150: {
          if ("layout/fragment_channel_gift_wall_0".equals(tag)) {
            return new FragmentChannelGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_gift_wall is invalid. Received: " + tag);
        }
    }
    // Layout IDs outside 101 to 150 land here and get null rather than an exception. Only a known
    // ID paired with a mismatched tag throws, so callers must handle a null result for layouts
    // this mapper does not know.
    return null;
  }

}
