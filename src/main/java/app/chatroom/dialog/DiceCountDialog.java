/*
 * Lets the user choose a dice count from 1 to 5 with a radio group and hands the choice to a
 * ResultCallback on submit. showWithDiceCount opens the dialog with a preset count, and the radio
 * listener keeps diceCount in step with later taps. Submit passes the current diceCount to the
 * callback before dismissing, while cancel closes without reporting.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomDiceCountBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import callback.ResultCallback;

public class DiceCountDialog extends MvpPickerDialog {
    private ViewChatRoomDiceCountBinding binding;
    private ResultCallback<Integer> resultCallback;

    /**
     * Current selection, starting at 1. Submit reports this value, and every assignment in this
     * class keeps it within 1 to 5.
     */
    private int diceCount = 1;

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    public DiceCountDialog(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomDiceCountBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        binding.radioGroup.setOnCheckedChangeListener(this::onDiceCountChecked);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = true;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    /**
     * Shows the dialog, then presets both the field and the matching radio button. Any count
     * outside 1 to 5 falls back to 1, so showWithDiceCount(7) checks count1 and stores 1.
     */
    public void showWithDiceCount(int diceCount){
        super.show();

        switch (diceCount){
            case 1 :
                this.diceCount = 1;
                binding.count1.setChecked(true);
                break;
            case 2 :
                this.diceCount = 2;
                binding.count2.setChecked(true);
                break;
            case 3 :
                this.diceCount = 3;
                binding.count3.setChecked(true);
                break;
            case 4 :
                this.diceCount = 4;
                binding.count4.setChecked(true);
                break;
            case 5 :
                this.diceCount = 5;
                binding.count5.setChecked(true);
                break;
            default :
                this.diceCount = 1;
                binding.count1.setChecked(true);
                break;
        }
    }

    /**
     * Maps the checked button id back to its count. An id outside the five buttons leaves
     * diceCount unchanged.
     */
    private void onDiceCountChecked(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.count1:
                diceCount = 1;
                break;
            case R.id.count2:
                diceCount = 2;
                break;
            case R.id.count3:
                diceCount = 3;
                break;
            case R.id.count4:
                diceCount = 4;
                break;
            case R.id.count5:
                diceCount = 5;
                break;
        }
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        // Without a callback, submit neither reports nor dismisses, so the dialog stays open; set
        // the callback before the user can submit.
        if (resultCallback != null) {
            resultCallback.onResult(diceCount);
            dismiss();
        }
    }
}
