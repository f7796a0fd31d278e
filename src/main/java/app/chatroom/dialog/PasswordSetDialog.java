/*
 * Edits the chat room password. The input is prefilled with the current room password, and submit
 * trims the text, rejects an empty value with a toast and reports a changed password to the
 * ResultCallback before closing.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomPasswordSetBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.starvoice.R;

import chatroom2.ChatRoomManager;

import toast.ToastUtils;

import callback.ResultCallback;

public class PasswordSetDialog extends MvpPickerDialog {
    private ViewChatRoomPasswordSetBinding binding;
    private ResultCallback<String> resultCallback;
    @Override
    protected BaseView getBaseView() {
            return null;
    }

    public PasswordSetDialog(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomPasswordSetBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Reads the password from ChatRoomManager when the content is built, so it reflects the
        // room info at that moment.
        binding.inputEdit.setText(ChatRoomManager.getInstance().getRoomInfo().getPassword());
    }

    @Override
    protected void initDataBinding() {
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initOptions() {
        // Replaces the inherited options with a fresh PickerOptions; tapping outside closes the
        // dialog.
        mPickerOptions = new PickerOptions();
        mPickerOptions.outsideCancelable = true;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        // Trimmed before the checks, so "  abc " is compared and reported as "abc", and input of
        // only spaces counts as empty.
        String password = binding.inputEdit.getText().toString().trim();
        if (password.isEmpty()) {
            ToastUtils.showResToast(context, R.string.chat_room_enter_pwd_hint);
            return;
        }

        if (resultCallback != null) {
            // Submitting the unchanged password skips the callback but still closes the dialog, as
            // does a missing callback.
            if (!password.equals(ChatRoomManager.getInstance().getRoomInfo().getPassword())) {
                resultCallback.onResult(password);
            }
        }
        dismiss();
    }
}
