/*
 * Admin-role room menu built on MemberOperationMenu. Most seat and member actions become
 * ChatRoomEntry events posted on the default EventBus for subscribers to carry out; this class
 * only decides which options to offer and whether to post. Seat taps open action dialogs whose
 * options depend on the seat's voice status and on whether the tap is for the current user.
 * Member-control choices come back from ChatRoomMemberControlDialog into dispatchAuthAction, which
 * calls the overridable grantAdmin, grantMember and cancelAuth; grantAdmin posts nothing at this
 * level and is overridden by CreatorOperationMenu and SuperAdminOperationMenu.
 */
package app.chatroom2;

import android.app.Activity;

import chatroom.event.ChatRoomEntry;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.starvoice.R;

import org.greenrobot.eventbus.EventBus;

import app.chatroom.dialog.ChatRoomMemberControlDialog;
import app.chatroom.dialog.KillOutOfRoomDialog;

import app.util.DialogUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import chatroom2.RoomRole;

import toast.ToastUtils;

public class AdminOperationMenu extends MemberOperationMenu {

    public AdminOperationMenu(Activity activity) {
        super(activity);
    }

    @Override
    public RoomRole getUserRole() {
        return RoomRole.ADMIN;
    }

    /**
     * 分发管理员操作到房控
     */
    private void dispatchAuthAction(ChatRoomUser user, ChatRoomOperation operation) {
        // Only the three auth operations are acted on; any other value from the dialog is ignored.
        switch (operation) {
            case MEMBER_CONTROL_AUTH_ADMIN:
                // Granting a role needs the user online; offline users get a hint toast and no
                // event is posted.
                if (!user.isOnline()) {
                    ToastUtils.show(activity, R.string.chat_room_auth_control_online_hint2);
                } else {
                    grantAdmin(user);
                }
                break;
            case MEMBER_CONTROL_AUTH_MEMBER:
                if (!user.isOnline()) {
                    ToastUtils.show(activity, R.string.chat_room_auth_control_online_hint1);
                } else {
                    grantMember(user);
                }
                break;
            case MEMBER_CONTROL_AUTH_CANCEL:
                // Cancelling a role has no online check, so it also works for offline users.
                cancelAuth(user);
                break;
            default:
                break;
        }
    }

    /**
     * 房间掷骰子
     */
    @Override
    public void rollDice() {
        // Posted without user or position; subscribers handle the roll itself.
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.DICE));
    }

    @Override
    protected void onMicDialogClosed(ChatRoomMember member, int position) {
        // Seat voice status 1 offers MIC_UNLOCK, any other value offers MIC_LOCK, next to opening
        // the seat and inviting someone.
        ChatRoomOperation operation = member.getSeat_voice_status() == 1 ? ChatRoomOperation.MIC_UNLOCK : ChatRoomOperation.MIC_LOCK;
        showActionDialogAt(position, ChatRoomOperation.OPEN_SEAT, operation, ChatRoomOperation.INVITE_TO_UP_SEAT);
    }

    @Override
    protected void onSeatSwitchRequested(ChatRoomMember member, int position, boolean me) {
        // A null member means no seat data, so no dialog is shown.
        if (member == null) {
            return;
        }
        // The first option is SWITCH_SEAT for the current user and UP_SEAT otherwise; the
        // remaining three options are the same in both cases.
        if (me) {
            if (member.getSeat_voice_status() == 1) {
                showActionDialogAt(position, ChatRoomOperation.SWITCH_SEAT, ChatRoomOperation.CLOSE_SEAT, ChatRoomOperation.MIC_UNLOCK, ChatRoomOperation.INVITE_TO_UP_SEAT);
            } else {
                showActionDialogAt(position, ChatRoomOperation.SWITCH_SEAT, ChatRoomOperation.CLOSE_SEAT, ChatRoomOperation.MIC_LOCK, ChatRoomOperation.INVITE_TO_UP_SEAT);
            }
        } else {
            if (member.getSeat_voice_status() == 1) {
                showActionDialogAt(position, ChatRoomOperation.UP_SEAT, ChatRoomOperation.CLOSE_SEAT, ChatRoomOperation.MIC_UNLOCK, ChatRoomOperation.INVITE_TO_UP_SEAT);
            } else {
                showActionDialogAt(position, ChatRoomOperation.UP_SEAT, ChatRoomOperation.CLOSE_SEAT, ChatRoomOperation.MIC_LOCK, ChatRoomOperation.INVITE_TO_UP_SEAT);
            }
        }
    }

    @Override
    public void onCloseMic(ChatRoomUser user, int position) {
        super.onCloseMic(user, position);
        // Posted after the inherited handling, carrying both the user and the seat position.
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.CLOSE_MIC, user, position));
    }

    @Override
    public void onCloseSeat(int position) {
        // Seat-level action, so the user is null and only the position matters.
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.CLOSE_SEAT, null, position));
    }


    public void cancelAuth(ChatRoomUser user) {
        // Passes -1 as the position because the operation targets a user, not a seat.
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.MEMBER_CONTROL_AUTH_CANCEL, user, -1));
    }


    @Override
    public void onInviteToSeat(ChatRoomUser user, int position) {
        super.onInviteToSeat(user, position);
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.INVITE_TO_UP_SEAT, user, position));
    }

    /**
     * Posts nothing here; roles that may grant admin rights override this.
     */
    public void grantAdmin(ChatRoomUser user) {
    }

    @Override
    public void onKillOutOfRoom(ChatRoomUser user) {
        super.onKillOutOfRoom(user);
        // An empty id stops before the dialog opens; the id itself must be non-null.
        if (user.getId().isEmpty()) {
            return;
        }

        KillOutOfRoomDialog dialog = new KillOutOfRoomDialog(activity);
        dialog.setListener(minutes -> {
            ChatRoomEntry entry = new ChatRoomEntry(ChatRoomOperation.KILL_OUT_OF_ROOM, user, -1);
            // The chosen duration in minutes travels in the entry's timestamp field.
            entry.setTimestamp(minutes);
            EventBus.getDefault().post(entry);
        });
        dialog.show();
    }

    public void grantMember(ChatRoomUser user) {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.MEMBER_CONTROL_AUTH_MEMBER, user, -1));
    }

    @Override
    public void onKillOutOfSeat(ChatRoomUser user, int position) {
        super.onKillOutOfSeat(user, position);
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.KILL_OUT_OF_SEAT, user, position));
    }

    @Override
    public void onMicLockChanged(int position, boolean locked) {
        EventBus.getDefault().post(new ChatRoomEntry(locked ? ChatRoomOperation.MIC_LOCK : ChatRoomOperation.MIC_UNLOCK, null, position));
    }

    @Override
    public void onMemberControl(ChatRoomUser user) {
        super.onMemberControl(user);
        // Guards against a missing user, an empty id and an activity that is closing, any of which
        // would leave the dialog without a valid target.
        if (user == null || user.getId().isEmpty() || activity.isFinishing()) {
            return;
        }
        new ChatRoomMemberControlDialog(activity)
                .showForRole(getUserRole(), operation -> {
                    dispatchAuthAction(user, operation);
                });
    }

    @Override
    public void onUserChanged(ChatRoomUser user, int position) {
        super.onUserChanged(user, position);
    }

    @Override
    public void onOpenSeat(int position) {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.OPEN_SEAT, null, position));
    }

    @Override
    public void onPhotoFlash() {
        // Requires RoomBadgeUtils.isAboveAnyLevel(7); unlike MemberOperationMenu there is no
        // canSpeak check for admins.
        if (!RoomBadgeUtils.isAboveAnyLevel(7)) {
            String hint = StringFormats.formatResource(R.string.auth_level, "7");
            DialogUtils.showTipsDialog(activity, hint, true);
        } else {
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.PHOTO_FLASH));
        }
    }


    @Override
    public void onPhotoGraph() {
        if (!RoomBadgeUtils.isAboveAnyLevel(7)) {
            String hint = StringFormats.formatResource(R.string.auth_level, "7");
            DialogUtils.showTipsDialog(activity, hint, true);
        } else {
            // Offers the two photo actions as a choice instead of posting an event directly.
            showActions(ChatRoomOperation.PHOTO_GRAPH, ChatRoomOperation.PHOTO_TAKE);
        }
    }

}
