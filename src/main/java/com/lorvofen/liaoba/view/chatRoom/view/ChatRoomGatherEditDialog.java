/*
 * Edit dialog where the user types a text and submits a gather request; ChatRoomGatherDialog opens
 * it. The constructor stores the type, then sets the title, button label and click handlers.
 * Submit sends the text and the own member uid to the presenter's gather. gatherSuccess shows a
 * toast, posts a system text message to the room when broadcasting is enabled, and closes the
 * dialog.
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
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGatherPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.factory.ChatRoomMessageFactory;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

public class ChatRoomGatherEditDialog extends BaseDialog<ChatRoomGatherEditLogic, ChatRoomGatherPresenterImp> implements ChatRoomGatherEditContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.input_edit)
    AppCompatEditText inputEdit;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.submit)
    TextView submit;

    // 2 gathers room members, any other value gathers fans
    private int type;

    public ChatRoomGatherEditDialog(Context context, int type) {
        super(context);
        // type must be set before setupTexts runs, since it chooses the title from it.
        this.type = type;
        // setupTexts uses title, submit and cancel, so those views must already be bound by the
        // time the constructor reaches this call.
        setupTexts();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_gather_edit_dialog, parentView));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configureDialog() {
        // Lets the dialog be cancelled; the style resource sets the window's look.
        this.dialogConfig.cancelable = true;
        this.dialogConfig.themeRes = R.style.chat_room_dialog_normal;
    }

    private void setupTexts() {

        if (type == 2) {
            title.setText(R.string.chat_room_gather_member);
            // Both branches format the same cost string with "20"; only the title changes with
            // type.
            submit.setText(StringUtils.getString(R.string.chat_room_gather_cost, "20"));
        } else {
            title.setText(R.string.chat_room_gather_fans);
            submit.setText(StringUtils.getString(R.string.chat_room_gather_cost, "20"));
        }

        cancel.setOnClickListener(v -> {
            onCancelClick(v);
        });

        submit.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }

    private void onSubmitClick(View v) {
        submitGather();
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    private void submitGather() {
        // Not trimmed, unlike the broadcast text, so input made only of whitespace passes this
        // check and is sent.
        String content = inputEdit.getText().toString();
        if (content.isEmpty()) {
            ToastUtils.show(context, R.string.chat_room_gather_edit_hint);
            return;
        }
        // With no manager or no own member record, submit does nothing and the dialog stays open.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getMyRoomMember() != null) {
            presenter.gather(type, ChatRoomManager.getInstance().getMyRoomMember().getUid(), content);
        }
    }

    @Override
    public void gatherSuccess() {
        ToastUtils.show(context, R.string.chat_room_gather_success_hint);
        // The room message is sent only when broadcasting is enabled; the toast and dismiss happen
        // either way. The nickname fills the members or fans system-hint string according to type.
        if (ChatRoomManager.getInstance().isBroadcastEnabled()) {
            if (type == 2) {
                ChatRoomManager.getInstance()
                        .sendMessage(ChatRoomMessageFactory.createTextMessage(StringUtils.getString(R.string.chat_room_gather_member_system_hint, UserUtils.getNickName())));
            } else {
                ChatRoomManager.getInstance()
                        .sendMessage(ChatRoomMessageFactory.createTextMessage(StringUtils.getString(R.string.chat_room_gather_fans_system_hint, UserUtils.getNickName())));
            }
        }
        dismissDialog();
    }

    @Override
    public void showErrorWithStatus(String content) {
        ToastUtils.show(context, content);
    }

    /** The gather or broadcast was refused (for example a ban); msg says why. */
    @Override
    public void sendBroadcastError(String msg) {
        ToastUtils.show(context, msg);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }
}
