/*
 * Turns Android layout resource ids into generated ViewDataBinding objects, and layout tag strings
 * back into resource ids. getDataBinder maps the resource id to a dense local id from 1 to 375
 * through INTERNAL_LAYOUT_ID_LOOKUP and rejects a root view without a tag. It then divides (local
 * id − 1) by 50 to pick one of eight switch methods. That method checks that the tag is the exact
 * "layout/<name>_0" string for the id and either builds the binding or throws. getLayoutId goes
 * the other way through the lazily built LayoutIdHolder map, convertBrIdToString names binding
 * variables through BrIdHolder, and collectDependencies returns mappers from five other packages.
 */
package com.lorvofen.liaoba;

import android.util.SparseArray;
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
import com.lorvofen.liaoba.databinding.ActivityElreRelDebugBindingImpl;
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
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeDescBindingImpl;
import com.lorvofen.liaoba.databinding.DialogFirstRechargeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogFirstRechargeRewardBindingImpl;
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
import com.lorvofen.liaoba.databinding.DialogLormeNexBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexWinningBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRewardIncomeExchangeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveApplyListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveMembersBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkAcceptBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListItemBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveUserInfoBindingImpl;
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
import com.lorvofen.liaoba.databinding.FragmentGaldeToCreateBindingImpl;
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
import com.lorvofen.liaoba.databinding.ItemChatRoomElreRexRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomFoodieBetChoiceBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomLiveStreamListBindingImpl;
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
import com.lorvofen.liaoba.databinding.ItemGaldeToRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGiftListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListQuestionBindingImpl;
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
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexRecordDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexResultBindingImpl;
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
import com.lorvofen.liaoba.databinding.ViewGaldeToBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGaldeToFloatBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameBetRepeatComfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameDuckDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameLevelDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameSheepH5BindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMediaBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewJackarooDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewMallBottomBuyBindingImpl;
import com.lorvofen.liaoba.databinding.ViewNewChatRoomGiftDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudBalootDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudLudoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSvipDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListCpHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTreasureCreateDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTreasureDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTreasureDialogPagerBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUnoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUserCommonBindingImpl;
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewItemBindingImpl;
import com.lorvofen.starvoice.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the app's data-binding layouts to their generated binding classes (the pieces .2-.11 joined). */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout resource id owned by this mapper to a dense local id from 1 to 375, and
   * that local id picks both the switch method and the case inside it. The capacity 375 equals the
   * number of puts in the static block, so the arrays are sized once for the whole fill.
   * SparseIntArray.get returns 0 for a key that was never put, and no value stored here is 0. That
   * is why getDataBinder reads 0 as "not a layout of this mapper" and returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);

  static {
    // activity_about gets local id 1. The puts run in layout-file-name order, but lookups do not
    // depend on that order, because SparseIntArray keeps its keys sorted on each put. What matters
    // is the value: getDataBinder computes (1 − 1) / 50 = 0, calls bindLayoutView, and case 1
    // there expects the tag "layout/activity_about_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_recharge, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena_square, 4);
    // activity_av_chat_group takes 5. Local ids run from 1 to 375 with no gaps. A layout inserted
    // in the middle therefore shifts every later id by one, and every later case label, LAYOUT_*
    // constant and group boundary has to move with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_group, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_props, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_ranking, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_setting, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_statistics, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_user_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_list, 12);
    // activity_broadcast_banner_debug takes 13. Its case in bindLayoutView builds
    // ActivityElreRelDebugBindingImpl, a class whose name does not follow the layout name, so
    // searching for the layout name will not find the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_banner_debug, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_game_ranking, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_gift_list_new, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_local_music_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_music, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_operate, 19);
    // activity_chose_login takes 20. SparseIntArray.put overwrites an existing key, so if one
    // R.layout value were put twice only the later local id would survive. Each layout resource is
    // put once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_login, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_view, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_chat_room_list_new, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_state_select, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couple_house, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couple_proposal, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couple_ring_box, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_rank_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_details, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_center, 29);
    // activity_game_sheep_match takes 30. A view inflated from it is bound by bindLayoutView case
    // 30, which builds ActivityGameSheepMatchBindingImpl only when the root's tag is
    // "layout/activity_game_sheep_match_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_sheep_match, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_apply, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_create, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_join_verify, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_manager, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_question, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_question_create, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_recommend, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_sort_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_broadcast, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_video_scan, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_search, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_record, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_login, 47);
    // activity_main takes 48. (48 − 1) / 50 = 0 keeps it in bindLayoutView's range, so the main
    // screen's binding is resolved by the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, 49);
    // activity_noble_details takes 50, the last id of the first group: (50 − 1) / 50 = 0, so it is
    // the highest case in bindLayoutView. One more layout inserted before it would move it to 51
    // and into createLayoutBinding, which has no case for it until one is added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble_details, 50);
    // activity_noble_privilege_detail takes 51, the first id of the second group. (51 − 1) / 50 =
    // 1 sends it to createLayoutBinding, whose matching case label is the constant
    // LAYOUT_ACTIVITYNOBLEPRIVILEGEDETAIL; that constant must keep the same value as this put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble_privilege_detail, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_gift_detail, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privilege_cp, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prop_mall, 54);
    // activity_prop_of_my takes 55. createLayoutBinding reaches it through the constant
    // LAYOUT_ACTIVITYPROPOFMY, also 55, so both numbers must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prop_of_my, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_records, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_record, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_live_announce, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_live_list_activity, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_live_preview, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_recent, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_support_new, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subs_vip_details, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip_detail, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip_privilege_detail, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_and_promote, 68);
    // activity_test_message takes 69, paired with LAYOUT_ACTIVITYTESTMESSAGE = 69. If only this
    // number changed, nothing would fail to compile: the layout would fall through
    // createLayoutBinding to null, or hit another case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_message, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_ranking, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_accounts, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_analytic, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_branch, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_branch_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_premium_record, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_user_search, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_level, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_support_rank_list, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors_list, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_hot_video, 81);
    // crystal_popup_window takes 82, the first layout without the activity_ prefix. File-name
    // order places crystal_ between activity_ and dialog_, so the ids are ordered by name, not
    // grouped by kind of screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crystal_popup_window, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_chat_limit, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_member_info, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_recommend, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_user_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_broadcast_details_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_live_preview, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_live_tools, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_party_moment, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_props_detail, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_support_reward, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_to_member_hint, 93);
    // dialog_common takes 94 and dialog_common_confirm takes 95. Their tags
    // "layout/dialog_common_0" and "layout/dialog_common_confirm_0" share a prefix, but equals
    // compares whole strings, so neither is accepted for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, 94);
    // dialog_common_confirm takes 95. It is the only local id the View[] overload of getDataBinder
    // handles, and createLayoutBinding wraps a single root into an array for the same class. The
    // literal 95 in that overload, the constant LAYOUT_DIALOGCOMMONCONFIRM and this value must all
    // agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips_with_user, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_tips, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content, 99);
    // dialog_couple_house_ring_buy takes 100, the last id of the second group: (100 − 1) / 50 = 1,
    // still createLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_house_ring_buy, 100);
    // dialog_couple_house_ring_info takes 101, the first id of the third group. (101 − 1) / 50 =
    // 2, and getDataBinder routes that group to createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_house_ring_info, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_privilege, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_privilege_desc, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge_reward, 105);
    // dialog_game_award takes 106 and dialog_game_award_winning takes 107. Their cases build
    // DialogLormeNexBindingImpl and DialogLormeNexWinningBindingImpl, so the binding classes are
    // not named after these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_award, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_award_winning, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_sheep_result, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_announcement_edit, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_chat_limit, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_delete_confirm, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_info, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_join_info, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_manager, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_holiday_guide, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_requirement, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_count_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_income_exchange, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_live_apply_list, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_live_members, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_live_pk_accept, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_live_pk_list, 122);
    // dialog_room_live_pk_list_item takes 123. (123 − 1) / 50 = 2 sends it to
    // createBindingForLayout, where it gets its own binding class although its name reads like a
    // list row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_live_pk_list_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_live_user_info, 124);
    // The eleven dialog_room_pk_* layouts take 125 to 135 in a row. Their cases in
    // createBindingForLayout build DialogGaldeTo*BindingImpl classes, whose names do not follow
    // the layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_create, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_end, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_history, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_invite, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_match, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_result, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_rule, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_search, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_setting, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_support_list, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_time_picker, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_youtube_del, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_youtube_list, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_select, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_customized_banner, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_customized_medal, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_customized_nameplate, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_to_agent, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_super_like, 143);
    // empty_view_for_couple_house takes 144 and empty_view_room_live_apply takes 145. Empty-state
    // layouts go through the same tag check as full screens, so their roots need the generated tag
    // too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_for_couple_house, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_room_live_apply, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_square, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av_chat_room_ranking, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av_chat_room_ranking_sort, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_list, 149);
    // fragment_channel_gift_wall takes 150, the top of the third group: (150 − 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_gift_wall, 150);
    // fragment_chat takes 151, the first id of the fourth group. (151 − 1) / 50 = 3, and
    // getDataBinder routes that group to createLayoutBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_conversation, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_list_search, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_music, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_chat_room_list_new, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_couple_propose, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pk_result, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pk_supporter_rank, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_details, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_diamond, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_diamond_rank, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_members, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_trend, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_center_mine, 164);
    // fragment_game_ranking 165, fragment_game_ranking2 166 and fragment_game_ranking3 167 are
    // three layouts with three binding classes. The digit is part of the layout name and so part
    // of each tag, as in "layout/fragment_game_ranking2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking2, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking3, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list_search, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_member_manager, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_notice_list, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guild_main, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guild_recommend, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_games, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_games_with_type, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_live_list, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_online, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_game, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_common, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medals, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_list, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noble_details, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_beans, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_records, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_live_list, 188);
    // fragment_room_pk_create takes 189. createLayoutBinding2 builds
    // FragmentGaldeToCreateBindingImpl for it, another class not named after its layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_create, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_svip_detail, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_svip_privilege_detail, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_ranking_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_ranking_list_cp, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_ranking_time_sort, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_contact, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_level, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_support_rank_list, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_hot_list, 199);
    // group_empty_view takes 200, the last id of the fourth group: (200 − 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_empty_view, 200);
    // header_av_chat_room_statistics takes 201. (201 − 1) / 50 = 4, so the fifth group and
    // createLayoutBinding3 begin here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_av_chat_room_statistics, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_discover_couple_propose, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_family_trend, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_new, 204);
    // header_noble_privilege_8 takes 205. Its tag ends in "_8_0", the layout name's own "_8"
    // followed by the "_0" every tag here carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_noble_privilege_8, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_transfer_branch, 206);
    // header_view_lucky_box_record takes 207. Its case builds HeaderViewElreRexRecordBindingImpl,
    // a class named differently from the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_lucky_box_record, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_support_info_detail, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arena_skill_record_list, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_channel_detail, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_black_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_props, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_ranking_list, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_recommend, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_statistics, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_top_message, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_user_list, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_user_pk_record, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_backpack, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_backpack_child, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_foodie_bet_choice, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_game_ranking_list, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_gift, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_live_stream_list, 224);
    // item_chat_room_lucky_box_reward takes 225. Its case in createLayoutBinding3 builds
    // ItemChatRoomElreRexRewardBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_lucky_box_reward, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_music_list, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_online_list_new, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_party_moment_list, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_carousel_broadcast_list, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_state_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_bless_gift, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_bless_message, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_ring, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_theme, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_value_info, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_propose_broadcast, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_privilege_broadcast, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_rank_list, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_rank_list_item, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_rank_list_item_more, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_couple_bless_info, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_couple_bless_user_avatar, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_details_member_list, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_details_trend_list, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_diamond_rank, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_square, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_list, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info_mem, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info_mem_rank, 249);
    // item_group_notice_list_question takes 250, the last id handled by createLayoutBinding3: (250
    // − 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice_list_question, 250);
    // item_group_notice_list_view takes 251. (251 − 1) / 50 = 5 routes it to
    // createBindingForLayout2, so the two group-notice rows sit in different methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice_list_view, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_profile_list, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_notice, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover_couple_propose, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discovery_hot_game, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_h5_game, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_list, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_party_game, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_user_list, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_room, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_record_list, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_recommend, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_games_avatar, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_scan, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nameplate_honor_medal_list, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_group_list, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_group_list_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_room_list, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_room_list_item, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_appeal_admin_user, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickerview_menu, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_record_list, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_live_apply, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_live_list, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_live_member, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_live_member_block, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_live_stream, 278);
    // item_room_pk_recommend takes 279. createBindingForLayout2 builds
    // ItemGaldeToRecommendBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_pk_recommend, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_youtube_hot_list_item, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_youtube_play_list_item, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_guard_house_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_premium_list, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_privilege_detail, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_together_game_seat, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_together_game_value_panel, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_ranking_list, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_ranking_list_cp, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_branch_list, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_branch_list_new, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_branch_record_list, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_user_search, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_black_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_nameplate, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitors_list, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_hot_room, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_recycler, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_refresh_recycler, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_room_operation_picker, 299);
    // layout_country_chat_room_list_view1 takes 300, the last id of the sixth group: (300 − 1) /
    // 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_chat_room_list_view1, 300);
    // layout_country_chat_room_list_view2 takes 301 and opens the seventh group: (301 − 1) / 50 =
    // 6, handled by createBindingForLayout3. The three list_view layouts therefore span two
    // methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_chat_room_list_view2, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_chat_room_list_view3, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_picker, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_youtube_refresh_recycler, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_admin_confirm_tips, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_recommend_area_tips, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marquee_item_country_chat_room_list_gift_wall, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marquee_item_country_chat_room_list_rank, 308);
    // tui_fragment_game_tools takes 309. (309 − 1) / 50 = 6 places it in createBindingForLayout3,
    // though its name starts like a fragment layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tui_fragment_game_tools, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_battle_record_empty_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_noble_details_bottom, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_notice_common_user_info, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_av_chat_room_ranking_list_header, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_award_float, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_backgammon_dialog, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carrom_dialog, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_bottom_tools_dialog, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_conversation, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_finger_guessing_game, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_game_fruit_place_confirm, 320);
    // view_chat_room_game_lucky_fruit and its _detail and _result layouts take 321 to 323. Their
    // cases build ViewChatRoomGameGalriVan*BindingImpl classes, named differently from the
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_game_lucky_fruit, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_game_lucky_fruit_detail, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_game_lucky_fruit_result, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_gather_dialog, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_gather_receive_dialog_new, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_music_player, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_music_search, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_seat_pk, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_user_detail2, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_couple_ring_box_top, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cp_level, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crush_dialog, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crystal_winning, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_friend_request, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_family_members_header, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_big_reward, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_big_reward_rule, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_dialog, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_dialog_content, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_guide, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_item, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_my_record, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_rank, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_result_dialog, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_rule, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_wheel, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_greet_dialog, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_bet_repeat_comfirm, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_duck_dialog, 349);
    // view_game_level_detail_marquee takes 350, the last id of the seventh group: (350 − 1) / 50 =
    // 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_level_detail_marquee, 350);
    // view_game_sheep_h5 takes 351. (351 − 1) / 50 = 7 sends it to createTaggedBinding, the eighth
    // and last switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_sheep_h5, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_active, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_media, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_member, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_top, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_h5_games_dialog, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jackaroo_dialog, 357);
    // view_lucky_box_dialog, _record_dialog and _result take 358 to 360. Their cases build
    // ViewElreRexDialogBindingImpl, ViewElreRexRecordDialogBindingImpl and
    // ViewElreRexResultBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_box_dialog, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_box_record_dialog, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_box_result, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mall_bottom_buy, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_chat_room_gift_dialog, 362);
    // view_room_pk takes 363 and view_room_pk_float takes 364. Their cases build
    // ViewGaldeToBindingImpl and ViewGaldeToFloatBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_pk, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_pk_float, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_baloot_dialog, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_ludo_dialog, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svip_detail_marquee, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_total_ranking_list_cp_header, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_total_ranking_list_header, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treasure_create_dialog, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treasure_dialog, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treasure_dialog_pager, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_uno_dialog, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_common, 374);
    // widget_avatar_loop_view_item takes 375, the highest id. A 376th layout would still fall in
    // group 7 ((376 − 1) / 50 = 7) and needs a case added to createTaggedBinding. Id 401 would
    // give group 8, which has no case in getDataBinder's switch and so returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar_loop_view_item, 375);
  }

  // Builds the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding bindLayoutView(DataBindingComponent component, View view, int layoutId, Object tag) {
    // layoutId here is the local id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. A raw
    // resource id passed in would almost never fall in 1 to 50, would match no case and would
    // return null.
    switch (layoutId) {
      // Every case follows one pattern. It accepts only the exact tag string for its layout,
      // returns a new binding on a match, and otherwise throws IllegalArgumentException naming the
      // layout and the tag it found. A null tag never reaches this method, because getDataBinder
      // throws first.
      case 1: {
        // The call is made on the literal, not on tag, so a tag of any type, such as an Integer
        // set by app code, is compared without a ClassCastException and simply fails to match.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is returned at once, so no later case is tested. Every case either returns
          // or throws, which is why none of them needs a break.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Thrown for a tag that is present but different, for example "layout/activity_about_1" or
        // a value set by app code. String concatenation puts the received tag in the message, and
        // a tag object's toString is shown.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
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
      // activity_arena_square, local id 4. A root tagged for a similar layout, such as
      // "layout/fragment_arena_square_0", fails here even though the names overlap, because the
      // whole string is compared.
      case 4: {
        if ("layout/activity_arena_square_0".equals(tag)) {
          return new ActivityArenaSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena_square is invalid. Received: " + tag);
      }
      // activity_av_chat_group, local id 5. A non-String tag whose toString reads the same as the
      // expected text still fails, since String.equals returns false for any argument that is not
      // a String.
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
      // activity_av_chat_room_user_list, local id 10. The case labels here are plain int literals
      // and must equal the put for the same layout in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise
      // getDataBinder delivers the layout to a case whose tag check then throws.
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
      // Local id 13 accepts the tag of activity_broadcast_banner_debug but constructs
      // ActivityElreRelDebugBindingImpl. The tag and message follow the layout name and the class
      // name differs, so both must be updated when the layout is renamed.
      case 13: {
        if ("layout/activity_broadcast_banner_debug_0".equals(tag)) {
          return new ActivityElreRelDebugBindingImpl(component, view);
        }
        // The message names activity_broadcast_banner_debug, the layout, not the binding class, so
        // a failure report points to the layout XML.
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
      // activity_chat_room_list, local id 16. Its tag shares a prefix with
      // activity_chat_room_local_music_list at 17; the full-string comparison keeps them apart.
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
      // activity_chat_room_music, local id 18. fragment_chat_room_music at 154 is a different
      // layout with its own binding class and its own case in createLayoutBinding2.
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
      // activity_chose_login, local id 20. IllegalArgumentException is unchecked, so a mismatch
      // here passes up through getDataBinder to whatever code asked for the binding unless that
      // caller catches it.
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
      // activity_couple_house, local id 24. The tag is checked before the constructor runs, so a
      // mismatched view never gets a partly built binding; the exception comes first.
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
      // activity_family_details is 28 and fragment_family_details is 159. A
      // fragment_family_details root sent with id 28 would fail this check, and the message would
      // show its own tag.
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
      // activity_group_create, local id 32. The layout name appears twice per case, in the tag
      // literal and in the message, and again in the INTERNAL_LAYOUT_ID_LOOKUP put and the
      // LayoutIdHolder key. A rename must change all four.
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
      // activity_group_member_manager, local id 36. The related dialog_group_member_manager (114)
      // and fragment_group_member_manager (169) are routed to other methods by their own ids and
      // tags.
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
      // activity_group_setting, local id 40. A root tagged "layout/activity_group_settings_0"
      // would throw, because the check compares strings character for character.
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
      // activity_list_search, local id 44. The braces around each case body declare no variables,
      // but they keep each case a closed unit that can move between methods when ids shift across
      // a group boundary.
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
      // activity_login is 46 and activity_mail_login is 47. Each has its own binding class, so a
      // screen that swaps between them inflates and binds two separate layouts.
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
      // activity_main, local id 48. Like every case, it rejects a root that has a tag other than
      // "layout/activity_main_0", such as one replaced by app code with setTag after inflation.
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
      // activity_noble_details, local id 50, is the last case here. Local id 51 belongs to
      // createLayoutBinding.
      case 50: {
        if ("layout/activity_noble_details_0".equals(tag)) {
          return new ActivityNobleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble_details is invalid. Received: " + tag);
      }
      // Reached only for ids outside 1 to 50. getDataBinder calls this method only when (id − 1) /
      // 50 = 0 and id > 0, so every id it sends has a case above.
      default:
        return null;
    }
  }

  /**
   * These named constants are the case labels of createLayoutBinding only, covering the second
   * group from 51 to 100; the other methods use int literals. Each must equal the value put for
   * the same layout in INTERNAL_LAYOUT_ID_LOOKUP, for example activity_noble_privilege_detail put
   * as 51.
   */
  private static final int LAYOUT_ACTIVITYNOBLEPRIVILEGEDETAIL = 51;

  private static final int LAYOUT_ACTIVITYPOSTGIFTDETAIL = 52;

  private static final int LAYOUT_ACTIVITYPRIVILEGECP = 53;

  private static final int LAYOUT_ACTIVITYPROPMALL = 54;

  private static final int LAYOUT_ACTIVITYPROPOFMY = 55;

  private static final int LAYOUT_ACTIVITYRECHARGERECORDS = 56;

  /**
   * LAYOUT_ACTIVITYRECYCLER equals the put for activity_recycler. Being private static final ints,
   * these constants are compile-time constants and are legal as case labels.
   */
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

  /**
   * LAYOUT_ACTIVITYTESTMESSAGE is 69. Two constants with the same value would not compile as
   * labels of one switch, which guards against duplicates within this group only.
   */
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

  /**
   * LAYOUT_CRYSTALPOPUPWINDOW is 82, the first constant for a layout outside the activity_ prefix.
   * The name strips underscores from the layout name and upper-cases it.
   */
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

  /**
   * LAYOUT_DIALOGCOMMON is 94. It serves the single-view binding of dialog_common, which is
   * unrelated to the array-based dialog_common_confirm at 95.
   */
  private static final int LAYOUT_DIALOGCOMMON = 94;

  /**
   * LAYOUT_DIALOGCOMMONCONFIRM is 95. The View[] overload of getDataBinder repeats 95 as a literal
   * instead of using this constant, so the two must be kept equal by hand.
   */
  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 95;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 96;

  private static final int LAYOUT_DIALOGCOMMONTIPSWITHUSER = 97;

  private static final int LAYOUT_DIALOGCONFIRMTIPS = 98;

  private static final int LAYOUT_DIALOGCONTENT = 99;

  /**
   * LAYOUT_DIALOGCOUPLEHOUSERINGBUY is 100, the last value of the second group. 101 starts the
   * third group in createBindingForLayout, which uses literals again.
   */
  private static final int LAYOUT_DIALOGCOUPLEHOUSERINGBUY = 100;

  /**
   * Builds the binding for local ids 51 to 100, which getDataBinder sends here when (id − 1) / 50
   * = 1, after checking the root's tag. Each case returns a new binding or throws
   * IllegalArgumentException. An id with no matching label falls out of the switch and returns
   * null.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Switches on the local id, with case labels taken from the LAYOUT_* constants rather than
    // literals.
    switch (layoutId) {
      // Local id 51, activity_noble_privilege_detail, the lowest id this method handles. (51 − 1)
      // / 50 = 1 is the first id that leaves bindLayoutView.
      case  LAYOUT_ACTIVITYNOBLEPRIVILEGEDETAIL: {
        // Like the first group, the comparison is made on the literal, so a tag of any object type
        // is compared without a cast.
        if ("layout/activity_noble_privilege_detail_0".equals(tag)) {
          return new ActivityNoblePrivilegeDetailBindingImpl(bindingComponent, view);
        }
        // The message names the layout and the received tag, so a wrongly inflated view can be
        // traced from the stack trace alone.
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
      // activity_recycler, local id 57, is a generic layout name. Any screen inflating it gets the
      // same ActivityRecyclerBindingImpl, so its binding cannot be told apart by screen from here.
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
      // activity_test_message, local id 69, is handled like every other layout; nothing in this
      // method treats it differently.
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
      // crystal_popup_window, local id 82. A popup's root view needs the same tag as any other
      // root, or binding fails here.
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
      // dialog_common, local id 94. Its binding takes a single View, unlike dialog_common_confirm
      // right after it.
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // dialog_common_confirm, local id 95. The same layout is also handled in the View[] overload
      // of getDataBinder with the literal 95.
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          // DialogCommonConfirmBindingImpl's constructor takes a View array, so the single root is
          // wrapped in a one-element array. The View[] overload of getDataBinder builds the same
          // class from the caller's own array.
          return new DialogCommonConfirmBindingImpl(bindingComponent, new View[]{view});
        }
        // Same message as the View[] path, so a failure reads the same whichever getDataBinder
        // overload was used.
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
      // dialog_couple_house_ring_buy, local id 100, is the last case of the second group.
      case  LAYOUT_DIALOGCOUPLEHOUSERINGBUY: {
        if ("layout/dialog_couple_house_ring_buy_0".equals(tag)) {
          return new DialogCoupleHouseRingBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_buy is invalid. Received: " + tag);
      }
    }
    // Reached when no label matches. There is no default, so the switch falls through to this
    // null; getDataBinder only passes 51 to 100, all of which have a label.
    return null;
  }

  // Picks the binding for a layout ID and throws when the view's tag does not match that layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The local id from INTERNAL_LAYOUT_ID_LOOKUP in the range 101 to 150, reached when (id − 1) /
    // 50 = 2. The labels are int literals.
    switch(layoutId) {
        // Local id 101, dialog_couple_house_ring_info. The ring_buy dialog before it, at 100, is
        // handled by createLayoutBinding, so related dialogs can sit in different methods.
        case  101: {
          if ("layout/dialog_couple_house_ring_info_0".equals(tag)) {
            return new DialogCoupleHouseRingInfoBindingImpl(component, view);
          }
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
        case  105: {
          if ("layout/dialog_first_recharge_reward_0".equals(tag)) {
            return new DialogFirstRechargeRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge_reward is invalid. Received: " + tag);
        }
        // Local id 106, tag of dialog_game_award. The class built is DialogLormeNexBindingImpl, so
        // the tag and the class name have to be updated separately.
        case  106: {
          if ("layout/dialog_game_award_0".equals(tag)) {
            return new DialogLormeNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_award is invalid. Received: " + tag);
        }
        // Local id 107, dialog_game_award_winning, builds DialogLormeNexWinningBindingImpl. A
        // dialog_game_award root sent with this id fails, because the two tags differ by the
        // "_winning" suffix.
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
        // Local id 122, dialog_room_live_pk_list, and 123 after it for its list item. Each has its
        // own tag and binding class.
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
        // Local id 125, tag of dialog_room_pk_create, builds DialogGaldeToCreateBindingImpl. The
        // cases up to 135 keep this pairing for each dialog_room_pk_* layout.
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
        // Local id 135, dialog_room_pk_time_picker, the last of the eleven DialogGaldeTo* cases.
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
        // Local id 144, empty_view_for_couple_house. An empty-state view bound through this mapper
        // must also carry its generated tag, or this case throws.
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
        // Local id 150, fragment_channel_gift_wall, the last case of the third group; 151 goes to
        // createLayoutBinding2.
        case  150: {
          if ("layout/fragment_channel_gift_wall_0".equals(tag)) {
            return new FragmentChannelGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_gift_wall is invalid. Received: " + tag);
        }
    }
    // Falls through to null only for an id with no label; getDataBinder sends 101 to 150 here, all
    // of which have a case.
    return null;
  }
  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the INTERNAL_LAYOUT_ID_LOOKUP value from 151 to 200, reached when (id −
    // 1) / 50 = 3. It is never the R.layout resource id.
    switch(localizedLayoutId) {
      // Local id 151, fragment_chat, the first of the fourth group. The tag
      // "layout/fragment_chat_0" is a prefix of "layout/fragment_chat_conversation_0" without the
      // suffix, but whole-string comparison keeps them apart.
      case 151: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(bindingComponent, view);
        }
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
        if ("layout/fragment_game_ranking_0".equals(tag)) {
          return new FragmentGameRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
      }
      // Local id 166, fragment_game_ranking2. The digit is part of both the tag and the class
      // name, FragmentGameRanking2BindingImpl.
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
      // Local id 189, tag of fragment_room_pk_create. The binding class is
      // FragmentGaldeToCreateBindingImpl, named differently from the layout.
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
      // Local id 200, group_empty_view, the last case of the fourth group. Its name does not start
      // with fragment_, but it sorts here by file name.
      case 200: {
        if ("layout/group_empty_view_0".equals(tag)) {
          return new GroupEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_empty_view is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id without a case. The range 151 to 200 that getDataBinder sends
    // here is fully covered.
    return null;
  }

  // Creates the binding for layout ids 201 to 250, after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The local id in the range 201 to 250, reached when (id − 1) / 50 = 4. Case labels are int
    // literals.
    switch (layoutId) {
      // Local id 201, header_av_chat_room_statistics, the first of the fifth group.
      // item_av_chat_room_statistics at 215 is a different layout with its own binding class.
      case 201: {
        if ("layout/header_av_chat_room_statistics_0".equals(tag)) {
          return new HeaderAvChatRoomStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_av_chat_room_statistics is invalid. Received: " + tag);
      }
      case 202: {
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
      // Local id 205, header_noble_privilege_8. The tag ends "_8_0"; omitting either part makes
      // this case throw.
      case 205: {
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
      // Local id 207, tag of header_view_lucky_box_record. The binding built is
      // HeaderViewElreRexRecordBindingImpl, so the class name does not follow the layout name.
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
      // Local id 225, tag of item_chat_room_lucky_box_reward. The class built is
      // ItemChatRoomElreRexRewardBindingImpl.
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
        if ("layout/item_group_info_mem_rank_0".equals(tag)) {
          return new ItemGroupInfoMemRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
      }
      // Local id 250, item_group_notice_list_question, the last case here. Its sibling
      // item_group_notice_list_view at 251 is in createBindingForLayout2.
      case 250: {
        if ("layout/item_group_notice_list_question_0".equals(tag)) {
          return new ItemGroupNoticeListQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
      }
    }
    // Falls through to null for an id without a case. getDataBinder passes only 201 to 250, and
    // each of them has one.
    return null;
  }
  // Creates the binding for layout ids 251..300, checking the view's tag first.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The local id in the range 251 to 300, reached when (id − 1) / 50 = 5.
    switch(layoutId) {
      // Local id 251, item_group_notice_list_view, the first of the sixth group.
      case 251: {
        if ("layout/item_group_notice_list_view_0".equals(tag)) {
          return new ItemGroupNoticeListViewBindingImpl(bindingComponent, view);
        }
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
      // Local id 256, item_home_games_h5_game. The "h5" appears in the tag as is and as "H5" in
      // the class name, ItemHomeGamesH5GameBindingImpl.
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
      // Local id 279, tag of item_room_pk_recommend. The class built is
      // ItemGaldeToRecommendBindingImpl.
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
      case 288: {
        if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
          return new ItemTotalRankingListCpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
      }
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
      // Local id 297, layout_base_recycler. Any screen that inflates this shared layout gets the
      // same LayoutBaseRecyclerBindingImpl.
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
      // Local id 300, layout_country_chat_room_list_view1, the last case of the sixth group. view2
      // and view3 at 301 and 302 are in createBindingForLayout3.
      case 300: {
        if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
          return new LayoutCountryChatRoomListView1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
      }
    }
    // Returns null only when the id has no label. The 251 to 300 range that getDataBinder routes
    // here is fully covered.
    return null;
  }

  /**
   * Builds the binding for local ids 301 to 350, reached when (id − 1) / 50 = 6. Like the others,
   * it checks the root's tag first and throws IllegalArgumentException on a mismatch. An id
   * without a case returns null.
   */
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the INTERNAL_LAYOUT_ID_LOOKUP value, not the R.layout id.
    switch(localizedLayoutId) {
      // Local id 301, layout_country_chat_room_list_view2. Its view1 sibling at 300 is handled in
      // createBindingForLayout2.
      case  301: {
        if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
          return new LayoutCountryChatRoomListView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
      }
      case  302: {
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
      // Local id 309, tui_fragment_game_tools. The tag and class keep the "tui_" prefix,
      // TuiFragmentGameToolsBindingImpl.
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
      // Local id 321, tag of view_chat_room_game_lucky_fruit. The class built is
      // ViewChatRoomGameGalriVanBindingImpl.
      case  321: {
        if ("layout/view_chat_room_game_lucky_fruit_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit is invalid. Received: " + tag);
      }
      // Local id 322, the _detail variant, builds ViewChatRoomGameGalriVanDetailBindingImpl.
      case  322: {
        if ("layout/view_chat_room_game_lucky_fruit_detail_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit_detail is invalid. Received: " + tag);
      }
      // Local id 323, the _result variant, builds ViewChatRoomGameGalriVanResultBindingImpl.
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
      // Local id 348, view_game_bet_repeat_comfirm. The tag uses the layout's own spelling
      // "comfirm", and a root tagged "..._confirm_0" would throw here.
      case  348: {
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
      // Local id 350, view_game_level_detail_marquee, the last case of the seventh group; 351 is
      // in createTaggedBinding.
      case  350: {
        if ("layout/view_game_level_detail_marquee_0".equals(tag)) {
          return new ViewGameLevelDetailMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_level_detail_marquee is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for an id without a case. The range 301 to 350 sent here is fully
    // covered.
    return null;
  }

  /**
   * Builds the binding for local ids 351 to 375, the last, partly filled group reached when (id −
   * 1) / 50 = 7. It has 25 cases, not 50. A future id from 376 to 400 would also land here and
   * needs a case added, or it returns null.
   */
  private final ViewDataBinding createTaggedBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagObj) {
    // tagObj is the root's tag, already checked non-null by getDataBinder.
    switch(localizedLayoutId) {
      // Local id 351, view_game_sheep_h5, the first of the eighth group.
      case 351: {
        if ("layout/view_game_sheep_h5_0".equals(tagObj)) {
          return new ViewGameSheepH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_sheep_h5 is invalid. Received: " + tagObj);
      }
      case 352: {
        if ("layout/view_group_info_detail_active_0".equals(tagObj)) {
          return new ViewGroupInfoDetailActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_active is invalid. Received: " + tagObj);
      }
      case 353: {
        if ("layout/view_group_info_detail_media_0".equals(tagObj)) {
          return new ViewGroupInfoDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_media is invalid. Received: " + tagObj);
      }
      case 354: {
        if ("layout/view_group_info_detail_member_0".equals(tagObj)) {
          return new ViewGroupInfoDetailMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_member is invalid. Received: " + tagObj);
      }
      case 355: {
        if ("layout/view_group_info_detail_top_0".equals(tagObj)) {
          return new ViewGroupInfoDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_top is invalid. Received: " + tagObj);
      }
      case 356: {
        if ("layout/view_h5_games_dialog_0".equals(tagObj)) {
          return new ViewH5GamesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_h5_games_dialog is invalid. Received: " + tagObj);
      }
      case 357: {
        if ("layout/view_jackaroo_dialog_0".equals(tagObj)) {
          return new ViewJackarooDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jackaroo_dialog is invalid. Received: " + tagObj);
      }
      // Local id 358, tag of view_lucky_box_dialog, builds ViewElreRexDialogBindingImpl; 359 and
      // 360 pair the _record_dialog and _result layouts with ViewElreRexRecordDialogBindingImpl
      // and ViewElreRexResultBindingImpl.
      case 358: {
        if ("layout/view_lucky_box_dialog_0".equals(tagObj)) {
          return new ViewElreRexDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_dialog is invalid. Received: " + tagObj);
      }
      case 359: {
        if ("layout/view_lucky_box_record_dialog_0".equals(tagObj)) {
          return new ViewElreRexRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_record_dialog is invalid. Received: " + tagObj);
      }
      case 360: {
        if ("layout/view_lucky_box_result_0".equals(tagObj)) {
          return new ViewElreRexResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_result is invalid. Received: " + tagObj);
      }
      case 361: {
        if ("layout/view_mall_bottom_buy_0".equals(tagObj)) {
          return new ViewMallBottomBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mall_bottom_buy is invalid. Received: " + tagObj);
      }
      case 362: {
        if ("layout/view_new_chat_room_gift_dialog_0".equals(tagObj)) {
          return new ViewNewChatRoomGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_chat_room_gift_dialog is invalid. Received: " + tagObj);
      }
      // Local id 363, tag of view_room_pk, builds ViewGaldeToBindingImpl.
      case 363: {
        if ("layout/view_room_pk_0".equals(tagObj)) {
          return new ViewGaldeToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_pk is invalid. Received: " + tagObj);
      }
      // Local id 364, view_room_pk_float, builds ViewGaldeToFloatBindingImpl. The "_float" suffix
      // separates its tag from view_room_pk's.
      case 364: {
        if ("layout/view_room_pk_float_0".equals(tagObj)) {
          return new ViewGaldeToFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_pk_float is invalid. Received: " + tagObj);
      }
      case 365: {
        if ("layout/view_sud_baloot_dialog_0".equals(tagObj)) {
          return new ViewSudBalootDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_baloot_dialog is invalid. Received: " + tagObj);
      }
      case 366: {
        if ("layout/view_sud_ludo_dialog_0".equals(tagObj)) {
          return new ViewSudLudoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_ludo_dialog is invalid. Received: " + tagObj);
      }
      case 367: {
        if ("layout/view_svip_detail_marquee_0".equals(tagObj)) {
          return new ViewSvipDetailMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_detail_marquee is invalid. Received: " + tagObj);
      }
      case 368: {
        if ("layout/view_total_ranking_list_cp_header_0".equals(tagObj)) {
          return new ViewTotalRankingListCpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_cp_header is invalid. Received: " + tagObj);
      }
      case 369: {
        if ("layout/view_total_ranking_list_header_0".equals(tagObj)) {
          return new ViewTotalRankingListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_header is invalid. Received: " + tagObj);
      }
      case 370: {
        if ("layout/view_treasure_create_dialog_0".equals(tagObj)) {
          return new ViewTreasureCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_create_dialog is invalid. Received: " + tagObj);
      }
      case 371: {
        if ("layout/view_treasure_dialog_0".equals(tagObj)) {
          return new ViewTreasureDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_dialog is invalid. Received: " + tagObj);
      }
      case 372: {
        if ("layout/view_treasure_dialog_pager_0".equals(tagObj)) {
          return new ViewTreasureDialogPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_dialog_pager is invalid. Received: " + tagObj);
      }
      case 373: {
        if ("layout/view_uno_dialog_0".equals(tagObj)) {
          return new ViewUnoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_uno_dialog is invalid. Received: " + tagObj);
      }
      case 374: {
        if ("layout/view_user_common_0".equals(tagObj)) {
          return new ViewUserCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tagObj);
      }
      // Local id 375, widget_avatar_loop_view_item, the highest id stored in
      // INTERNAL_LAYOUT_ID_LOOKUP and the last case overall.
      case 375: {
        if ("layout/widget_avatar_loop_view_item_0".equals(tagObj)) {
          return new WidgetAvatarLoopViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tagObj);
      }
    }
    // Reached only for an id without a case. The values 351 to 375 that getDataBinder can send
    // here each have one.
    return null;
  }

  /**
   * Returns the mappers of other packages that have their own data-binding layouts, so that the
   * data-binding runtime can combine them with this one. This class answers only for the 375
   * layouts in its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The mapper from the androidx data-binding baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper generated for the com.chad.library package, whose layouts use data binding too.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper of the com.lorvofen.feature.live package; its layouts and tags are resolved
    // there, not in this class's tables.
    result.add(new com.lorvofen.feature.live.DataBinderMapperImpl());
    // The mapper of the com.lorvofen.game package.
    result.add(new com.lorvofen.game.DataBinderMapperImpl());
    // The mapper of the com.lorvofen.lib package. A new instance of each mapper is created on
    // every call; nothing is cached here.
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding variable id from BrIdHolder. Ids 0 to 25 have names;
   * any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id such as 26 or −1 yields null rather
    // than throwing. The first call triggers BrIdHolder's static initialiser.
    String tmpVal = BrIdHolder.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. It looks up the local id, requires a non-null tag
   * and dispatches by groups of 50 to the eight switch methods. A layout this mapper does not own
   * returns null, so another mapper can answer for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the R.layout id into the local id 1 to 375. Any id never put, such as a layout from
    // one of the dependency packages, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is needed because (0 − 1) / 50 is 0 in Java, since integer division truncates
    // toward zero. Without it an unknown layout would be dispatched to bindLayoutView and fall to
    // its default.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not looked at here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to any layout, so this throws instead of
        // returning null. A view from a layout without the data-binding tag fails here, not in a
        // tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50: (1 − 1) / 50 = 0 and (50 − 1) / 50 = 0.
        case 0: {
          return bindLayoutView(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100, for example (95 − 1) / 50 = 1 for dialog_common_confirm.
        case 1: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150, for example (125 − 1) / 50 = 2 for dialog_room_pk_create.
        case 2: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Local ids 151 to 200, for example (189 − 1) / 50 = 3 for fragment_room_pk_create.
        case 3: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        // Local ids 201 to 250, for example (225 − 1) / 50 = 4 for
        // item_chat_room_lucky_box_reward.
        case 4: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        // Local ids 251 to 300, for example (279 − 1) / 50 = 5 for item_room_pk_recommend.
        case 5: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        // Local ids 301 to 350, for example (321 − 1) / 50 = 6 for
        // view_chat_room_game_lucky_fruit.
        case 6: {
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        }
        // Local ids 351 to 375, for example (375 − 1) / 50 = 7. A group number of 8 or more has no
        // case and falls through to null.
        case 7: {
          return createTaggedBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in INTERNAL_LAYOUT_ID_LOOKUP, or for a group number without a case.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id through LayoutIdHolder. A null tag or a tag
   * not in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 without loading LayoutIdHolder. HashMap.get(null)
    // would return null here anyway, since no null key is stored.
    if (tag == null) {
      return 0;
    }
    // The first call loads LayoutIdHolder and runs its 375 puts. Later calls are a single hash
    // lookup.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the int is returned. For example, "layout/dialog_common_confirm_0" returns
    // R.layout.dialog_common_confirm.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding from several root views, using only the first view's tag. Only
   * dialog_common_confirm, local id 95, has a case here. Any other layout of this mapper returns
   * null through this overload, even when its tag is valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, so this never throws
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
      // Nothing to bind, so no mapper lookup or tag check is made.
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout gives 0 and skips to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly, not on the group number, since a single case is
      // handled.
      switch(localizedLayoutId) {
        // 95 is a literal that must equal LAYOUT_DIALOGCOMMONCONFIRM and the put for
        // dialog_common_confirm. If they drift apart, this overload returns null for that layout.
        case 95: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            // The caller's whole array goes to the constructor, the same one createLayoutBinding
            // uses with a one-element array.
            return new DialogCommonConfirmBindingImpl(component, view);
          }
          // The message matches the single-view path, so both overloads report a wrong tag the
          // same way.
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
      }
    }
    // Returned for every local id other than 95 and for unknown layouts.
    return null;
  }

  // Maps generated layout tags to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * Built on first use: the JVM initialises a nested static class only when it is first
     * accessed, so the 375 puts run at the first getLayoutId call, not when DataBinderMapperImpl
     * loads. Capacity 375 gives a 512-slot table whose resize threshold is 512 × 0.75 = 384, so
     * all 375 entries fit without rehashing. All writes happen in the static initialiser, which
     * the JVM runs once before any reader can use the class.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(375);

    static {
      // Each key is the exact tag string: the "layout/" prefix, the layout file name, then "_0".
      // Lookups use HashMap.get, so a tag that differs in case, prefix or suffix matches nothing
      // and gives null rather than an id. The entries run in file-name order only for reading,
      // since a HashMap lookup does not depend on insertion order. The values are int constants
      // from the imported com.lorvofen.starvoice.R.layout. Renaming or removing a layout file removes
      // its field there, and the matching line then stops compiling.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      // Each tag here must match the literal in the matching switch case exactly; getLayoutId and
      // getDataBinder agree only when both use the same string.
      layoutIds.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      layoutIds.put("layout/activity_account_recharge_0", R.layout.activity_account_recharge);
      layoutIds.put("layout/activity_arena_square_0", R.layout.activity_arena_square);
      layoutIds.put("layout/activity_av_chat_group_0", R.layout.activity_av_chat_group);
      layoutIds.put("layout/activity_av_chat_room_props_0", R.layout.activity_av_chat_room_props);
      layoutIds.put("layout/activity_av_chat_room_ranking_0", R.layout.activity_av_chat_room_ranking);
      layoutIds.put("layout/activity_av_chat_room_setting_0", R.layout.activity_av_chat_room_setting);
      layoutIds.put("layout/activity_av_chat_room_statistics_0", R.layout.activity_av_chat_room_statistics);
      layoutIds.put("layout/activity_av_chat_room_user_list_0", R.layout.activity_av_chat_room_user_list);
      layoutIds.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      layoutIds.put("layout/activity_blocked_list_0", R.layout.activity_blocked_list);
      // The tag follows the layout name activity_broadcast_banner_debug, although the binding
      // class built for it is ActivityElreRelDebugBindingImpl.
      layoutIds.put("layout/activity_broadcast_banner_debug_0", R.layout.activity_broadcast_banner_debug);
      layoutIds.put("layout/activity_chat_room_game_ranking_0", R.layout.activity_chat_room_game_ranking);
      layoutIds.put("layout/activity_chat_room_gift_list_new_0", R.layout.activity_chat_room_gift_list_new);
      layoutIds.put("layout/activity_chat_room_list_0", R.layout.activity_chat_room_list);
      layoutIds.put("layout/activity_chat_room_local_music_list_0", R.layout.activity_chat_room_local_music_list);
      layoutIds.put("layout/activity_chat_room_music_0", R.layout.activity_chat_room_music);
      layoutIds.put("layout/activity_chat_room_operate_0", R.layout.activity_chat_room_operate);
      layoutIds.put("layout/activity_chose_login_0", R.layout.activity_chose_login);
      layoutIds.put("layout/activity_common_view_0", R.layout.activity_common_view);
      layoutIds.put("layout/activity_country_chat_room_list_new_0", R.layout.activity_country_chat_room_list_new);
      layoutIds.put("layout/activity_country_state_select_0", R.layout.activity_country_state_select);
      layoutIds.put("layout/activity_couple_house_0", R.layout.activity_couple_house);
      layoutIds.put("layout/activity_couple_proposal_0", R.layout.activity_couple_proposal);
      layoutIds.put("layout/activity_couple_ring_box_0", R.layout.activity_couple_ring_box);
      layoutIds.put("layout/activity_cp_rank_list_0", R.layout.activity_cp_rank_list);
      layoutIds.put("layout/activity_family_details_0", R.layout.activity_family_details);
      layoutIds.put("layout/activity_game_center_0", R.layout.activity_game_center);
      layoutIds.put("layout/activity_game_sheep_match_0", R.layout.activity_game_sheep_match);
      layoutIds.put("layout/activity_group_apply_0", R.layout.activity_group_apply);
      layoutIds.put("layout/activity_group_create_0", R.layout.activity_group_create);
      layoutIds.put("layout/activity_group_info_detail_0", R.layout.activity_group_info_detail);
      layoutIds.put("layout/activity_group_join_verify_0", R.layout.activity_group_join_verify);
      layoutIds.put("layout/activity_group_member_0", R.layout.activity_group_member);
      layoutIds.put("layout/activity_group_member_manager_0", R.layout.activity_group_member_manager);
      layoutIds.put("layout/activity_group_question_0", R.layout.activity_group_question);
      layoutIds.put("layout/activity_group_question_create_0", R.layout.activity_group_question_create);
      layoutIds.put("layout/activity_group_recommend_0", R.layout.activity_group_recommend);
      layoutIds.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      layoutIds.put("layout/activity_group_sort_list_0", R.layout.activity_group_sort_list);
      layoutIds.put("layout/activity_home_broadcast_0", R.layout.activity_home_broadcast);
      layoutIds.put("layout/activity_image_video_scan_0", R.layout.activity_image_video_scan);
      layoutIds.put("layout/activity_list_search_0", R.layout.activity_list_search);
      layoutIds.put("layout/activity_live_record_0", R.layout.activity_live_record);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_mail_login_0", R.layout.activity_mail_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_my_info_0", R.layout.activity_my_info);
      // activity_noble_details is the last layout of the first group in INTERNAL_LAYOUT_ID_LOOKUP.
      // This map has no groups, so its entry is no different from the others.
      layoutIds.put("layout/activity_noble_details_0", R.layout.activity_noble_details);
      layoutIds.put("layout/activity_noble_privilege_detail_0", R.layout.activity_noble_privilege_detail);
      layoutIds.put("layout/activity_post_gift_detail_0", R.layout.activity_post_gift_detail);
      layoutIds.put("layout/activity_privilege_cp_0", R.layout.activity_privilege_cp);
      layoutIds.put("layout/activity_prop_mall_0", R.layout.activity_prop_mall);
      layoutIds.put("layout/activity_prop_of_my_0", R.layout.activity_prop_of_my);
      layoutIds.put("layout/activity_recharge_records_0", R.layout.activity_recharge_records);
      layoutIds.put("layout/activity_recycler_0", R.layout.activity_recycler);
      layoutIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutIds.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
      layoutIds.put("layout/activity_room_live_announce_0", R.layout.activity_room_live_announce);
      layoutIds.put("layout/activity_room_live_list_activity_0", R.layout.activity_room_live_list_activity);
      layoutIds.put("layout/activity_room_live_preview_0", R.layout.activity_room_live_preview);
      layoutIds.put("layout/activity_room_recent_0", R.layout.activity_room_recent);
      layoutIds.put("layout/activity_room_support_new_0", R.layout.activity_room_support_new);
      layoutIds.put("layout/activity_subs_vip_details_0", R.layout.activity_subs_vip_details);
      layoutIds.put("layout/activity_svip_detail_0", R.layout.activity_svip_detail);
      layoutIds.put("layout/activity_svip_privilege_detail_0", R.layout.activity_svip_privilege_detail);
      layoutIds.put("layout/activity_task_and_promote_0", R.layout.activity_task_and_promote);
      layoutIds.put("layout/activity_test_message_0", R.layout.activity_test_message);
      layoutIds.put("layout/activity_total_ranking_0", R.layout.activity_total_ranking);
      layoutIds.put("layout/activity_transfer_accounts_0", R.layout.activity_transfer_accounts);
      layoutIds.put("layout/activity_transfer_analytic_0", R.layout.activity_transfer_analytic);
      layoutIds.put("layout/activity_transfer_branch_0", R.layout.activity_transfer_branch);
      layoutIds.put("layout/activity_transfer_branch_list_0", R.layout.activity_transfer_branch_list);
      layoutIds.put("layout/activity_transfer_premium_record_0", R.layout.activity_transfer_premium_record);
      layoutIds.put("layout/activity_transfer_user_search_0", R.layout.activity_transfer_user_search);
      layoutIds.put("layout/activity_user_level_0", R.layout.activity_user_level);
      layoutIds.put("layout/activity_user_support_rank_list_0", R.layout.activity_user_support_rank_list);
      layoutIds.put("layout/activity_visitors_list_0", R.layout.activity_visitors_list);
      layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutIds.put("layout/activity_youtube_hot_video_0", R.layout.activity_youtube_hot_video);
      layoutIds.put("layout/crystal_popup_window_0", R.layout.crystal_popup_window);
      layoutIds.put("layout/dialog_av_chat_room_chat_limit_0", R.layout.dialog_av_chat_room_chat_limit);
      layoutIds.put("layout/dialog_av_chat_room_member_info_0", R.layout.dialog_av_chat_room_member_info);
      layoutIds.put("layout/dialog_av_chat_room_recommend_0", R.layout.dialog_av_chat_room_recommend);
      layoutIds.put("layout/dialog_av_chat_room_user_list_0", R.layout.dialog_av_chat_room_user_list);
      layoutIds.put("layout/dialog_broadcast_details_view_0", R.layout.dialog_broadcast_details_view);
      layoutIds.put("layout/dialog_chat_room_live_preview_0", R.layout.dialog_chat_room_live_preview);
      layoutIds.put("layout/dialog_chat_room_live_tools_0", R.layout.dialog_chat_room_live_tools);
      layoutIds.put("layout/dialog_chat_room_party_moment_0", R.layout.dialog_chat_room_party_moment);
      layoutIds.put("layout/dialog_chat_room_props_detail_0", R.layout.dialog_chat_room_props_detail);
      layoutIds.put("layout/dialog_chat_room_support_reward_0", R.layout.dialog_chat_room_support_reward);
      layoutIds.put("layout/dialog_chat_room_to_member_hint_0", R.layout.dialog_chat_room_to_member_hint);
      layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
      // Resolves to R.layout.dialog_common_confirm, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // local id 95, the only id both getDataBinder overloads accept.
      layoutIds.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      layoutIds.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      layoutIds.put("layout/dialog_common_tips_with_user_0", R.layout.dialog_common_tips_with_user);
      layoutIds.put("layout/dialog_confirm_tips_0", R.layout.dialog_confirm_tips);
      layoutIds.put("layout/dialog_content_0", R.layout.dialog_content);
      layoutIds.put("layout/dialog_couple_house_ring_buy_0", R.layout.dialog_couple_house_ring_buy);
      layoutIds.put("layout/dialog_couple_house_ring_info_0", R.layout.dialog_couple_house_ring_info);
      layoutIds.put("layout/dialog_cp_privilege_0", R.layout.dialog_cp_privilege);
      layoutIds.put("layout/dialog_cp_privilege_desc_0", R.layout.dialog_cp_privilege_desc);
      layoutIds.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      layoutIds.put("layout/dialog_first_recharge_reward_0", R.layout.dialog_first_recharge_reward);
      // dialog_game_award and dialog_game_award_winning map to their own R.layout ids here, and
      // the switch methods build DialogLormeNex* classes for them.
      layoutIds.put("layout/dialog_game_award_0", R.layout.dialog_game_award);
      layoutIds.put("layout/dialog_game_award_winning_0", R.layout.dialog_game_award_winning);
      layoutIds.put("layout/dialog_game_sheep_result_0", R.layout.dialog_game_sheep_result);
      layoutIds.put("layout/dialog_group_announcement_edit_0", R.layout.dialog_group_announcement_edit);
      layoutIds.put("layout/dialog_group_chat_limit_0", R.layout.dialog_group_chat_limit);
      layoutIds.put("layout/dialog_group_member_delete_confirm_0", R.layout.dialog_group_member_delete_confirm);
      layoutIds.put("layout/dialog_group_member_info_0", R.layout.dialog_group_member_info);
      layoutIds.put("layout/dialog_group_member_join_info_0", R.layout.dialog_group_member_join_info);
      layoutIds.put("layout/dialog_group_member_manager_0", R.layout.dialog_group_member_manager);
      layoutIds.put("layout/dialog_holiday_guide_0", R.layout.dialog_holiday_guide);
      layoutIds.put("layout/dialog_level_requirement_0", R.layout.dialog_level_requirement);
      layoutIds.put("layout/dialog_live_count_detail_0", R.layout.dialog_live_count_detail);
      layoutIds.put("layout/dialog_reward_income_exchange_0", R.layout.dialog_reward_income_exchange);
      layoutIds.put("layout/dialog_room_live_apply_list_0", R.layout.dialog_room_live_apply_list);
      layoutIds.put("layout/dialog_room_live_members_0", R.layout.dialog_room_live_members);
      layoutIds.put("layout/dialog_room_live_pk_accept_0", R.layout.dialog_room_live_pk_accept);
      layoutIds.put("layout/dialog_room_live_pk_list_0", R.layout.dialog_room_live_pk_list);
      layoutIds.put("layout/dialog_room_live_pk_list_item_0", R.layout.dialog_room_live_pk_list_item);
      layoutIds.put("layout/dialog_room_live_user_info_0", R.layout.dialog_room_live_user_info);
      // The eleven dialog_room_pk_* tags from here on map to their layout ids by name, while their
      // bindings are DialogGaldeTo* classes.
      layoutIds.put("layout/dialog_room_pk_create_0", R.layout.dialog_room_pk_create);
      layoutIds.put("layout/dialog_room_pk_end_0", R.layout.dialog_room_pk_end);
      layoutIds.put("layout/dialog_room_pk_history_0", R.layout.dialog_room_pk_history);
      layoutIds.put("layout/dialog_room_pk_invite_0", R.layout.dialog_room_pk_invite);
      layoutIds.put("layout/dialog_room_pk_match_0", R.layout.dialog_room_pk_match);
      layoutIds.put("layout/dialog_room_pk_result_0", R.layout.dialog_room_pk_result);
      layoutIds.put("layout/dialog_room_pk_rule_0", R.layout.dialog_room_pk_rule);
      layoutIds.put("layout/dialog_room_pk_search_0", R.layout.dialog_room_pk_search);
      layoutIds.put("layout/dialog_room_pk_setting_0", R.layout.dialog_room_pk_setting);
      layoutIds.put("layout/dialog_room_pk_support_list_0", R.layout.dialog_room_pk_support_list);
      layoutIds.put("layout/dialog_room_pk_time_picker_0", R.layout.dialog_room_pk_time_picker);
      layoutIds.put("layout/dialog_room_youtube_del_0", R.layout.dialog_room_youtube_del);
      layoutIds.put("layout/dialog_room_youtube_list_0", R.layout.dialog_room_youtube_list);
      layoutIds.put("layout/dialog_sms_select_0", R.layout.dialog_sms_select);
      layoutIds.put("layout/dialog_svip_customized_banner_0", R.layout.dialog_svip_customized_banner);
      layoutIds.put("layout/dialog_svip_customized_medal_0", R.layout.dialog_svip_customized_medal);
      layoutIds.put("layout/dialog_svip_customized_nameplate_0", R.layout.dialog_svip_customized_nameplate);
      layoutIds.put("layout/dialog_transfer_to_agent_0", R.layout.dialog_transfer_to_agent);
      layoutIds.put("layout/dialog_user_super_like_0", R.layout.dialog_user_super_like);
      layoutIds.put("layout/empty_view_for_couple_house_0", R.layout.empty_view_for_couple_house);
      layoutIds.put("layout/empty_view_room_live_apply_0", R.layout.empty_view_room_live_apply);
      layoutIds.put("layout/fragment_arena_square_0", R.layout.fragment_arena_square);
      layoutIds.put("layout/fragment_av_chat_room_ranking_0", R.layout.fragment_av_chat_room_ranking);
      layoutIds.put("layout/fragment_av_chat_room_ranking_sort_0", R.layout.fragment_av_chat_room_ranking_sort);
      layoutIds.put("layout/fragment_blocked_list_0", R.layout.fragment_blocked_list);
      layoutIds.put("layout/fragment_channel_gift_wall_0", R.layout.fragment_channel_gift_wall);
      layoutIds.put("layout/fragment_chat_0", R.layout.fragment_chat);
      layoutIds.put("layout/fragment_chat_conversation_0", R.layout.fragment_chat_conversation);
      layoutIds.put("layout/fragment_chat_room_list_search_0", R.layout.fragment_chat_room_list_search);
      layoutIds.put("layout/fragment_chat_room_music_0", R.layout.fragment_chat_room_music);
      layoutIds.put("layout/fragment_country_chat_room_list_new_0", R.layout.fragment_country_chat_room_list_new);
      layoutIds.put("layout/fragment_couple_propose_0", R.layout.fragment_couple_propose);
      layoutIds.put("layout/fragment_dialog_pk_result_0", R.layout.fragment_dialog_pk_result);
      layoutIds.put("layout/fragment_dialog_pk_supporter_rank_0", R.layout.fragment_dialog_pk_supporter_rank);
      layoutIds.put("layout/fragment_family_details_0", R.layout.fragment_family_details);
      layoutIds.put("layout/fragment_family_diamond_0", R.layout.fragment_family_diamond);
      layoutIds.put("layout/fragment_family_diamond_rank_0", R.layout.fragment_family_diamond_rank);
      layoutIds.put("layout/fragment_family_members_0", R.layout.fragment_family_members);
      layoutIds.put("layout/fragment_family_trend_0", R.layout.fragment_family_trend);
      layoutIds.put("layout/fragment_game_center_mine_0", R.layout.fragment_game_center_mine);
      layoutIds.put("layout/fragment_game_ranking_0", R.layout.fragment_game_ranking);
      // "layout/fragment_game_ranking2_0" and its neighbours differ only by a digit, and each is a
      // distinct key.
      layoutIds.put("layout/fragment_game_ranking2_0", R.layout.fragment_game_ranking2);
      layoutIds.put("layout/fragment_game_ranking3_0", R.layout.fragment_game_ranking3);
      layoutIds.put("layout/fragment_group_list_search_0", R.layout.fragment_group_list_search);
      layoutIds.put("layout/fragment_group_member_manager_0", R.layout.fragment_group_member_manager);
      layoutIds.put("layout/fragment_group_notice_list_0", R.layout.fragment_group_notice_list);
      layoutIds.put("layout/fragment_guild_main_0", R.layout.fragment_guild_main);
      layoutIds.put("layout/fragment_guild_recommend_0", R.layout.fragment_guild_recommend);
      layoutIds.put("layout/fragment_home_games_0", R.layout.fragment_home_games);
      layoutIds.put("layout/fragment_home_games_with_type_0", R.layout.fragment_home_games_with_type);
      layoutIds.put("layout/fragment_home_live_list_0", R.layout.fragment_home_live_list);
      layoutIds.put("layout/fragment_home_online_0", R.layout.fragment_home_online);
      layoutIds.put("layout/fragment_main_game_0", R.layout.fragment_main_game);
      layoutIds.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      layoutIds.put("layout/fragment_mall_common_0", R.layout.fragment_mall_common);
      layoutIds.put("layout/fragment_medals_0", R.layout.fragment_medals);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_nearby_list_0", R.layout.fragment_nearby_list);
      layoutIds.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      layoutIds.put("layout/fragment_noble_details_0", R.layout.fragment_noble_details);
      layoutIds.put("layout/fragment_recharge_beans_0", R.layout.fragment_recharge_beans);
      layoutIds.put("layout/fragment_recharge_records_0", R.layout.fragment_recharge_records);
      layoutIds.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      layoutIds.put("layout/fragment_room_live_list_0", R.layout.fragment_room_live_list);
      // The fragment_room_pk_create tag maps to R.layout.fragment_room_pk_create; its binding
      // class is FragmentGaldeToCreateBindingImpl.
      layoutIds.put("layout/fragment_room_pk_create_0", R.layout.fragment_room_pk_create);
      layoutIds.put("layout/fragment_svip_detail_0", R.layout.fragment_svip_detail);
      layoutIds.put("layout/fragment_svip_privilege_detail_0", R.layout.fragment_svip_privilege_detail);
      layoutIds.put("layout/fragment_total_ranking_list_0", R.layout.fragment_total_ranking_list);
      layoutIds.put("layout/fragment_total_ranking_list_cp_0", R.layout.fragment_total_ranking_list_cp);
      layoutIds.put("layout/fragment_total_ranking_time_sort_0", R.layout.fragment_total_ranking_time_sort);
      layoutIds.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      layoutIds.put("layout/fragment_user_contact_0", R.layout.fragment_user_contact);
      layoutIds.put("layout/fragment_user_level_0", R.layout.fragment_user_level);
      layoutIds.put("layout/fragment_user_support_rank_list_0", R.layout.fragment_user_support_rank_list);
      layoutIds.put("layout/fragment_youtube_hot_list_0", R.layout.fragment_youtube_hot_list);
      layoutIds.put("layout/group_empty_view_0", R.layout.group_empty_view);
      layoutIds.put("layout/header_av_chat_room_statistics_0", R.layout.header_av_chat_room_statistics);
      layoutIds.put("layout/header_discover_couple_propose_0", R.layout.header_discover_couple_propose);
      layoutIds.put("layout/header_family_trend_0", R.layout.header_family_trend);
      layoutIds.put("layout/header_home_new_0", R.layout.header_home_new);
      // The key ends "_8_0"; a caller that drops the layout's own "_8" gets 0 from getLayoutId.
      layoutIds.put("layout/header_noble_privilege_8_0", R.layout.header_noble_privilege_8);
      layoutIds.put("layout/header_transfer_branch_0", R.layout.header_transfer_branch);
      // Maps the header_view_lucky_box_record tag by layout name; the binding built for it is
      // HeaderViewElreRexRecordBindingImpl.
      layoutIds.put("layout/header_view_lucky_box_record_0", R.layout.header_view_lucky_box_record);
      layoutIds.put("layout/item_activity_support_info_detail_0", R.layout.item_activity_support_info_detail);
      layoutIds.put("layout/item_arena_skill_record_list_0", R.layout.item_arena_skill_record_list);
      layoutIds.put("layout/item_av_chat_channel_detail_0", R.layout.item_av_chat_channel_detail);
      layoutIds.put("layout/item_av_chat_room_black_list_0", R.layout.item_av_chat_room_black_list);
      layoutIds.put("layout/item_av_chat_room_props_0", R.layout.item_av_chat_room_props);
      layoutIds.put("layout/item_av_chat_room_ranking_list_0", R.layout.item_av_chat_room_ranking_list);
      layoutIds.put("layout/item_av_chat_room_recommend_0", R.layout.item_av_chat_room_recommend);
      layoutIds.put("layout/item_av_chat_room_statistics_0", R.layout.item_av_chat_room_statistics);
      layoutIds.put("layout/item_av_chat_room_top_message_0", R.layout.item_av_chat_room_top_message);
      layoutIds.put("layout/item_av_chat_room_user_list_0", R.layout.item_av_chat_room_user_list);
      layoutIds.put("layout/item_av_chat_room_user_pk_record_0", R.layout.item_av_chat_room_user_pk_record);
      layoutIds.put("layout/item_chat_room_backpack_0", R.layout.item_chat_room_backpack);
      layoutIds.put("layout/item_chat_room_backpack_child_0", R.layout.item_chat_room_backpack_child);
      layoutIds.put("layout/item_chat_room_foodie_bet_choice_0", R.layout.item_chat_room_foodie_bet_choice);
      layoutIds.put("layout/item_chat_room_game_ranking_list_0", R.layout.item_chat_room_game_ranking_list);
      layoutIds.put("layout/item_chat_room_gift_0", R.layout.item_chat_room_gift);
      layoutIds.put("layout/item_chat_room_live_stream_list_0", R.layout.item_chat_room_live_stream_list);
      // Maps the item_chat_room_lucky_box_reward tag; the binding built for it is
      // ItemChatRoomElreRexRewardBindingImpl.
      layoutIds.put("layout/item_chat_room_lucky_box_reward_0", R.layout.item_chat_room_lucky_box_reward);
      layoutIds.put("layout/item_chat_room_music_list_0", R.layout.item_chat_room_music_list);
      layoutIds.put("layout/item_chat_room_online_list_new_0", R.layout.item_chat_room_online_list_new);
      layoutIds.put("layout/item_chat_room_party_moment_list_0", R.layout.item_chat_room_party_moment_list);
      layoutIds.put("layout/item_country_carousel_broadcast_list_0", R.layout.item_country_carousel_broadcast_list);
      layoutIds.put("layout/item_country_state_list_0", R.layout.item_country_state_list);
      layoutIds.put("layout/item_couple_house_bless_gift_0", R.layout.item_couple_house_bless_gift);
      layoutIds.put("layout/item_couple_house_bless_message_0", R.layout.item_couple_house_bless_message);
      layoutIds.put("layout/item_couple_house_ring_0", R.layout.item_couple_house_ring);
      layoutIds.put("layout/item_couple_house_theme_0", R.layout.item_couple_house_theme);
      layoutIds.put("layout/item_couple_house_value_info_0", R.layout.item_couple_house_value_info);
      layoutIds.put("layout/item_couple_propose_broadcast_0", R.layout.item_couple_propose_broadcast);
      layoutIds.put("layout/item_cp_privilege_broadcast_0", R.layout.item_cp_privilege_broadcast);
      layoutIds.put("layout/item_cp_rank_list_0", R.layout.item_cp_rank_list);
      layoutIds.put("layout/item_cp_rank_list_item_0", R.layout.item_cp_rank_list_item);
      layoutIds.put("layout/item_cp_rank_list_item_more_0", R.layout.item_cp_rank_list_item_more);
      layoutIds.put("layout/item_discover_couple_bless_info_0", R.layout.item_discover_couple_bless_info);
      layoutIds.put("layout/item_discover_couple_bless_user_avatar_0", R.layout.item_discover_couple_bless_user_avatar);
      layoutIds.put("layout/item_family_details_member_list_0", R.layout.item_family_details_member_list);
      layoutIds.put("layout/item_family_details_trend_list_0", R.layout.item_family_details_trend_list);
      layoutIds.put("layout/item_family_diamond_rank_0", R.layout.item_family_diamond_rank);
      layoutIds.put("layout/item_friend_square_0", R.layout.item_friend_square);
      layoutIds.put("layout/item_gift_list_0", R.layout.item_gift_list);
      layoutIds.put("layout/item_group_info_mem_0", R.layout.item_group_info_mem);
      layoutIds.put("layout/item_group_info_mem_rank_0", R.layout.item_group_info_mem_rank);
      layoutIds.put("layout/item_group_notice_list_question_0", R.layout.item_group_notice_list_question);
      layoutIds.put("layout/item_group_notice_list_view_0", R.layout.item_group_notice_list_view);
      layoutIds.put("layout/item_group_profile_list_0", R.layout.item_group_profile_list);
      layoutIds.put("layout/item_guild_notice_0", R.layout.item_guild_notice);
      layoutIds.put("layout/item_home_discover_couple_propose_0", R.layout.item_home_discover_couple_propose);
      layoutIds.put("layout/item_home_discovery_hot_game_0", R.layout.item_home_discovery_hot_game);
      layoutIds.put("layout/item_home_games_h5_game_0", R.layout.item_home_games_h5_game);
      layoutIds.put("layout/item_home_games_list_0", R.layout.item_home_games_list);
      layoutIds.put("layout/item_home_games_party_game_0", R.layout.item_home_games_party_game);
      layoutIds.put("layout/item_home_games_user_list_0", R.layout.item_home_games_user_list);
      layoutIds.put("layout/item_home_live_0", R.layout.item_home_live);
      layoutIds.put("layout/item_home_new_room_0", R.layout.item_home_new_room);
      layoutIds.put("layout/item_live_record_list_0", R.layout.item_live_record_list);
      layoutIds.put("layout/item_live_room_recommend_0", R.layout.item_live_room_recommend);
      layoutIds.put("layout/item_match_games_avatar_0", R.layout.item_match_games_avatar);
      layoutIds.put("layout/item_media_scan_0", R.layout.item_media_scan);
      layoutIds.put("layout/item_nameplate_honor_medal_list_0", R.layout.item_nameplate_honor_medal_list);
      layoutIds.put("layout/item_nearby_group_list_0", R.layout.item_nearby_group_list);
      layoutIds.put("layout/item_nearby_group_list_item_0", R.layout.item_nearby_group_list_item);
      layoutIds.put("layout/item_nearby_room_list_0", R.layout.item_nearby_room_list);
      layoutIds.put("layout/item_nearby_room_list_item_0", R.layout.item_nearby_room_list_item);
      layoutIds.put("layout/item_order_appeal_admin_user_0", R.layout.item_order_appeal_admin_user);
      layoutIds.put("layout/item_pickerview_menu_0", R.layout.item_pickerview_menu);
      layoutIds.put("layout/item_reward_record_list_0", R.layout.item_reward_record_list);
      layoutIds.put("layout/item_room_live_apply_0", R.layout.item_room_live_apply);
      layoutIds.put("layout/item_room_live_list_0", R.layout.item_room_live_list);
      layoutIds.put("layout/item_room_live_member_0", R.layout.item_room_live_member);
      layoutIds.put("layout/item_room_live_member_block_0", R.layout.item_room_live_member_block);
      layoutIds.put("layout/item_room_live_stream_0", R.layout.item_room_live_stream);
      // Maps the item_room_pk_recommend tag; the binding built for it is
      // ItemGaldeToRecommendBindingImpl.
      layoutIds.put("layout/item_room_pk_recommend_0", R.layout.item_room_pk_recommend);
      layoutIds.put("layout/item_room_youtube_hot_list_item_0", R.layout.item_room_youtube_hot_list_item);
      layoutIds.put("layout/item_room_youtube_play_list_item_0", R.layout.item_room_youtube_play_list_item);
      layoutIds.put("layout/item_skill_guard_house_list_0", R.layout.item_skill_guard_house_list);
      layoutIds.put("layout/item_sub_premium_list_0", R.layout.item_sub_premium_list);
      layoutIds.put("layout/item_svip_privilege_detail_0", R.layout.item_svip_privilege_detail);
      layoutIds.put("layout/item_together_game_seat_0", R.layout.item_together_game_seat);
      layoutIds.put("layout/item_together_game_value_panel_0", R.layout.item_together_game_value_panel);
      layoutIds.put("layout/item_total_ranking_list_0", R.layout.item_total_ranking_list);
      layoutIds.put("layout/item_total_ranking_list_cp_0", R.layout.item_total_ranking_list_cp);
      layoutIds.put("layout/item_transfer_branch_list_0", R.layout.item_transfer_branch_list);
      layoutIds.put("layout/item_transfer_branch_list_new_0", R.layout.item_transfer_branch_list_new);
      layoutIds.put("layout/item_transfer_branch_record_list_0", R.layout.item_transfer_branch_record_list);
      layoutIds.put("layout/item_transfer_user_search_0", R.layout.item_transfer_user_search);
      layoutIds.put("layout/item_user_black_list_0", R.layout.item_user_black_list);
      layoutIds.put("layout/item_user_nameplate_0", R.layout.item_user_nameplate);
      layoutIds.put("layout/item_visitors_list_0", R.layout.item_visitors_list);
      layoutIds.put("layout/item_youtube_hot_room_0", R.layout.item_youtube_hot_room);
      layoutIds.put("layout/layout_base_recycler_0", R.layout.layout_base_recycler);
      layoutIds.put("layout/layout_base_refresh_recycler_0", R.layout.layout_base_refresh_recycler);
      layoutIds.put("layout/layout_chat_room_operation_picker_0", R.layout.layout_chat_room_operation_picker);
      layoutIds.put("layout/layout_country_chat_room_list_view1_0", R.layout.layout_country_chat_room_list_view1);
      layoutIds.put("layout/layout_country_chat_room_list_view2_0", R.layout.layout_country_chat_room_list_view2);
      layoutIds.put("layout/layout_country_chat_room_list_view3_0", R.layout.layout_country_chat_room_list_view3);
      layoutIds.put("layout/layout_menu_picker_0", R.layout.layout_menu_picker);
      layoutIds.put("layout/layout_room_youtube_refresh_recycler_0", R.layout.layout_room_youtube_refresh_recycler);
      layoutIds.put("layout/live_dialog_admin_confirm_tips_0", R.layout.live_dialog_admin_confirm_tips);
      layoutIds.put("layout/live_dialog_recommend_area_tips_0", R.layout.live_dialog_recommend_area_tips);
      layoutIds.put("layout/marquee_item_country_chat_room_list_gift_wall_0", R.layout.marquee_item_country_chat_room_list_gift_wall);
      layoutIds.put("layout/marquee_item_country_chat_room_list_rank_0", R.layout.marquee_item_country_chat_room_list_rank);
      layoutIds.put("layout/tui_fragment_game_tools_0", R.layout.tui_fragment_game_tools);
      layoutIds.put("layout/user_battle_record_empty_view_0", R.layout.user_battle_record_empty_view);
      layoutIds.put("layout/view_activity_noble_details_bottom_0", R.layout.view_activity_noble_details_bottom);
      layoutIds.put("layout/view_apply_notice_common_user_info_0", R.layout.view_apply_notice_common_user_info);
      layoutIds.put("layout/view_av_chat_room_ranking_list_header_0", R.layout.view_av_chat_room_ranking_list_header);
      layoutIds.put("layout/view_award_float_0", R.layout.view_award_float);
      layoutIds.put("layout/view_backgammon_dialog_0", R.layout.view_backgammon_dialog);
      layoutIds.put("layout/view_carrom_dialog_0", R.layout.view_carrom_dialog);
      layoutIds.put("layout/view_chat_room_bottom_tools_dialog_0", R.layout.view_chat_room_bottom_tools_dialog);
      layoutIds.put("layout/view_chat_room_conversation_0", R.layout.view_chat_room_conversation);
      layoutIds.put("layout/view_chat_room_finger_guessing_game_0", R.layout.view_chat_room_finger_guessing_game);
      layoutIds.put("layout/view_chat_room_game_fruit_place_confirm_0", R.layout.view_chat_room_game_fruit_place_confirm);
      // The three lucky_fruit tags from here map by layout name, while their bindings are
      // ViewChatRoomGameGalriVan* classes.
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_0", R.layout.view_chat_room_game_lucky_fruit);
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_detail_0", R.layout.view_chat_room_game_lucky_fruit_detail);
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_result_0", R.layout.view_chat_room_game_lucky_fruit_result);
      layoutIds.put("layout/view_chat_room_gather_dialog_0", R.layout.view_chat_room_gather_dialog);
      layoutIds.put("layout/view_chat_room_gather_receive_dialog_new_0", R.layout.view_chat_room_gather_receive_dialog_new);
      layoutIds.put("layout/view_chat_room_music_player_0", R.layout.view_chat_room_music_player);
      layoutIds.put("layout/view_chat_room_music_search_0", R.layout.view_chat_room_music_search);
      layoutIds.put("layout/view_chat_room_seat_pk_0", R.layout.view_chat_room_seat_pk);
      layoutIds.put("layout/view_chat_room_user_detail2_0", R.layout.view_chat_room_user_detail2);
      layoutIds.put("layout/view_couple_ring_box_top_0", R.layout.view_couple_ring_box_top);
      layoutIds.put("layout/view_cp_level_0", R.layout.view_cp_level);
      layoutIds.put("layout/view_crush_dialog_0", R.layout.view_crush_dialog);
      layoutIds.put("layout/view_crystal_winning_0", R.layout.view_crystal_winning);
      layoutIds.put("layout/view_dialog_friend_request_0", R.layout.view_dialog_friend_request);
      layoutIds.put("layout/view_family_members_header_0", R.layout.view_family_members_header);
      layoutIds.put("layout/view_foodie_big_reward_0", R.layout.view_foodie_big_reward);
      layoutIds.put("layout/view_foodie_big_reward_rule_0", R.layout.view_foodie_big_reward_rule);
      layoutIds.put("layout/view_foodie_dialog_0", R.layout.view_foodie_dialog);
      layoutIds.put("layout/view_foodie_dialog_content_0", R.layout.view_foodie_dialog_content);
      layoutIds.put("layout/view_foodie_guide_0", R.layout.view_foodie_guide);
      layoutIds.put("layout/view_foodie_item_0", R.layout.view_foodie_item);
      layoutIds.put("layout/view_foodie_my_record_0", R.layout.view_foodie_my_record);
      layoutIds.put("layout/view_foodie_rank_0", R.layout.view_foodie_rank);
      layoutIds.put("layout/view_foodie_result_dialog_0", R.layout.view_foodie_result_dialog);
      layoutIds.put("layout/view_foodie_rule_0", R.layout.view_foodie_rule);
      layoutIds.put("layout/view_foodie_wheel_0", R.layout.view_foodie_wheel);
      layoutIds.put("layout/view_friend_greet_dialog_0", R.layout.view_friend_greet_dialog);
      // The key keeps the layout's spelling "comfirm", so
      // getLayoutId("layout/view_game_bet_repeat_confirm_0") returns 0.
      layoutIds.put("layout/view_game_bet_repeat_comfirm_0", R.layout.view_game_bet_repeat_comfirm);
      layoutIds.put("layout/view_game_duck_dialog_0", R.layout.view_game_duck_dialog);
      layoutIds.put("layout/view_game_level_detail_marquee_0", R.layout.view_game_level_detail_marquee);
      layoutIds.put("layout/view_game_sheep_h5_0", R.layout.view_game_sheep_h5);
      layoutIds.put("layout/view_group_info_detail_active_0", R.layout.view_group_info_detail_active);
      layoutIds.put("layout/view_group_info_detail_media_0", R.layout.view_group_info_detail_media);
      layoutIds.put("layout/view_group_info_detail_member_0", R.layout.view_group_info_detail_member);
      layoutIds.put("layout/view_group_info_detail_top_0", R.layout.view_group_info_detail_top);
      layoutIds.put("layout/view_h5_games_dialog_0", R.layout.view_h5_games_dialog);
      layoutIds.put("layout/view_jackaroo_dialog_0", R.layout.view_jackaroo_dialog);
      // The three lucky_box tags from here map by layout name, while their bindings are
      // ViewElreRex* classes.
      layoutIds.put("layout/view_lucky_box_dialog_0", R.layout.view_lucky_box_dialog);
      layoutIds.put("layout/view_lucky_box_record_dialog_0", R.layout.view_lucky_box_record_dialog);
      layoutIds.put("layout/view_lucky_box_result_0", R.layout.view_lucky_box_result);
      layoutIds.put("layout/view_mall_bottom_buy_0", R.layout.view_mall_bottom_buy);
      layoutIds.put("layout/view_new_chat_room_gift_dialog_0", R.layout.view_new_chat_room_gift_dialog);
      // view_room_pk and view_room_pk_float map by layout name, while their bindings are
      // ViewGaldeToBindingImpl and ViewGaldeToFloatBindingImpl.
      layoutIds.put("layout/view_room_pk_0", R.layout.view_room_pk);
      layoutIds.put("layout/view_room_pk_float_0", R.layout.view_room_pk_float);
      layoutIds.put("layout/view_sud_baloot_dialog_0", R.layout.view_sud_baloot_dialog);
      layoutIds.put("layout/view_sud_ludo_dialog_0", R.layout.view_sud_ludo_dialog);
      layoutIds.put("layout/view_svip_detail_marquee_0", R.layout.view_svip_detail_marquee);
      layoutIds.put("layout/view_total_ranking_list_cp_header_0", R.layout.view_total_ranking_list_cp_header);
      layoutIds.put("layout/view_total_ranking_list_header_0", R.layout.view_total_ranking_list_header);
      layoutIds.put("layout/view_treasure_create_dialog_0", R.layout.view_treasure_create_dialog);
      layoutIds.put("layout/view_treasure_dialog_0", R.layout.view_treasure_dialog);
      layoutIds.put("layout/view_treasure_dialog_pager_0", R.layout.view_treasure_dialog_pager);
      layoutIds.put("layout/view_uno_dialog_0", R.layout.view_uno_dialog);
      layoutIds.put("layout/view_user_common_0", R.layout.view_user_common);
      // The 375th and last entry, matching the 375 puts in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table and not the other makes getLayoutId and getDataBinder disagree about
      // it.
      layoutIds.put("layout/widget_avatar_loop_view_item_0", R.layout.widget_avatar_loop_view_item);
    }
  }

  // Maps binding variable ids to their names.
  private static class BrIdHolder {
    /**
     * Names for binding variable ids 0 to 25, read by convertBrIdToString. Capacity 26 is the
     * exact number of puts. Like LayoutIdHolder, it is filled only when the nested class is first
     * used.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(26);

    static {
      // Id 1 is put before id 0. SparseArray keeps keys sorted with each put, so this order has no
      // effect on lookups.
      variableNames.put(1, "RoomChatSetting");
      // Id 0 is named "_all"; the data-binding library uses BR._all, value 0, to mean that every
      // property changed.
      variableNames.put(0, "_all");
      // Ids from 2 upward follow the names in alphabetical order, so a new variable name inserted
      // in the middle would shift every later id.
      variableNames.put(2, "activity");
      variableNames.put(3, "announcement");
      variableNames.put(4, "controller");
      variableNames.put(5, "countryChatRoomListViewModel");
      variableNames.put(6, "coupleHouse");
      variableNames.put(7, "create");
      variableNames.put(8, "dialog");
      variableNames.put(9, "fragment");
      variableNames.put(10, "group");
      // Id 11, "groupAvatar", keeps its camel case; convertBrIdToString returns it exactly as
      // stored.
      variableNames.put(11, "groupAvatar");
      variableNames.put(12, "groupChatLimitString");
      variableNames.put(13, "groupVerifyForString");
      variableNames.put(14, "introduction");
      // Id 15 is "model" and id 24 is "viewModel"; they are separate variables with separate ids.
      variableNames.put(15, "model");
      variableNames.put(16, "name");
      variableNames.put(17, "question");
      variableNames.put(18, "recharge");
      variableNames.put(19, "recommend");
      variableNames.put(20, "roomList");
      variableNames.put(21, "setting");
      variableNames.put(22, "transfer");
      variableNames.put(23, "view");
      variableNames.put(24, "viewModel");
      // Id 25, "viewModelChild", is the highest. convertBrIdToString(26) returns null.
      variableNames.put(25, "viewModelChild");
    }
  }
}
