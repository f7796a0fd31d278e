/*
 * Menu for ordinary room members, built on TouristChatRoomController. Tapping the user's own seat
 * offers only a seat switch, and tapping another seat goes straight to upSeat. Both photo actions
 * require that the user can speak in the room and that RoomBadgeUtils.isAboveAnyLevel(7) holds,
 * checked in that order. AdminOperationMenu overrides the seat handling and drops the speak check.
 */
package app.chatroom2;

import android.app.Activity;

import chatroom.event.ChatRoomEntry;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.starvoice.R;

import org.greenrobot.eventbus.EventBus;

import app.util.DialogUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

import toast.ToastUtils;

public class MemberOperationMenu extends TouristChatRoomController {

    public MemberOperationMenu(Activity activity) {
        super(activity);
    }


    @Override
    protected void onSeatSwitchRequested(ChatRoomMember member, int position, boolean me) {
        if (me) {
            showActionDialogAt(position, ChatRoomOperation.SWITCH_SEAT);
        } else {
            // The member argument is not used on this path; only the position is passed on.
            upSeat(position);
        }
    }

    @Override
    public void onPhotoFlash() {
        // The mute check comes first, so a muted user sees the mute toast even when the badge
        // level is also too low.
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
        } else if (!RoomBadgeUtils.isAboveAnyLevel(7)) {
            // The required level is filled into the auth_level text as the string "7".
            String hint = StringFormats.formatResource(R.string.auth_level, "7");
            DialogUtils.showTipsDialog(activity, hint, true);
        } else {
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.PHOTO_FLASH));
        }
    }

    @Override
    public void onPhotoGraph() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
        } else if (!RoomBadgeUtils.isAboveAnyLevel(7)) {
            String hint = StringFormats.formatResource(R.string.auth_level, "7");
            DialogUtils.showTipsDialog(activity, hint, true);
        } else {
            // Offers the two photo actions as a choice instead of posting an event.
            showActions(ChatRoomOperation.PHOTO_GRAPH, ChatRoomOperation.PHOTO_TAKE);
        }
    }

    @Override
    public RoomRole getUserRole() {
        return RoomRole.MEMBER;
    }
}
