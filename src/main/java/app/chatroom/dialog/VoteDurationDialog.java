/*
 * Lets the user pick a vote duration from four radio choices and returns it as a VoteDuration
 * through a ResultCallback. The radio listener keeps selectedDuration in step with the checked
 * button, showWithDuration preselects the button for a given value, and submit hands the current
 * choice to the callback. The choice starts as UNLIMITED, and touching outside may dismiss the
 * dialog.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteDurationBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import callback.ResultCallback;

public class VoteDurationDialog extends MvpPickerDialog {
    private ViewChatRoomVoteDurationBinding binding;
    private ResultCallback<VoteDuration> resultCallback;
    /**
     * Holds what submit reports; without any radio change it reports UNLIMITED.
     */
    private VoteDuration selectedDuration = VoteDuration.UNLIMITED;

    public VoteDurationDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomVoteDurationBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        binding.radioGroup.setOnCheckedChangeListener(this::onDurationChecked);
        binding.viewBottom.cancel.setOnClickListener(this::onCancelClick);
        binding.viewBottom.submit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = true;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    private void onDurationChecked(RadioGroup group, int checkedId) {
        // Each button id maps to one duration; any other id keeps the previous choice.
        if (checkedId == R.id.count0) {
            selectedDuration = VoteDuration.UNLIMITED;
        } else if (checkedId == R.id.count1) {
            selectedDuration = VoteDuration.THREE_MIN;
        } else if (checkedId == R.id.count10) {
            selectedDuration = VoteDuration.THIRTY_MIN;
        } else if (checkedId == R.id.count100) {
            selectedDuration = VoteDuration.ONE_DAY;
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        // Without a callback, submit neither reports nor dismisses, so only cancel or an outside
        // touch closes the dialog.
        if (resultCallback != null) {
            resultCallback.onResult(selectedDuration);
            dismiss();
        }
    }

    public void setResultCallback(ResultCallback<VoteDuration> callback) {
        this.resultCallback = callback;
    }

    public void showWithDuration(VoteDuration duration) {
        super.show();
        // Checking a button in the group fires the group listener, which keeps selectedDuration
        // matching what is shown. A null duration throws NullPointerException in this switch, and
        // UNLIMITED falls to the default branch, which checks count0.
        switch (duration) {
            case THREE_MIN:
                binding.count1.setChecked(true);
                break;
            case THIRTY_MIN:
                binding.count10.setChecked(true);
                break;
            case ONE_DAY:
                binding.count100.setChecked(true);
                break;
            default:
                binding.count0.setChecked(true);
                break;
        }
    }

    /**
     * Each value pairs a display label with a length in minutes. ONE_DAY is 24 × 60 = 1440
     * minutes, and UNLIMITED uses 0. Its label is read from a string resource once, when the enum
     * class is initialized, and stays fixed after that.
     */
    public enum VoteDuration {
        THREE_MIN("3min", 3),
        THIRTY_MIN("30min", 30),
        ONE_DAY("24h", 24 * 60),
        UNLIMITED(AppHelper.getStringById(R.string.end_manually), 0);

        String label;
        int minutes;

        VoteDuration(String label, int minutes) {
            this.label = label;
            this.minutes = minutes;
        }

        public String getLabel() {
            return label;
        }

        public int getMinutes() {
            return minutes;
        }
    }
}
