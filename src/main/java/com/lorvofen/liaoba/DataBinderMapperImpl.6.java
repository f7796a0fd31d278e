package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.FragmentChatBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatConversationBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatRoomListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatRoomMusicBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentCountryChatRoomListNewBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentDialogPkResultBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentDialogPkSupporterRankBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondRankBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyMembersBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyTrendBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameCenterMineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRanking2BindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRanking3BindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRankingBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupNoticeListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGuildMainBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGuildRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeGamesBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeGamesWithTypeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeOnlineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMainGameBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMainHomeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMallCommonBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMedalsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentNearbyListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentNewsListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentNobleDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRechargeBeansBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRechargeRecordsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRoomLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGaldeToCreateBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentSvipDetailBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentSvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListCpBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingTimeSortBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTransferBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentUserContactBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentUserLevelBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentUserSupportRankListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentYoutubeHotListBindingImpl;
import com.lorvofen.liaoba.databinding.GroupEmptyViewBindingImpl;

/**
 * Maps a layout id together with its root view and tag to the matching ViewDataBinding subclass.
 * It extends the androidx.databinding DataBinderMapper base class. Each createLayoutBinding method
 * covers one fixed range of ids and returns null for ids outside its range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each id maps to exactly one tag literal, one layout name in the error message, and one
    // binding class. The ids run without gaps and follow the alphabetical order of the layout
    // names, for example 165 fragment_game_ranking, 166 fragment_game_ranking2, 167
    // fragment_game_ranking3. When a case is added or edited, those four pieces must be changed
    // together. An id paired with the wrong tag only shows up at run time, as the
    // IllegalArgumentException, when that layout is bound.
    switch(localizedLayoutId) {
      // Every case builds a new binding object on each call; nothing is cached. Calling this twice
      // for the same view constructs two separate bindings over that view.
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, with "Received: null" in the
        // message. Only the "_0" form of each tag is accepted. A view whose tag names the same
        // layout with any other suffix is rejected just like a tag from an unrelated layout.
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(bindingComponent, view);
        }
        // A mismatch between the id and the view's tag throws instead of returning null. This
        // means a binding class is never built over a view tree whose tag names a different
        // layout. The message gives the bare layout name, without the "layout/" prefix or the "_0"
        // suffix, followed by the tag exactly as received, which may be null or a non-String
        // object.
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_chat_conversation_0".equals(tag)) {
          return new FragmentChatConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_conversation is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_chat_room_list_search_0".equals(tag)) {
          return new FragmentChatRoomListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list_search is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_chat_room_music_0".equals(tag)) {
          return new FragmentChatRoomMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_music is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_country_chat_room_list_new_0".equals(tag)) {
          return new FragmentCountryChatRoomListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_chat_room_list_new is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_couple_propose_0".equals(tag)) {
          return new FragmentCoupleProposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_propose is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_dialog_pk_result_0".equals(tag)) {
          return new FragmentDialogPkResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pk_result is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_dialog_pk_supporter_rank_0".equals(tag)) {
          return new FragmentDialogPkSupporterRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pk_supporter_rank is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_family_details_0".equals(tag)) {
          return new FragmentFamilyDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_family_diamond_0".equals(tag)) {
          return new FragmentFamilyDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_family_diamond_rank_0".equals(tag)) {
          return new FragmentFamilyDiamondRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond_rank is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_family_members_0".equals(tag)) {
          return new FragmentFamilyMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_members is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_family_trend_0".equals(tag)) {
          return new FragmentFamilyTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_trend is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_game_center_mine_0".equals(tag)) {
          return new FragmentGameCenterMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_center_mine is invalid. Received: " + tag);
      }
      case 165: {
        // equals is an exact comparison with no prefix matching. This keeps fragment_game_ranking
        // apart from fragment_game_ranking2 and fragment_game_ranking3 below, even though their
        // names share a prefix. A view tagged "layout/fragment_game_ranking2_0" arriving with id
        // 165 is therefore rejected.
        if ("layout/fragment_game_ranking_0".equals(tag)) {
          return new FragmentGameRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_game_ranking2_0".equals(tag)) {
          return new FragmentGameRanking2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking2 is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_game_ranking3_0".equals(tag)) {
          return new FragmentGameRanking3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking3 is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_group_list_search_0".equals(tag)) {
          return new FragmentGroupListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list_search is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_group_member_manager_0".equals(tag)) {
          return new FragmentGroupMemberManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_member_manager is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_group_notice_list_0".equals(tag)) {
          return new FragmentGroupNoticeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_notice_list is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_guild_main_0".equals(tag)) {
          return new FragmentGuildMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guild_main is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_guild_recommend_0".equals(tag)) {
          return new FragmentGuildRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guild_recommend is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_home_games_0".equals(tag)) {
          return new FragmentHomeGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_games is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_home_games_with_type_0".equals(tag)) {
          return new FragmentHomeGamesWithTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_games_with_type is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_home_live_list_0".equals(tag)) {
          return new FragmentHomeLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live_list is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_home_online_0".equals(tag)) {
          return new FragmentHomeOnlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_online is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_main_game_0".equals(tag)) {
          return new FragmentMainGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_game is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_mall_common_0".equals(tag)) {
          return new FragmentMallCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_common is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_medals_0".equals(tag)) {
          return new FragmentMedalsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_nearby_list_0".equals(tag)) {
          return new FragmentNearbyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_list is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_noble_details_0".equals(tag)) {
          return new FragmentNobleDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_details is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_recharge_beans_0".equals(tag)) {
          return new FragmentRechargeBeansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_beans is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_recharge_records_0".equals(tag)) {
          return new FragmentRechargeRecordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_records is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_room_live_list_0".equals(tag)) {
          return new FragmentRoomLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_live_list is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_room_pk_create_0".equals(tag)) {
          return new FragmentGaldeToCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_pk_create is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_svip_detail_0".equals(tag)) {
          return new FragmentSvipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svip_detail is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_svip_privilege_detail_0".equals(tag)) {
          return new FragmentSvipPrivilegeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svip_privilege_detail is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_total_ranking_list_0".equals(tag)) {
          return new FragmentTotalRankingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_ranking_list is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_total_ranking_list_cp_0".equals(tag)) {
          return new FragmentTotalRankingListCpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_ranking_list_cp is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_total_ranking_time_sort_0".equals(tag)) {
          return new FragmentTotalRankingTimeSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_ranking_time_sort is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_user_contact_0".equals(tag)) {
          return new FragmentUserContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_contact is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_user_level_0".equals(tag)) {
          return new FragmentUserLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_level is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_user_support_rank_list_0".equals(tag)) {
          return new FragmentUserSupportRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_support_rank_list is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_youtube_hot_list_0".equals(tag)) {
          return new FragmentYoutubeHotListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_hot_list is invalid. Received: " + tag);
      }
      case 200: {
        // group_empty_view is the only layout in this range without the fragment_ prefix. It is
        // matched the same way, and its tag still needs the "layout/" prefix and the "_0" suffix.
        if ("layout/group_empty_view_0".equals(tag)) {
          return new GroupEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_empty_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, because every case inside that range either returns
    // or throws. So null from this method always means the id was out of range, never that the tag
    // was wrong. Callers must check for null before using the result.
    return null;
  }

}
