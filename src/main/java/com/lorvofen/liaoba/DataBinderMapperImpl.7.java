package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.HeaderAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderDiscoverCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderFamilyTrendBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderHomeNewBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderNoblePrivilege8BindingImpl;
import com.lorvofen.liaoba.databinding.HeaderTransferBranchBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderViewElreRexRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ItemActivitySupportInfoDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemArenaSkillRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatChannelDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomBlackListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomPropsBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomTopMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserPkRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackChildBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomFoodieBetChoiceBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomLiveStreamListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomElreRexRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomMusicListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomOnlineListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomPartyMomentListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCountryCarouselBroadcastListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCountryStateListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseRingBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseThemeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseValueInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleProposeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpPrivilegeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListItemMoreBindingImpl;
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsMemberListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsTrendListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDiamondRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFriendSquareBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGiftListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListQuestionBindingImpl;

/**
 * Maps a layout id and its inflated root view to the matching binding class. Each id pairs with
 * exactly one expected tag and one binding constructor. If any of the three falls out of step,
 * calls for that layout either throw or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250, after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The cases run from 201 to 250 without gaps, in the alphabetical order of the layout names,
    // with header_ entries before item_ entries. The ids are plain int literals that nothing here
    // checks, so any renumbering must match the ids callers pass in. Each case's id, tag string
    // and binding class must also change together.
    switch (layoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag raises no NullPointerException
        // here. It just fails the match and reaches the throw below, whose message then reads
        // "Received: null".
        if ("layout/header_av_chat_room_statistics_0".equals(tag)) {
          // The component and root view are passed straight to the constructor. Nothing is cached
          // here, so each call creates a new binding object for the given view.
          return new HeaderAvChatRoomStatisticsBindingImpl(bindingComponent, view);
        }
        // A known id with an unexpected tag throws instead of returning null. A view inflated from
        // a different layout is reported at once rather than bound to the wrong fields. The
        // message names the expected layout and echoes the tag it saw.
        throw new IllegalArgumentException("The tag for header_av_chat_room_statistics is invalid. Received: " + tag);
      }
      case 202: {
        // Only the exact tag ending in _0 is accepted. The same layout carrying any other tag
        // suffix is rejected by the throw below, not mapped to this binding.
        if ("layout/header_discover_couple_propose_0".equals(tag)) {
          return new HeaderDiscoverCoupleProposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_discover_couple_propose is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/header_family_trend_0".equals(tag)) {
          return new HeaderFamilyTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_family_trend is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/header_home_new_0".equals(tag)) {
          return new HeaderHomeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_home_new is invalid. Received: " + tag);
      }
      case 205: {
        // The 8 is part of the layout name header_noble_privilege_8, and only the final _0 is the
        // tag suffix. The expected tag therefore ends in _8_0, and dropping either number makes
        // every view of this layout fail the check.
        if ("layout/header_noble_privilege_8_0".equals(tag)) {
          return new HeaderNoblePrivilege8BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_noble_privilege_8 is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/header_transfer_branch_0".equals(tag)) {
          return new HeaderTransferBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_transfer_branch is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/header_view_lucky_box_record_0".equals(tag)) {
          return new HeaderViewElreRexRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_view_lucky_box_record is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_activity_support_info_detail_0".equals(tag)) {
          return new ItemActivitySupportInfoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_support_info_detail is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_arena_skill_record_list_0".equals(tag)) {
          return new ItemArenaSkillRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_arena_skill_record_list is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_av_chat_channel_detail_0".equals(tag)) {
          return new ItemAvChatChannelDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_channel_detail is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_av_chat_room_black_list_0".equals(tag)) {
          return new ItemAvChatRoomBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_black_list is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_av_chat_room_props_0".equals(tag)) {
          return new ItemAvChatRoomPropsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_props is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_av_chat_room_ranking_list_0".equals(tag)) {
          return new ItemAvChatRoomRankingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_ranking_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_av_chat_room_recommend_0".equals(tag)) {
          return new ItemAvChatRoomRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_recommend is invalid. Received: " + tag);
      }
      case 215: {
        // This shares its stem with case 201 but is a different layout.
        // header_av_chat_room_statistics at 201 and item_av_chat_room_statistics here have
        // separate ids, tags and binding classes, and swapping either pair would bind a header
        // view with an item binding.
        if ("layout/item_av_chat_room_statistics_0".equals(tag)) {
          return new ItemAvChatRoomStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_statistics is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_av_chat_room_top_message_0".equals(tag)) {
          return new ItemAvChatRoomTopMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_top_message is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_av_chat_room_user_list_0".equals(tag)) {
          return new ItemAvChatRoomUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_user_list is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_av_chat_room_user_pk_record_0".equals(tag)) {
          return new ItemAvChatRoomUserPkRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_av_chat_room_user_pk_record is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_chat_room_backpack_0".equals(tag)) {
          return new ItemChatRoomBackpackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_backpack is invalid. Received: " + tag);
      }
      case 220: {
        // The match is a whole-string equals, not a prefix test. So item_chat_room_backpack_child
        // can never be taken for item_chat_room_backpack in case 219, nor the reverse.
        if ("layout/item_chat_room_backpack_child_0".equals(tag)) {
          return new ItemChatRoomBackpackChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_backpack_child is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_chat_room_foodie_bet_choice_0".equals(tag)) {
          return new ItemChatRoomFoodieBetChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_foodie_bet_choice is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_chat_room_game_ranking_list_0".equals(tag)) {
          return new ItemChatRoomGameRankingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_game_ranking_list is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_chat_room_gift_0".equals(tag)) {
          return new ItemChatRoomGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_gift is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_chat_room_live_stream_list_0".equals(tag)) {
          return new ItemChatRoomLiveStreamListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_live_stream_list is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_chat_room_lucky_box_reward_0".equals(tag)) {
          return new ItemChatRoomElreRexRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_lucky_box_reward is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_chat_room_music_list_0".equals(tag)) {
          return new ItemChatRoomMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_music_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_chat_room_online_list_new_0".equals(tag)) {
          return new ItemChatRoomOnlineListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_online_list_new is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_chat_room_party_moment_list_0".equals(tag)) {
          return new ItemChatRoomPartyMomentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_party_moment_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_country_carousel_broadcast_list_0".equals(tag)) {
          return new ItemCountryCarouselBroadcastListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country_carousel_broadcast_list is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_country_state_list_0".equals(tag)) {
          return new ItemCountryStateListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country_state_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_couple_house_bless_gift_0".equals(tag)) {
          return new ItemCoupleHouseBlessGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_bless_gift is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_couple_house_bless_message_0".equals(tag)) {
          return new ItemCoupleHouseBlessMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_bless_message is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_couple_house_ring_0".equals(tag)) {
          return new ItemCoupleHouseRingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_ring is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_couple_house_theme_0".equals(tag)) {
          return new ItemCoupleHouseThemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_theme is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_couple_house_value_info_0".equals(tag)) {
          return new ItemCoupleHouseValueInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_house_value_info is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_couple_propose_broadcast_0".equals(tag)) {
          return new ItemCoupleProposeBroadcastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_propose_broadcast is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_cp_privilege_broadcast_0".equals(tag)) {
          return new ItemCpPrivilegeBroadcastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_privilege_broadcast is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_cp_rank_list_0".equals(tag)) {
          return new ItemCpRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list is invalid. Received: " + tag);
      }
      case 239: {
        // As with the backpack pair, item_cp_rank_list, item_cp_rank_list_item and
        // item_cp_rank_list_item_more differ only by a trailing word. Cases 238, 239 and 240 tell
        // them apart solely by their full tag strings.
        if ("layout/item_cp_rank_list_item_0".equals(tag)) {
          return new ItemCpRankListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_cp_rank_list_item_more_0".equals(tag)) {
          return new ItemCpRankListItemMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_list_item_more is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_discover_couple_bless_info_0".equals(tag)) {
          return new ItemDiscoverCoupleBlessInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_couple_bless_info is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_discover_couple_bless_user_avatar_0".equals(tag)) {
          return new ItemDiscoverCoupleBlessUserAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_couple_bless_user_avatar is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_family_details_member_list_0".equals(tag)) {
          return new ItemFamilyDetailsMemberListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_details_member_list is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_family_details_trend_list_0".equals(tag)) {
          return new ItemFamilyDetailsTrendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_details_trend_list is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_family_diamond_rank_0".equals(tag)) {
          return new ItemFamilyDiamondRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_diamond_rank is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_friend_square_0".equals(tag)) {
          return new ItemFriendSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_square is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_gift_list_0".equals(tag)) {
          return new ItemGiftListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_group_info_mem_0".equals(tag)) {
          return new ItemGroupInfoMemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem is invalid. Received: " + tag);
      }
      case 249: {
        // item_group_info_mem_rank and item_group_info_mem in case 248 are likewise separate
        // layouts. They are distinguished only by the full tag and map to different binding
        // classes.
        if ("layout/item_group_info_mem_rank_0".equals(tag)) {
          return new ItemGroupInfoMemRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_group_notice_list_question_0".equals(tag)) {
          return new ItemGroupNoticeListQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 201 to 250, since every case inside that range
    // either returns or throws. Unknown ids give null rather than an exception, so callers must
    // handle a null binding. Only a known id with the wrong tag throws.
    return null;
  }

}
