/*
 * Offers a set of durations as radio buttons and turns the checked one into an expiry time in Unix
 * seconds. The time is worked out from the clock when an option is checked. Submit passes it to
 * OnTimeCheckedListener and closes the dialog, while cancel only closes it.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;

public class ChatRoomKillOutOfRoomPickerView extends BaseDialog {

    public interface OnTimeCheckedListener {
        void onTimeChecked(long time);
    }


    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    private OnTimeCheckedListener listener;


    /**
     * The default matches the five-minute option, counted from when the dialog is built.
     */
    private long selectedExpireTime = DateUtils.currentTimeMillis() / 1000 + 60 * 5;

    public ChatRoomKillOutOfRoomPickerView(Context context) {
        super(context);
    }

    @Override
    protected void initWindowParams() {
        dialogParams = new DialogParams();
        dialogParams.dimBehind = true;
        dialogParams.styleRes = R.style.chat_room_dialog_normal;
    }

    public void setListener(OnTimeCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_kill_out_of_room_picker, parent);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        // Checks the five-minute option after the listener is attached, so the radio state matches
        // the default. If this changes the checked button, the listener recomputes the expiry from
        // the current time.
        radioGroup.check(R.id.kill_twenty_five_minutes);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    /**
     * The expiry is fixed when an option is checked, not at submit. Offsets in seconds: 300, 72
     * hours = 259,200, 24 hours = 86,400, 30 days = 2,592,000, and ten 365-day years =
     * 315,360,000, which still fits in an int.
     */
    private void onRadioChecked(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.kill_twenty_five_minutes:
                selectedExpireTime = DateUtils.currentTimeMillis() / 1000 + 60 * 5;
                break;
            case R.id.kill_seventy_hours:
                selectedExpireTime = DateUtils.currentTimeMillis() / 1000 + 60 * 60 * 72;
                break;
            case R.id.kill_twenty_four_hours:
                selectedExpireTime = DateUtils.currentTimeMillis() / 1000 + 60 * 60 * 24;
                break;
            case R.id.kill_thirty_day:
                selectedExpireTime = DateUtils.currentTimeMillis() / 1000 + 60 * 60 * 24 * 30;
                break;
            case R.id.kill_forever:
                selectedExpireTime = DateUtils.currentTimeMillis() / 1000 + 60 * 60 * 24 * 365 * 10;
                break;
        }
    }


    @OnClick({R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // A negative expiry is refused with a hint, and the dialog stays open.
                if (selectedExpireTime < 0) {
                    ToastUtils.showToast(context, R.string.chat_room_operation_kill_out_of_room_hint);
                    return;
                }
                if (listener != null) {
                    listener.onTimeChecked(selectedExpireTime);
                }
                // falls through to dismiss
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
