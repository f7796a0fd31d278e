/*
 * Shows a picker dialog with three member actions (set admin, set member, cancel) and passes the
 * tapped choice to a listener supplied by the caller. initContentView inflates the layout into
 * contentContainer and makes this dialog the click handler for all three buttons. showForRole
 * decides whether the admin button is visible, stores the listener and shows the dialog. onClick
 * then maps the clicked view id to a ChatRoomOperation. showForRole reads adminButton, which is
 * assigned only in initContentView, so that setup must have run first.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.starvoice.R;

import app.chatroom2.ChatRoomOperation;

import app.util.AppHelper;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

/***
 * 成员控制对话框
 */
public class ChatRoomMemberControlDialog extends MvpPickerDialog implements View.OnClickListener {

    /**
     * Kept as a field because showForRole changes its visibility on every call, while the other
     * two buttons only need their click handler.
     */
    private TextView adminButton;
    private MemberControlListener actionListener;

    public ChatRoomMemberControlDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_member_control_picker, contentContainer);
        adminButton = (TextView) contentView.findViewById(R.id.chat_room_auth_admin);
        TextView memberButton = (TextView) contentView.findViewById(R.id.chat_room_auth_member);
        TextView cancelButton = (TextView) contentView.findViewById(R.id.chat_room_auth_cancel);
        adminButton.setOnClickListener(this);
        memberButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected void initDataBinding() {

    }

    /**
     * The admin button is shown when the role is CREATOR, or when the current user's id matches
     * the creator of the room the manager is in; otherwise it is hidden. For example, a MEMBER
     * role held by the room's creator is first hidden and then made visible again below. Each call
     * replaces the stored listener.
     */
    public void showForRole(RoomRole roomRole, MemberControlListener actionListener) {
        if (roomRole == RoomRole.CREATOR) {
            adminButton.setVisibility(View.VISIBLE);
        } else {
            adminButton.setVisibility(View.GONE);
        }

        //当前用户是房间创建者时显示设置管理员按钮
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom() &&
                ChatRoomManager.getInstance().getRoomInfo().getCreater().equals(AppHelper.getUserId())) {
            // Overrides the GONE set above, so this creator check can only reveal the button and
            // never hide it.
            adminButton.setVisibility(View.VISIBLE);
        }

        this.actionListener = actionListener;
        this.show();
    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.outsideCancelable = true;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, so the dialog closes even when no listener is set or the
        // id matches no case.
        this.dismiss();
        if (actionListener != null) {
            switch (v.getId()) {
                case R.id.chat_room_auth_admin:
                    actionListener.onAction(ChatRoomOperation.MEMBER_CONTROL_AUTH_ADMIN);
                    break;
                case R.id.chat_room_auth_member:
                    actionListener.onAction(ChatRoomOperation.MEMBER_CONTROL_AUTH_MEMBER);
                    break;
                case R.id.chat_room_auth_cancel:
                    actionListener.onAction(ChatRoomOperation.MEMBER_CONTROL_AUTH_CANCEL);
                    break;
            }
        }
    }

    public interface MemberControlListener {
        void onAction(ChatRoomOperation operation);
    }
}
