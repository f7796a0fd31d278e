/*
 * Dialog for changing the room password. It fills the edit field with the room's current password
 * from ChatRoomManager, and on submit passes the trimmed new value to the registered
 * ResultCallback. An empty entry shows a hint toast and keeps the dialog open. An unchanged
 * password, or a missing callback, closes the dialog without reporting anything, and cancel just
 * closes it.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import chatroom2.ChatRoomManager;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;

/**
 * describe:修改直播间密码dialog
 */

public class ChatRoomPasswordSetDialog extends BaseDialog {
    @BindView(R.id.input_edit)
    AppCompatEditText inputEdit;

    /**
     * Set by the caller before the user submits; without it, submit only closes the dialog.
     */
    private ResultCallback<String> resultCallback;

    public ChatRoomPasswordSetDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindowParams() {
        dialogParams = new DialogParams();
        dialogParams.cancelable = true;
        dialogParams.style = R.style.chat_room_dialog_normal;
    }

    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_password_set, container);
        ButterKnife.bind(this, view);

        // Reads ChatRoomManager's room while the views are built, so a room must be present then.
        inputEdit.setText(ChatRoomManager.getInstance().getRoom().getPassword());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                break;
            case R.id.submit:
                // Trimming turns " abc " into "abc" and makes whitespace-only input count as
                // empty.
                String pwd = inputEdit.getText().toString().trim();
                if (pwd.isEmpty()) {
                    ToastUtils.showToast(context, R.string.chat_room_enter_pwd_hint);
                    // Returning here skips the dismiss below, so the user can fix the entry.
                    return;
                }

                // Compared with the room's stored password, so submitting "abc" when the room
                // already uses "abc" closes the dialog without a callback.
                if (resultCallback != null && !pwd.equals(ChatRoomManager.getInstance().getRoom().getPassword())){
                    resultCallback.onResult(pwd);
                }
                break;
            default:
                break;
        }
        // Reached by cancel, by a reported or unchanged submit, and by any other id.
        dismiss();
    }
}
