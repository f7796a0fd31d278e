/*
 * Shows a menu with three actions: gather room members, gather fans, and send a paid broadcast.
 * initViews binds the menu and sets up its clicks based on the current member's role. The two
 * gather actions check that the user is on a seat, close this menu and open
 * ChatRoomGatherEditDialog with a type code. The broadcast action opens a confirm dialog and
 * passes its text to the presenter's sendBroadcast. Presenter results come back through the
 * contract callbacks at the end.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGatherPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.core.ChatRoomRole;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.lorvofen.base.base.BaseView;

public class ChatRoomGatherDialog extends BaseDialog<ChatRoomGatherEditLogic, ChatRoomGatherPresenterImp> implements ChatRoomGatherEditContract.View {

    @BindView(R.id.gather_member)
    TextView gatherMember;
    @BindView(R.id.gather_fans)
    TextView gatherFans;
    @BindView(R.id.gather_broadcast)
    TextView gatherBroadcast;

    public ChatRoomGatherDialog(Context context) {
        super(context);
        this.cancelOnTouchOutside = true;
    }

    @Override
    protected void configureDialog() {
        // Transparent window background, so only the inflated layout is drawn.
        dialogConfig.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_gather_dialog, parentView));
        // With no manager or no own member record, none of the three items gets a click listener,
        // and gather_member keeps the visibility the layout gives it.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getMyRoomMember() != null) {
            // Only the room creator may gather room members
            if (ChatRoomManager.getInstance().getMyRoomMember().getRole() == ChatRoomRole.CREATOR) {
                gatherMember.setVisibility(View.VISIBLE);
                gatherMember.setOnClickListener(v -> showGatherMemberDialog(v));
            } else {
                gatherMember.setVisibility(View.GONE);
            }

            // Fans gathering and broadcast are offered to every role; their handlers check the
            // seat (and, for broadcast, the auth level) at click time.
            gatherFans.setOnClickListener(v -> showGatherFansDialog(v));
            gatherBroadcast.setOnClickListener(v -> showBroadcastDialog(v));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    private void showGatherMemberDialog(View v) {
        // Seat check uses the logged-in user's id; off seat, only a hint toast appears and this
        // menu stays open.
        if (ChatRoomManager.getInstance().isOnSeat(UserUtils.getUserId())) {
            // The menu closes before the edit dialog opens, so ChatRoomGatherEditDialog reports
            // the gather result, not this class; type 2 there means members.
            dismissDialog();
            ChatRoomGatherEditDialog gatherEditDialog = new ChatRoomGatherEditDialog(context, 2);
            gatherEditDialog.show();
        } else {
            ToastUtils.show(context, R.string.chat_room_please_in_seat_hint);
        }
    }

    private void showGatherFansDialog(View v) {
        if (ChatRoomManager.getInstance().isOnSeat(UserUtils.getUserId())) {
            dismissDialog();
            // Same flow as gathering members, but type 1 makes the edit dialog gather fans.
            ChatRoomGatherEditDialog gatherEditDialog = new ChatRoomGatherEditDialog(context, 1);
            gatherEditDialog.show();
        } else {
            ToastUtils.show(context, R.string.chat_room_please_in_seat_hint);
        }
    }

    private void showBroadcastDialog(View v) {
        // Auth level is checked before the seat, so a user failing both sees only the auth-level
        // hint.
        if (!VipUtils.hasAuthLevel()) {
            ToastUtils.show(context, R.string.chat_room_hint_auth_level_for_picture);
            return;
        }
        if (!ChatRoomManager.getInstance().isOnSeat(UserUtils.getUserId())) {
            ToastUtils.show(context, R.string.chat_room_please_in_seat_hint);
            return;
        }
        // inputEdit is captured by the confirm callback below, which reads its text when the user
        // confirms.
        View inputView = View.inflate(context, R.layout.view_chat_room_gather_brocast, null);
        AppCompatEditText inputEdit = inputView.findViewById(R.id.input_edit);
        new DialogConfirmNormal.Builder()
                .setContentView(inputView)
                .setCancelButtonVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmAndDismiss(context.getString(R.string.broadcast_send_cost, "100"), view -> {
                    sendBroadcastMessage(inputEdit, view);
                }).build(context).show();
    }

    private void sendBroadcastMessage(AppCompatEditText inputEdit, View view) {
        // Trimmed, so input made only of whitespace counts as empty and gets the empty hint
        // instead of a request.
        String content = inputEdit.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.show(context, R.string.broadcast_send_empty_hint);
            return;
        }

        // If the presenter is missing or broadcasting is turned off, nothing is sent and no
        // message is shown; the room id is read from the current room info at send time.
        if (presenter != null && ChatRoomManager.getInstance().isBroadcastEnabled()) {
            presenter.sendBroadcast(ChatRoomManager.getInstance().getRoomInfo().getRoom_id(), content);
        }
    }

    @Override
    public void gatherSuccess() {
        // In this dialog the presenter reports success after sendBroadcast; a generic success
        // string is shown.
        ToastUtils.show(context, R.string.errcode_success);
    }

    @Override
    public void showErrorWithStatus(String content) {
        ToastUtils.show(BaseApplication.getInstance(), content);
    }

    /** The gather or broadcast was refused (for example a ban); msg says why. */
    @Override
    public void sendBroadcastError(String msg) {
        ToastUtils.show(context, msg);
    }
}
