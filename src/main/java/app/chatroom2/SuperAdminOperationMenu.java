/*
 * Super-admin menu built on the admin menu. Role grants and cancels, member control, password,
 * settings and themes go through isRoomOwner, which holds only when the manager reports being in a
 * room and that room's creator equals the current user id; otherwise these calls do nothing.
 * onSuperManager opens a dialog whose chosen operation goes to confirmAndSend, which for three
 * operations asks for text and then posts a ChatRoomEntry carrying it. Room closure through
 * onRoomClosure is posted directly without that prompt. onUserChanged is overridden with an empty
 * body, so the inherited handling is skipped for super admins.
 */
package app.chatroom2;

import android.app.Activity;
import android.content.Intent;

import chatroom.event.ChatRoomEntry;
import chatroom.event.TaggedItem;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemesActivity;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSuperManagerDialog;
import com.lorvofen.starvoice.R;

import org.greenrobot.eventbus.EventBus;

import app.chatroom.dialog.PasswordSetDialog;

import app.util.AppHelper;
import app.util.DialogUtils;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

public class SuperAdminOperationMenu extends AdminOperationMenu {
    private boolean flag = false;

    public SuperAdminOperationMenu(Activity activity) {
        super(activity);
    }

    private boolean isRoomOwner() {
        // Short-circuit order matters: getRoomInfo is only read once isInRoom is true, and the
        // creator field must then be non-null.
        return ChatRoomManager.getInstance().isInRoom()
                && ChatRoomManager.getInstance().getRoomInfo().getCreater().equals(AppHelper.getUserId());
    }

    @Override
    public RoomRole getUserRole() {
        return RoomRole.SUPER_ADMIN;
    }

    @Override
    public void onMicClick(ChatRoomMember member, int position) {
        super.onMicClick(member, position);
    }

    @Override
    public void onUserClick(ChatRoomUser member) {
        super.onUserClick(member);
    }


    @Override
    public void onCloseMic(ChatRoomUser user, int position) {
        // The inherited admin handling also posts the CLOSE_MIC event.
        super.onCloseMic(user, position);
    }

    @Override
    public void cancelAuth(ChatRoomUser user) {
        if (isRoomOwner()) {
            // Same event as the admin version, but only when the current user owns the room.
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.MEMBER_CONTROL_AUTH_CANCEL, user, -1));
        }
    }

    @Override
    public void grantAdmin(ChatRoomUser user) {
        if (isRoomOwner()) {
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.MEMBER_CONTROL_AUTH_ADMIN, user, -1));
        }
    }

    @Override
    public void grantMember(ChatRoomUser user) {
        if (isRoomOwner()) {
            // The inherited version posts MEMBER_CONTROL_AUTH_MEMBER.
            super.grantMember(user);
        }
    }

    @Override
    public void onMemberControl(ChatRoomUser user) {
        if (isRoomOwner()) {
            // The inherited dialog passes choices to dispatchAuthAction, which calls the overrides
            // here, so each grant or cancel checks ownership again.
            super.onMemberControl(user);
        }
    }

    @Override
    public void onUserChanged(ChatRoomUser user, int position) {
    }

    /**
     * 超管关闭房间
     */
    @Override
    public void onRoomClosure() {
        // Posted immediately; the same operation picked from the super-manager dialog asks for
        // text first.
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.ROOM_CLOSURE));
    }

    /**
     * 房主设置房间密码
     */
    @Override
    public void onPasswordSet() {
        // Non-owners get no dialog and no feedback.
        if (!isRoomOwner()) {
            return;
        }
        PasswordSetDialog passwordDialog = new PasswordSetDialog(activity);
        passwordDialog.setResultCallback(password -> {
            EventBus.getDefault().post(new TaggedItem(ChatRoomOperation.PASSWORD, password));
        });
        passwordDialog.show();
    }

    /**
     * 房主进行房间设置
     */
    @Override
    public void onSettings() {
        if (isRoomOwner()) {
            if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoomInfo() != null) {
                ChatRoomSettingActivity.start(activity);
            }
        }
    }

    /**
     * 超管功能菜单入口
     */
    @Override
    public void onSuperManager() {
        ChatRoomSuperManagerDialog dialog = new ChatRoomSuperManagerDialog(activity);
        dialog.setResultListener(operation -> {
            confirmAndSend(operation);
        });
        dialog.show();
    }

    /**
     * 设置主题入口
     */
    @Override
    public void onThemes() {
        if (isRoomOwner()) {
            if (!activity.isFinishing()) {
                activity.startActivity(new Intent(activity, ChatRoomThemesActivity.class));
            }
        }
    }

    private void confirmAndSend(ChatRoomOperation operation) {
        // A hint of 0 means the operation has no confirmation text and nothing is posted, e.g.
        // choosing SUPER_ROOM_MANAGER leaves hint at 0 and the method returns without an event.
        int hint = 0;
        switch (operation) {
            case SUPER_ROOM_FIRST:
                hint = R.string.chat_room_operation_put_the_room_first_hint;
                break;
            case SUPER_ROOM_LOCK:
                hint = R.string.chat_room_operation_super_lock_the_room_hint;
                break;
            case ROOM_CLOSURE:
                hint = R.string.chat_room_operation_closure_room_hint;
                break;
            default:
                break;
        }
        if (hint != 0) {
            // The text entered in the dialog becomes the entry's content, posted with the chosen
            // operation.
            DialogUtils.showSuperAdminEditDialog(activity, activity.getString(hint), true, message -> {
                ChatRoomEntry entry = new ChatRoomEntry(operation);
                entry.setContent(message);
                EventBus.getDefault().post(entry);
            });
        }
    }


}
