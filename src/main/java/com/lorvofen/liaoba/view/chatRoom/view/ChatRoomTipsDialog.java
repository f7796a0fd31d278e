/*
 * A yes/no tips dialog whose message comes from either a string resource or a literal string.
 * initView inflates the layout and wires cancel to close the dialog. Each setTips call runs the
 * base show hook, sets the text and replaces the submit listener with one bound to the given
 * ConfirmCallback. Confirming passes "1" to the callback and then dismisses.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.DialogUtils.ConfirmCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

public class ChatRoomTipsDialog extends BaseDialog {

  @BindView(R.id.tips)
  AppCompatTextView tips;
  @BindView(R.id.cancel)
  TextView cancel;
  @BindView(R.id.submit)
  TextView submit;

  public ChatRoomTipsDialog(Context context) {
    super(context);
  }

  @Override
  protected void configure() {
    config.cancelable = true;
    config.styleRes = R.style.chat_room_dialog_normal;
  }

  /**
   * The resource id is resolved through the dialog's context; the views must already be bound by
   * initView.
   */
  public void setTips(@StringRes int tips, ConfirmCallback callback) {
    super.onShow();
    this.tips.setText(context.getString(tips));
    // Replaces any earlier submit listener, so only the callback from the latest setTips call is
    // used.
    submit.setOnClickListener(v -> {
      onConfirm(callback, v);
    });
  }

  /**
   * Same as the resource overload, but the text is set as given.
   */
  public void setTips(String tips, ConfirmCallback callback) {
    super.onShow();
    this.tips.setText(tips);
    submit.setOnClickListener(v -> {
      onConfirmText(callback, v);
    });
  }

  @Override
  protected void initView() {
    // Binding must come before the cancel listener, because cancel is null until ButterKnife fills
    // it.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_tips, container));
    cancel.setOnClickListener(v -> {
      onCancel(v);
    });
  }

  @Override
  protected void initListener() {
  }

  @Override
  protected BaseView createPresenter() {
    return null;
  }

  private void onConfirm(ConfirmCallback callback,  View v) {
    // A null callback still lets the dialog close; otherwise the callback receives "1" as the
    // confirm signal.
    if (callback != null) callback.getString("1");
    dismiss();
  }

  private void onConfirmText(ConfirmCallback callback, View v) {
    if (callback != null) callback.getString("1");
    dismiss();
  }

  private void onCancel(View v) {
    dismiss();
  }
}
