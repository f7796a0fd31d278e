/*
 * Gives a tourist in a chat room its seat and card handling. A seat tap is logged, then
 * MemberVoiceController calls back to show the member card, to ask for a seat switch, or to close.
 * Taking a seat is gated by noble level or the room's seat_auth setting. Rolling dice, photo flash
 * and photo graph are refused while the room says the user cannot speak. The two photo actions
 * also need the level check for 7 and a noble level above 0.
 */
package app.chatroom2;

import android.app.Activity;

import chatroom.event.ChatRoomEntry;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailViewBuilder;
import com.lorvofen.starvoice.R;

import org.greenrobot.eventbus.EventBus;

import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import analytics.AnalyticsTracker;
import chatroom.MemberVoiceController;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;
import toast.ToastUtils;

public class TouristChatRoomController extends ChatRoomActionPresenter {
    public TouristChatRoomController(Activity activity) {
        super(activity);
    }

    @Override
    public RoomRole getUserRole() {
        return RoomRole.TOURIST;
    }

    /**
     * While canSpeak is false, dice are refused with a toast; otherwise the base class posts the
     * DICE entry.
     */
    @Override
    public void rollDice() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        super.rollDice();
    }
    /**
     * Logs the click, then lets the voice controller decide which of the three callbacks fires for
     * this member.
     */
    @Override
    public void onMicClick(ChatRoomMember member, int position ) {  // 麦位

        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Mic_Click", null);

      micHelper.handleMemberStatus(member, new MemberVoiceController.VoiceStateCallback() {


            @Override
            public void onVoiceState(boolean locked, boolean showDetails) {
                // The controller's locked flag becomes the card's mute flag, while the card's own
                // locked flag is always true for seat taps.
                showUserDetail(new ChatRoomUserDetailViewBuilder.Builder()//用户信息详情页面
                        .setMember(member)
                        .setRole(getUserRole())
                        .setMute(locked)
                        .setLocked(true)
                        .setShowDetails(showDetails)
                        .build2());
            }

            @Override
            public void onMemberListed(boolean isEmpty) {
                // isEmpty is passed on as the available argument of onSeatSwitchRequested.
                onSeatSwitchRequested(member, position, isEmpty);//麦位
            }

            @Override
            public void close() {
                onMicDialogClosed(member, position);
            }
        });
    }

    @Override
    public void onUserClick(ChatRoomUser user) {
        // The callback's first flag feeds setMute and its second feeds setLocked, so their order
        // matters if the controller changes.
        micHelper.notifyUserState(user, (locked, blocked, showDetails) -> showTouristDetail(user, locked, blocked, showDetails));
    }

    @Override
    public void onUserClickWithTime(ChatRoomUser user, long joinTime) {
        micHelper.notifyUserState(user,
                (locked, blocked, showDetails) -> showTouristDetailWithTime(user, joinTime, locked, blocked, showDetails));
    }

    /**
     * Hook for subclasses, called when the voice controller closes; it does nothing for tourists.
     */
    protected void onMicDialogClosed(ChatRoomMember member, int position) {
        // do nothing
    }

    private void  showTouristDetail(
            ChatRoomUser user,
            boolean muted,
            boolean locked,
            boolean showDetails
    ) {
        showUserDetail(new ChatRoomUserDetailViewBuilder.Builder()
                .setChatRoomUser(user)
                .setRole(getUserRole())
                .setMute(muted)
                .setLocked(locked)
                .setShowDetails(showDetails)
                .build2());
    }

    /**
     * Builds the same card as showTouristDetail, plus the join time and the user's online flag.
     */
    private void showTouristDetailWithTime(
            ChatRoomUser user,
            long joinTime,
            boolean muted,
            boolean locked,
            boolean showDetails
    ) {
        showUserDetail(new ChatRoomUserDetailViewBuilder.Builder()
                .setChatRoomUser(user)
                .setRole(getUserRole())
                .setMute(muted)
                .setLocked(locked)
                .setShowDetails(showDetails)
                .setJoinTime(joinTime)
                .setOnline(user.isOnline())
                .build2());
    }

    /**
     * When available is true, a one-item menu offering SWITCH_SEAT opens at that seat. Otherwise
     * taking the seat needs noble level 4 or more, or room info with seat_auth 1. For example,
     * level 2 with seat_auth 1 posts UP_SEAT, while level 2 with seat_auth 0 or no room info shows
     * the hint. Level 5 posts UP_SEAT either way.
     */
    protected void onSeatSwitchRequested(ChatRoomMember member, int position, boolean available) {//麦位开关
        if (available) {
            showActionDialogAt(position
                    //麦位 管理操作指令
                    , ChatRoomOperation.SWITCH_SEAT);//切换
            return;
        }

        if (RoomBadgeUtils.getNobleLevelEffective() < 4 &&
                (ChatRoomManager.getInstance() == null ||
                        ChatRoomManager.getInstance().getRoomInfo() == null ||
                        ChatRoomManager.getInstance().getRoomInfo().getSeat_auth() != 1)) {
            // The hint's selector callback ignores the answer, so the method just stops here.
            DialogUtils.showSelector(
                    activity,
                    AppHelper.getStringById(R.string.chat_room_hint_auth_seat),
                    s -> {});
            return;
        }

        upSeat(position);//麦位
    }

    /**
     * Three gates are checked in order: speaking allowed, isAboveAnyLevel(7), then a noble level
     * above 0. Only passing all three posts PHOTO_FLASH. Failing the level check shows a tips
     * dialog formatted with "7", and failing the noble check shows the emoji hint.
     */
    @Override
    public void onPhotoFlash() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }

        if (RoomBadgeUtils.isAboveAnyLevel(7)) {
            if (RoomBadgeUtils.getNobleLevelEffective() > 0) {
                EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.PHOTO_FLASH));//闪图
            } else {
                DialogUtils.showSelector(
                        activity,
                        AppHelper.getStringById(R.string.chat_room_emoji_click_hint),
                        s -> {});
            }
        } else {
            DialogUtils.showTipsDialog(
                    activity,
                    StringFormats.formatResource(R.string.auth_level, "7"),
                    true);
        }
    }

    /**
     * Uses the same gates as onPhotoFlash, but success opens a two-item menu. Its picks come back
     * through handleSeatAction with position -1, which posts the matching entry events.
     */
    @Override
    public void onPhotoGraph() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }

        if (RoomBadgeUtils.isAboveAnyLevel(7)) {
            if (RoomBadgeUtils.getNobleLevelEffective() > 0) {
                showActions(ChatRoomOperation.PHOTO_GRAPH //图
                        , ChatRoomOperation.PHOTO_TAKE);
            } else {
                DialogUtils.showSelector(
                        activity,
                        AppHelper.getStringById(R.string.chat_room_emoji_click_hint),
                        s -> {});
            }
        } else {
            DialogUtils.showTipsDialog(
                    activity,
                    StringFormats.formatResource(R.string.auth_level, "7"),
                    true);
        }
    }
}
