/*
 * Room-creator menu built on the admin menu. It adds granting admin rights, setting a password,
 * opening room settings and opening themes, and reports CREATOR as its role so the member-control
 * dialog offers the creator's choices. Password results go out as a TaggedItem tagged PASSWORD,
 * and admin grants as a ChatRoomEntry with position -1. None of these actions check room
 * ownership, unlike the same actions in SuperAdminOperationMenu.
 */
package app.chatroom2;

import android.app.Activity;
import android.content.Intent;

import chatroom.event.ChatRoomEntry;
import chatroom.event.TaggedItem;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemesActivity;

import org.greenrobot.eventbus.EventBus;

import app.chatroom.dialog.PasswordSetDialog;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

public class CreatorOperationMenu extends AdminOperationMenu {

    public CreatorOperationMenu(Activity activity) {
        super(activity);
    }

    @Override
    public void onMemberControl(ChatRoomUser user) {
        // Delegates unchanged to the admin checks and dialog.
        super.onMemberControl(user);
    }

    @Override
    public void grantAdmin(ChatRoomUser user) {
        // Reached through dispatchAuthAction only after the online check has passed.
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.MEMBER_CONTROL_AUTH_ADMIN, user, -1));
    }

    /**
     * 房主设置房间密码
     */
    @Override
    public void onPasswordSet() {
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
        // Settings open only when a manager exists and holds room info; otherwise the call does
        // nothing.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoomInfo() != null) {
            ChatRoomSettingActivity.start(activity);
        }
    }

    @Override
    public void onThemes() {
        // Skips the launch while the activity is closing.
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatRoomThemesActivity.class));
        }
    }

    @Override
    public RoomRole getUserRole() {
        return RoomRole.CREATOR;
    }
}
