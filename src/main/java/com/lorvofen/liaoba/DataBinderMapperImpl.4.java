package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.lorvofen.liaoba.databinding.ActivityNoblePrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPostGiftDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPrivilegeCpBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPropMallBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPropOfMyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRechargeRecordsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRegisterBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRewardRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLiveAnnounceBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLiveListActivityBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLivePreviewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomRecentBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomSupportNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySubsVipDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySvipDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTaskAndPromoteBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTestMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTotalRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferAnalyticBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferBranchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferPremiumRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferUserSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityUserLevelBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityUserSupportRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityVisitorsListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityWebViewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityYoutubeHotVideoBindingImpl;
import com.lorvofen.liaoba.databinding.CrystalPopupWindowBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomChatLimitBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMemberInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogBroadcastDetailsViewBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomLivePreviewBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomLiveToolsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomPartyMomentBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomPropsDetailBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomSupportRewardBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomToMemberHintBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonTipsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonTipsWithUserBindingImpl;
import com.lorvofen.liaoba.databinding.DialogConfirmTipsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogContentBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingBuyBindingImpl;

/**
 * Maps each layout key below to the binding class for that layout, checking the root view's tag
 * before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These keys run from 51 to 100 without gaps, one per layout. The switch in createLayoutBinding
   * matches on them, so each value must stay unique. If two layouts shared a key, the switch would
   * no longer compile. Renumbering a key changes which binding a caller gets for the same number.
   */
  private static final int LAYOUT_ACTIVITYNOBLEPRIVILEGEDETAIL = 51;

  private static final int LAYOUT_ACTIVITYPOSTGIFTDETAIL = 52;

  private static final int LAYOUT_ACTIVITYPRIVILEGECP = 53;

  private static final int LAYOUT_ACTIVITYPROPMALL = 54;

  private static final int LAYOUT_ACTIVITYPROPOFMY = 55;

  private static final int LAYOUT_ACTIVITYRECHARGERECORDS = 56;

  private static final int LAYOUT_ACTIVITYRECYCLER = 57;

  private static final int LAYOUT_ACTIVITYREGISTER = 58;

  private static final int LAYOUT_ACTIVITYREWARDRECORD = 59;

  private static final int LAYOUT_ACTIVITYROOMLIVEANNOUNCE = 60;

  private static final int LAYOUT_ACTIVITYROOMLIVELISTACTIVITY = 61;

  private static final int LAYOUT_ACTIVITYROOMLIVEPREVIEW = 62;

  private static final int LAYOUT_ACTIVITYROOMRECENT = 63;

  private static final int LAYOUT_ACTIVITYROOMSUPPORTNEW = 64;

  private static final int LAYOUT_ACTIVITYSUBSVIPDETAILS = 65;

  private static final int LAYOUT_ACTIVITYSVIPDETAIL = 66;

  private static final int LAYOUT_ACTIVITYSVIPPRIVILEGEDETAIL = 67;

  private static final int LAYOUT_ACTIVITYTASKANDPROMOTE = 68;

  private static final int LAYOUT_ACTIVITYTESTMESSAGE = 69;

  private static final int LAYOUT_ACTIVITYTOTALRANKING = 70;

  private static final int LAYOUT_ACTIVITYTRANSFERACCOUNTS = 71;

  private static final int LAYOUT_ACTIVITYTRANSFERANALYTIC = 72;

  private static final int LAYOUT_ACTIVITYTRANSFERBRANCH = 73;

  private static final int LAYOUT_ACTIVITYTRANSFERBRANCHLIST = 74;

  private static final int LAYOUT_ACTIVITYTRANSFERPREMIUMRECORD = 75;

  private static final int LAYOUT_ACTIVITYTRANSFERUSERSEARCH = 76;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 77;

  private static final int LAYOUT_ACTIVITYUSERSUPPORTRANKLIST = 78;

  private static final int LAYOUT_ACTIVITYVISITORSLIST = 79;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 80;

  private static final int LAYOUT_ACTIVITYYOUTUBEHOTVIDEO = 81;

  private static final int LAYOUT_CRYSTALPOPUPWINDOW = 82;

  private static final int LAYOUT_DIALOGAVCHATROOMCHATLIMIT = 83;

  private static final int LAYOUT_DIALOGAVCHATROOMMEMBERINFO = 84;

  private static final int LAYOUT_DIALOGAVCHATROOMRECOMMEND = 85;

  private static final int LAYOUT_DIALOGAVCHATROOMUSERLIST = 86;

  private static final int LAYOUT_DIALOGBROADCASTDETAILSVIEW = 87;

  private static final int LAYOUT_DIALOGCHATROOMLIVEPREVIEW = 88;

  private static final int LAYOUT_DIALOGCHATROOMLIVETOOLS = 89;

  private static final int LAYOUT_DIALOGCHATROOMPARTYMOMENT = 90;

  private static final int LAYOUT_DIALOGCHATROOMPROPSDETAIL = 91;

  private static final int LAYOUT_DIALOGCHATROOMSUPPORTREWARD = 92;

  private static final int LAYOUT_DIALOGCHATROOMTOMEMBERHINT = 93;

  private static final int LAYOUT_DIALOGCOMMON = 94;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 95;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 96;

  private static final int LAYOUT_DIALOGCOMMONTIPSWITHUSER = 97;

  private static final int LAYOUT_DIALOGCONFIRMTIPS = 98;

  private static final int LAYOUT_DIALOGCONTENT = 99;

  /**
   * Highest key in this class. A layout added here needs its own constant, import and switch case.
   */
  private static final int LAYOUT_DIALOGCOUPLEHOUSERINGBUY = 100;

  /**
   * Builds the binding for the layout numbered layoutId, using view as its root. There are three
   * outcomes. If the key is known and the tag matches, it returns a new binding. If the key is
   * known but the tag is wrong or null, it throws IllegalArgumentException. If the key is not one
   * of 51 to 100, it returns null. Callers must tell null, meaning "not handled here", apart from
   * the exception, meaning "handled here but the view does not fit".
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. The order
    // of the cases has no effect on the result.
    switch (layoutId) {
      // The pattern here is the same in every case. The expected tag is "layout/" plus the layout
      // name plus "_0", and the string literal is on the left of equals. Because of that, a null
      // tag compares false and ends in the exception instead of a NullPointerException. Comparing
      // against a String also means a tag of any other type never matches.
      case  LAYOUT_ACTIVITYNOBLEPRIVILEGEDETAIL: {
        if ("layout/activity_noble_privilege_detail_0".equals(tag)) {
          return new ActivityNoblePrivilegeDetailBindingImpl(bindingComponent, view);
        }
        // The message carries the received tag, so a null tag shows as "Received: null". The other
        // value that helps in tracing the failure is layoutId, which the message does not include.
        throw new IllegalArgumentException("The tag for activity_noble_privilege_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTGIFTDETAIL: {
        if ("layout/activity_post_gift_detail_0".equals(tag)) {
          return new ActivityPostGiftDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVILEGECP: {
        if ("layout/activity_privilege_cp_0".equals(tag)) {
          return new ActivityPrivilegeCpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPMALL: {
        if ("layout/activity_prop_mall_0".equals(tag)) {
          return new ActivityPropMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prop_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPOFMY: {
        if ("layout/activity_prop_of_my_0".equals(tag)) {
          return new ActivityPropOfMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prop_of_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORDS: {
        if ("layout/activity_recharge_records_0".equals(tag)) {
          return new ActivityRechargeRecordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLER: {
        if ("layout/activity_recycler_0".equals(tag)) {
          return new ActivityRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDRECORD: {
        if ("layout/activity_reward_record_0".equals(tag)) {
          return new ActivityRewardRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVEANNOUNCE: {
        if ("layout/activity_room_live_announce_0".equals(tag)) {
          return new ActivityRoomLiveAnnounceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_announce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVELISTACTIVITY: {
        if ("layout/activity_room_live_list_activity_0".equals(tag)) {
          return new ActivityRoomLiveListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVEPREVIEW: {
        if ("layout/activity_room_live_preview_0".equals(tag)) {
          return new ActivityRoomLivePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMRECENT: {
        if ("layout/activity_room_recent_0".equals(tag)) {
          return new ActivityRoomRecentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSUPPORTNEW: {
        if ("layout/activity_room_support_new_0".equals(tag)) {
          return new ActivityRoomSupportNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_support_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSVIPDETAILS: {
        if ("layout/activity_subs_vip_details_0".equals(tag)) {
          return new ActivitySubsVipDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subs_vip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSVIPDETAIL: {
        if ("layout/activity_svip_detail_0".equals(tag)) {
          return new ActivitySvipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSVIPPRIVILEGEDETAIL: {
        if ("layout/activity_svip_privilege_detail_0".equals(tag)) {
          return new ActivitySvipPrivilegeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_privilege_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKANDPROMOTE: {
        if ("layout/activity_task_and_promote_0".equals(tag)) {
          return new ActivityTaskAndPromoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_and_promote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTMESSAGE: {
        if ("layout/activity_test_message_0".equals(tag)) {
          return new ActivityTestMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOTALRANKING: {
        if ("layout/activity_total_ranking_0".equals(tag)) {
          return new ActivityTotalRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERACCOUNTS: {
        if ("layout/activity_transfer_accounts_0".equals(tag)) {
          return new ActivityTransferAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERANALYTIC: {
        if ("layout/activity_transfer_analytic_0".equals(tag)) {
          return new ActivityTransferAnalyticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_analytic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERBRANCH: {
        if ("layout/activity_transfer_branch_0".equals(tag)) {
          return new ActivityTransferBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERBRANCHLIST: {
        if ("layout/activity_transfer_branch_list_0".equals(tag)) {
          return new ActivityTransferBranchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERPREMIUMRECORD: {
        if ("layout/activity_transfer_premium_record_0".equals(tag)) {
          return new ActivityTransferPremiumRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_premium_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERUSERSEARCH: {
        if ("layout/activity_transfer_user_search_0".equals(tag)) {
          return new ActivityTransferUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLEVEL: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new ActivityUserLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSUPPORTRANKLIST: {
        if ("layout/activity_user_support_rank_list_0".equals(tag)) {
          return new ActivityUserSupportRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_support_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORSLIST: {
        if ("layout/activity_visitors_list_0".equals(tag)) {
          return new ActivityVisitorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEHOTVIDEO: {
        if ("layout/activity_youtube_hot_video_0".equals(tag)) {
          return new ActivityYoutubeHotVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_hot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CRYSTALPOPUPWINDOW: {
        if ("layout/crystal_popup_window_0".equals(tag)) {
          return new CrystalPopupWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for crystal_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMCHATLIMIT: {
        if ("layout/dialog_av_chat_room_chat_limit_0".equals(tag)) {
          return new DialogAvChatRoomChatLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_chat_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMMEMBERINFO: {
        if ("layout/dialog_av_chat_room_member_info_0".equals(tag)) {
          return new DialogAvChatRoomMemberInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMRECOMMEND: {
        if ("layout/dialog_av_chat_room_recommend_0".equals(tag)) {
          return new DialogAvChatRoomRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMUSERLIST: {
        if ("layout/dialog_av_chat_room_user_list_0".equals(tag)) {
          return new DialogAvChatRoomUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROADCASTDETAILSVIEW: {
        if ("layout/dialog_broadcast_details_view_0".equals(tag)) {
          return new DialogBroadcastDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMLIVEPREVIEW: {
        if ("layout/dialog_chat_room_live_preview_0".equals(tag)) {
          return new DialogChatRoomLivePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMLIVETOOLS: {
        if ("layout/dialog_chat_room_live_tools_0".equals(tag)) {
          return new DialogChatRoomLiveToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMPARTYMOMENT: {
        if ("layout/dialog_chat_room_party_moment_0".equals(tag)) {
          return new DialogChatRoomPartyMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_party_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMPROPSDETAIL: {
        if ("layout/dialog_chat_room_props_detail_0".equals(tag)) {
          return new DialogChatRoomPropsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_props_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMSUPPORTREWARD: {
        if ("layout/dialog_chat_room_support_reward_0".equals(tag)) {
          return new DialogChatRoomSupportRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_support_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMTOMEMBERHINT: {
        if ("layout/dialog_chat_room_to_member_hint_0".equals(tag)) {
          return new DialogChatRoomToMemberHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_to_member_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // This is the only case here whose binding constructor takes an array of root views. The
      // single view is wrapped in a one-element array.
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          // Passing view directly, as the other cases do, only works if
          // DialogCommonConfirmBindingImpl has a single-View constructor as well. The array form
          // is the one used here.
          return new DialogCommonConfirmBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPS: {
        if ("layout/dialog_common_tips_0".equals(tag)) {
          return new DialogCommonTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPSWITHUSER: {
        if ("layout/dialog_common_tips_with_user_0".equals(tag)) {
          return new DialogCommonTipsWithUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips_with_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMTIPS: {
        if ("layout/dialog_confirm_tips_0".equals(tag)) {
          return new DialogConfirmTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENT: {
        if ("layout/dialog_content_0".equals(tag)) {
          return new DialogContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
      }
      // This is the last case in the switch. A key above 100 skips every case and reaches the null
      // return below.
      case  LAYOUT_DIALOGCOUPLEHOUSERINGBUY: {
        if ("layout/dialog_couple_house_ring_buy_0".equals(tag)) {
          return new DialogCoupleHouseRingBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_buy is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matches none of the 50 keys. A matched key never gets
    // here, because its case returns or throws first.
    return null;
  }

}
