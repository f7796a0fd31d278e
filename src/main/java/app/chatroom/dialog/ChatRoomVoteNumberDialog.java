/*
 * Picker for a vote count of 1, 10, 100 or unlimited, with the choice delivered as a String.
 * selectCount shows the dialog and pre-checks the matching option. The radio listener updates
 * selectedValue, and submit sends it through the callback and dismisses. The unlimited choice is
 * sent as the localized text of R.string.unlimited, not as a number, so the receiver must
 * recognise that string.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteNumberBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import callback.ResultCallback;

public class ChatRoomVoteNumberDialog extends MvpPickerDialog {

    private ViewChatRoomVoteNumberBinding voteBinding;
    private ResultCallback<String> resultCallback;
    /**
     * The initial value is the unlimited text, which matches the count0 button.
     */
    private String selectedValue = AppHelper.getStringById(R.string.unlimited);

    public ChatRoomVoteNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        voteBinding = ViewChatRoomVoteNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        voteBinding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        voteBinding.bottomView.cancel.setOnClickListener(this::onCancelClick);
        voteBinding.bottomView.submit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = true;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }


    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Any count other than 1, 10 or 100, such as 0 or 50, falls back to unlimited and checks
     * count0. Setting the check also triggers onRadioChecked, which stores the same value.
     */
    public void selectCount(int count) {
        super.show();
        switch (count) {
            case 1:
                selectedValue = "1";
                voteBinding.count1.setChecked(true);
                break;
            case 10:
                selectedValue = "10";
                voteBinding.count10.setChecked(true);
                break;
            case 100:
                selectedValue = "100";
                voteBinding.count100.setChecked(true);
                break;
            default:
                selectedValue = AppHelper.getStringById(R.string.unlimited);
                voteBinding.count0.setChecked(true);
                break;
        }
    }

    /**
     * The ids are mapped to the same strings that selectCount uses, so pre-selecting and tapping
     * an option store identical values.
     */
    private void onRadioChecked(RadioGroup group, int checkedResId) {
        switch (checkedResId) {
            case R.id.count1:
                selectedValue = "1";
                break;
            case R.id.count10:
                selectedValue = "10";
                break;
            case R.id.count100:
                selectedValue = "100";
                break;
            case R.id.count0:
                selectedValue = AppHelper.getStringById(R.string.unlimited);
                break;
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Without a callback, submit does nothing and the dialog stays open.
     */
    private void onSubmitClick(View v) {
        if (resultCallback != null) {
            resultCallback.onResult(selectedValue);
            dismiss();
        }
    }
}
