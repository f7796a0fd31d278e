/*
 * Lets the user pick a dice count of 1, 3 or 5 and hands the choice to a callback. selectCount
 * shows the dialog and checks the button for the requested count. The radio group listener then
 * keeps selectedCount in step with whatever the user checks, and submit passes that value to the
 * ResultCallback before dismissing. The listeners and selectCount rely on the views bound in
 * initView.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

public class ChatRoomDiceCountSetDialog extends BaseDialog {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.count1)
    RadioButton count1;
    @BindView(R.id.count3)
    RadioButton count3;
    @BindView(R.id.count5)
    RadioButton count5;

    /**
     * Current choice. It starts at 1 and is only ever assigned 1, 3 or 5.
     */
    private int selectedCount = 1;
    private ResultCallback<Integer> resultCallback;

    public ChatRoomDiceCountSetDialog(Context c) {
        super(c);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_dice_count, container));
    }

    @Override
    protected void initListener() {
        // Checked ids other than the three count buttons leave selectedCount unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.count1:
                    selectedCount = 1;
                    break;
                case R.id.count3:
                    selectedCount = 3;
                    break;
                case R.id.count5:
                    selectedCount = 5;
                    break;
            }
        });
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            // With no callback set, submit does nothing and the dialog stays open.
            if (resultCallback != null) {
                resultCallback.onResult(selectedCount);
                dismiss();
            }
        });
    }

    /**
     * Any count other than 3 or 5, for example 0 or 2, falls to the default branch and selects 1.
     */
    public void selectCount(int count) {
        super.show();
        RadioButton radioButton;
        switch (count) {
            case 3:
                // selectedCount is assigned directly because setChecked fires the group listener
                // only when the button was not already checked.
                selectedCount = 3;
                radioButton = count3;
                break;
            case 5:
                selectedCount = 5;
                radioButton = count5;
                break;
            case 1:
            default:
                selectedCount = 1;
                radioButton = count1;
                break;
        }
        radioButton.setChecked(true);
    }

    @Override
    protected BaseView createPresenter() {
        return null;
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void setupWindow() {
        // Uses the shared chat room dialog style for the window.
        params.useStyle = true;
        params.style = R.style.chat_room_dialog_normal;
    }
}
