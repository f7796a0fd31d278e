/*
 * Centered dialog for choosing 0, 1 or 2 seats with a radio group, with the choice returned as an
 * Integer through ResultCallback on confirm. selectSeatCount shows the dialog and pre-checks the
 * matching button. The radio listener keeps selectedSeats in step with the user's taps, and
 * confirm passes the value on. Tapping outside does not cancel the dialog.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomSetSeatNumberBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import callback.ResultCallback;

public class ChatRoomSeatNumberDialog extends MvpPickerDialog {
    private ViewChatRoomSetSeatNumberBinding seatBinding;
    private ResultCallback<Integer> resultCallback;
    /**
     * 0 corresponds to the close_mode button, 1 to count1 and 2 to count2.
     */
    private int selectedSeats = 0;

    public ChatRoomSeatNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        seatBinding = ViewChatRoomSetSeatNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        seatBinding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        seatBinding.cancel.setOnClickListener(this::onCancelClick);
        seatBinding.confirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = false;
        animGravity = Gravity.CENTER;
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }


    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Shows the dialog first and then checks a button. Any value other than 0 or 1, for example 5
     * or -1, is treated as 2. Checking a button also triggers onRadioChecked, which stores the
     * same value.
     */
    public void selectSeatCount(int seats) {
        super.show();
        switch (seats) {
            case 0:
                selectedSeats = 0;
                seatBinding.closeMode.setChecked(true);
                break;
            case 1:
                selectedSeats = 1;
                seatBinding.count1.setChecked(true);
                break;
            default:
                selectedSeats = 2;
                seatBinding.count2.setChecked(true);
                break;
        }
    }

    /**
     * A checked id outside the three known buttons leaves selectedSeats unchanged.
     */
    private void onRadioChecked(RadioGroup group, int checkedResId) {
        if (checkedResId == R.id.close_mode) {
            selectedSeats = 0;
        } else if (checkedResId == R.id.count1) {
            selectedSeats = 1;
        } else if (checkedResId == R.id.count2) {
            selectedSeats = 2;
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * With no callback set, confirm does nothing and the dialog stays open.
     */
    private void onConfirmClick(View v) {
        if (resultCallback != null) {
            resultCallback.onResult(selectedSeats);
            dismiss();
        }
    }
}
