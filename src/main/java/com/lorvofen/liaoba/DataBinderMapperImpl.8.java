package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListViewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupProfileListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeDiscoverCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeDiscoveryHotGameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesH5GameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesPartyGameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeLiveBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeNewRoomBindingImpl;
import com.lorvofen.liaoba.databinding.ItemLiveRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemLiveRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemMatchGamesAvatarBindingImpl;
import com.lorvofen.liaoba.databinding.ItemMediaScanBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNameplateHonorMedalListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemOrderAppealAdminUserBindingImpl;
import com.lorvofen.liaoba.databinding.ItemPickerviewMenuBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRewardRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveApplyBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBlockBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveStreamBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGaldeToRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomYoutubeHotListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomYoutubePlayListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSkillGuardHouseListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSubPremiumListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTogetherGameSeatBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTogetherGameValuePanelBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTotalRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTotalRankingListCpBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferUserSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ItemUserBlackListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemUserNameplateBindingImpl;
import com.lorvofen.liaoba.databinding.ItemVisitorsListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemYoutubeHotRoomBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutChatRoomOperationPickerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView1BindingImpl;

/**
 * The mapper turns an int layout id plus a root view into the matching ViewDataBinding subclass.
 * This method covers only the ids 251..300 slice of that table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251..300, checking the view's tag first.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The cases are plain int literals, not generated resource references. The caller must pass an
    // id in this same 251..300 numbering. Renumbering one case without the caller's table makes a
    // view bind to the wrong class or hit the throw.
    switch(layoutId) {
      // Each case ties one id to one tag string, one binding class and one error message, all
      // built from the same layout name. Renaming the layout means changing all three together, or
      // this case will only ever throw.
      case 251: {
        // The constant is on the left of equals, so a view with no tag gets no
        // NullPointerException. It fails the match and falls through to the throw, whose message
        // then ends in "Received: null".
        if ("layout/item_group_notice_list_view_0".equals(tag)) {
          // The binding is built on the view that was passed in, with the given bindingComponent.
          // No new view is inflated here, so the view's tree must already match this layout.
          return new ItemGroupNoticeListViewBindingImpl(bindingComponent, view);
        }
        // A tag mismatch is an error, not a miss. A view inflated from some other layout but
        // looked up under id 251 stops here instead of being wrapped in a binding class whose
        // fields would not fit its tree.
        throw new IllegalArgumentException("The tag for item_group_notice_list_view is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_group_profile_list_0".equals(tag)) {
          return new ItemGroupProfileListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_profile_list is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_guild_notice_0".equals(tag)) {
          return new ItemGuildNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guild_notice is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_home_discover_couple_propose_0".equals(tag)) {
          return new ItemHomeDiscoverCoupleProposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discover_couple_propose is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_home_discovery_hot_game_0".equals(tag)) {
          return new ItemHomeDiscoveryHotGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_discovery_hot_game is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_home_games_h5_game_0".equals(tag)) {
          return new ItemHomeGamesH5GameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_h5_game is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_home_games_list_0".equals(tag)) {
          return new ItemHomeGamesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_list is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_home_games_party_game_0".equals(tag)) {
          return new ItemHomeGamesPartyGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_party_game is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_home_games_user_list_0".equals(tag)) {
          return new ItemHomeGamesUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_games_user_list is invalid. Received: " + tag);
      }
      // The id is checked before the tag. With id 260, the tag "layout/item_home_live_0" yields
      // ItemHomeLiveBindingImpl. With id 260, the tag "layout/item_home_new_room_0" throws, even
      // though that exact tag succeeds under id 261.
      case 260: {
        if ("layout/item_home_live_0".equals(tag)) {
          return new ItemHomeLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_home_new_room_0".equals(tag)) {
          return new ItemHomeNewRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_room is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_live_record_list_0".equals(tag)) {
          return new ItemLiveRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_record_list is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_live_room_recommend_0".equals(tag)) {
          return new ItemLiveRoomRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_recommend is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_match_games_avatar_0".equals(tag)) {
          return new ItemMatchGamesAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_games_avatar is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_media_scan_0".equals(tag)) {
          return new ItemMediaScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media_scan is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_nameplate_honor_medal_list_0".equals(tag)) {
          return new ItemNameplateHonorMedalListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nameplate_honor_medal_list is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_nearby_group_list_0".equals(tag)) {
          return new ItemNearbyGroupListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_group_list is invalid. Received: " + tag);
      }
      // Ids 267/268 and 269/270 have names that differ only by a trailing "_item", and each has
      // its own binding class. Since equals needs a full match, "layout/item_nearby_group_list_0"
      // never satisfies 268, and the "_item_0" tag never satisfies 267.
      case 268: {
        if ("layout/item_nearby_group_list_item_0".equals(tag)) {
          return new ItemNearbyGroupListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_group_list_item is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_nearby_room_list_0".equals(tag)) {
          return new ItemNearbyRoomListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_room_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_nearby_room_list_item_0".equals(tag)) {
          return new ItemNearbyRoomListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_room_list_item is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_order_appeal_admin_user_0".equals(tag)) {
          return new ItemOrderAppealAdminUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_appeal_admin_user is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_pickerview_menu_0".equals(tag)) {
          return new ItemPickerviewMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pickerview_menu is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_reward_record_list_0".equals(tag)) {
          return new ItemRewardRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_room_live_apply_0".equals(tag)) {
          return new ItemRoomLiveApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_apply is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_room_live_list_0".equals(tag)) {
          return new ItemRoomLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_list is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_room_live_member_0".equals(tag)) {
          return new ItemRoomLiveMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_member is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_room_live_member_block_0".equals(tag)) {
          return new ItemRoomLiveMemberBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_member_block is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_room_live_stream_0".equals(tag)) {
          return new ItemRoomLiveStreamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_live_stream is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_room_pk_recommend_0".equals(tag)) {
          return new ItemGaldeToRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_pk_recommend is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_room_youtube_hot_list_item_0".equals(tag)) {
          return new ItemRoomYoutubeHotListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_youtube_hot_list_item is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_room_youtube_play_list_item_0".equals(tag)) {
          return new ItemRoomYoutubePlayListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_youtube_play_list_item is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_skill_guard_house_list_0".equals(tag)) {
          return new ItemSkillGuardHouseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_guard_house_list is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_sub_premium_list_0".equals(tag)) {
          return new ItemSubPremiumListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_premium_list is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_svip_privilege_detail_0".equals(tag)) {
          return new ItemSvipPrivilegeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_privilege_detail is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_together_game_seat_0".equals(tag)) {
          return new ItemTogetherGameSeatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_together_game_seat is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_together_game_value_panel_0".equals(tag)) {
          return new ItemTogetherGameValuePanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_together_game_value_panel is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_total_ranking_list_0".equals(tag)) {
          return new ItemTotalRankingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list is invalid. Received: " + tag);
      }
      // Ids 287 and 288 differ only by the "_cp" suffix. Each tag is matched whole, so the shorter
      // name's tag is not accepted for the longer one, and the reverse also holds.
      case 288: {
        if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
          return new ItemTotalRankingListCpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
      }
      // Ids 289, 290 and 291 all start with item_transfer_branch. The "_new" and "_record" names
      // are separate layouts with separate binding classes, so a view from one cannot be bound
      // through another's id.
      case 289: {
        if ("layout/item_transfer_branch_list_0".equals(tag)) {
          return new ItemTransferBranchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_transfer_branch_list_new_0".equals(tag)) {
          return new ItemTransferBranchListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list_new is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_transfer_branch_record_list_0".equals(tag)) {
          return new ItemTransferBranchRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_record_list is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_transfer_user_search_0".equals(tag)) {
          return new ItemTransferUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_user_search is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_user_black_list_0".equals(tag)) {
          return new ItemUserBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_user_nameplate_0".equals(tag)) {
          return new ItemUserNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_nameplate is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_visitors_list_0".equals(tag)) {
          return new ItemVisitorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_list is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_youtube_hot_room_0".equals(tag)) {
          return new ItemYoutubeHotRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_hot_room is invalid. Received: " + tag);
      }
      // Ids 297..300 use the layout_ prefix rather than item_. The tag is still "layout/" followed
      // by the full layout name and "_0", so here it reads "layout/layout_...".
      case 297: {
        if ("layout/layout_base_recycler_0".equals(tag)) {
          return new LayoutBaseRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/layout_base_refresh_recycler_0".equals(tag)) {
          return new LayoutBaseRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_refresh_recycler is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_chat_room_operation_picker_0".equals(tag)) {
          return new LayoutChatRoomOperationPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_operation_picker is invalid. Received: " + tag);
      }
      // The "1" belongs to the layout name layout_country_chat_room_list_view1. The "_0" suffix
      // that every tag here carries comes after it, giving "view1_0". Dropping either part breaks
      // the match.
      case 300: {
        if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
          return new LayoutCountryChatRoomListView1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
      }
    }
    // Any id outside 251..300 reaches this line and gets null rather than an exception. A null
    // result means "not in this range", while a wrong tag for an id in range throws. Callers have
    // to tell these two outcomes apart.
    return null;
  }
}
