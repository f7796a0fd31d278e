/*
 * A dialog for choosing between 5 and 10 seats and handing the choice back through a
 * ResultCallback<Integer>. initView inflates the layout and binds the views, and initListener
 * keeps seatNum in sync with the radio group. setSeatNum preselects a value, so it needs the radio
 * buttons already bound. Submit reports seatNum and closes the dialog, while cancel only closes
 * it.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

public class ChatRoomSeatNumSetDialog extends BaseDialog {

  @BindView(R.id.radio_group)
  RadioGroup radioGroup;
  @BindView(R.id.cancel)
  TextView cancel;
  @BindView(R.id.submit)
  TextView submit;
  @BindView(R.id.count10)
  RadioButton count10;
  @BindView(R.id.count5)
  RadioButton count5;

  /**
   * Current selection, always 5 or 10; submit reports it unchanged if the user never touches the
   * radio group.
   */
  private int seatNum = 5;
  private ResultCallback<Integer> callback;

  public ChatRoomSeatNumSetDialog(Context context) {
    super(context);
  }

  @Override
  protected void configure() {
    config.cancelable = true;
    config.styleRes = R.style.chat_room_dialog_normal;
  }

  public void setSeatNum(int seatNum) {
    // Runs the base dialog's show hook before the preselection is applied.
    super.onShow();
    // anything other than 10 falls back to 5 seats
    if (seatNum == 10) {
      this.seatNum = 10;
      // Checking a button also fires the radio group listener once it is registered, which sets
      // the same value again.
      count10.setChecked(true);
    } else {
      this.seatNum = 5;
      this.count5.setChecked(true);
    }
  }

  /**
   * Must be set before submit is pressed, since submit does nothing without a callback.
   */
  public void setResultCallback(ResultCallback<Integer> callback) {
    this.callback = callback;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_set_seat_number, container));
  }

  @Override
  protected void initListener() {
    // Any other checked id, such as the -1 a RadioGroup reports when cleared, leaves seatNum as it
    // was.
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.count5:
          seatNum = 5;
          break;
        case R.id.count10:
          seatNum = 10;
          break;
        default: break;
      }
    });
    cancel.setOnClickListener(v -> {
      onCancel(v);
    });
    submit.setOnClickListener(v -> {
      onSubmit(v);
    });
  }

  @Override
  protected BaseView createPresenter() {
    // This dialog has no presenter.
    return null;
  }

  private void onSubmit(View v) {
    // With no callback the tap is ignored and the dialog stays open; with one, the callback gets
    // the value first and the dialog is then dismissed.
    if (callback != null) {
      callback.onResult(seatNum);
      dismiss();
    }
  }

  private void onCancel(View v) {
    dismiss();
  }
}
