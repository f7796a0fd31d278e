/*
 * Shows one tip message with submit and cancel buttons and reports a press through a
 * DialogUtils.StringCallback, passing "1" in every call. Each show method shows the dialog, sets
 * the message and rebinds submit to the callback passed in, so the latest show call decides what
 * submit does. Cancel just dismisses until showWithCancel replaces it with a handler that also
 * calls a separate cancel callback. The clicks use callbacks captured in their lambdas, not the
 * callback field.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomTipsBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.util.DialogUtils;

public class TipsDialog extends MvpPickerDialog {

  private ViewChatRoomTipsBinding binding;

  /**
   * Written by setCallback and by each show method, but the click handlers don't read it.
   */
  DialogUtils.StringCallback callback;

  public TipsDialog(Context context) {
    super(context);
  }

  @Override
  protected BaseView getBaseView() {
    return null;
  }

  @Override
  protected void initContentView() {
    binding = ViewChatRoomTipsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    // This plain handler is replaced once showWithCancel runs.
    binding.cancel.setOnClickListener(this::onCancelClick);
  }

  @Override
  protected void initDataBinding() {
  }

  @Override
  protected void initOptions() {
    mPickerOptions.outsideCancelable = false;
    mPickerOptions.animGravity = Gravity.CENTER;
    animGravity = Gravity.CENTER;
    mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
  }

  private void onCancelClick(View v) {
    dismiss();
  }

  private void onTipsConfirm(DialogUtils.StringCallback callback, View v) {
    if (callback != null) {
      callback.getString("1");
    }
    dismiss();
  }

  public void setCallback(DialogUtils.StringCallback callback) {
    this.callback = callback;
  }

  public void showResId(int resId, DialogUtils.StringCallback resultCallback) {
    super.show();
    this.callback = resultCallback;
    binding.tips.setText(context.getString(resId));
    // The message comes from a string resource, and submit reports to the callback passed with
    // this call.
    binding.submit.setOnClickListener(v -> onResIdConfirm(resultCallback, v));
  }

  private void onResIdConfirm(DialogUtils.StringCallback callback, View v) {
    if (callback != null) {
      callback.getString("1");
    }
    dismiss();
  }

  public void showText(String tips, DialogUtils.StringCallback resultCallback) {
    super.show();
    this.callback = resultCallback;
    binding.tips.setText(tips);
    // Passing null as the callback makes submit only dismiss.
    binding.submit.setOnClickListener(v -> onTipsConfirm(resultCallback, v));
  }

  public void showWithCancel(String tips,
      DialogUtils.StringCallback resultCallback, DialogUtils.StringCallback cancel) {
    super.show();
    this.callback = resultCallback;
    binding.tips.setText(tips);
    binding.submit.setOnClickListener(v -> onTipsConfirmWithCancel(resultCallback, v));
    // This cancel handler stays on the button for later shows too, because showResId and showText
    // don't rebind cancel.
    binding.cancel.setOnClickListener(v -> onTipsCancel(cancel, v));
  }

  private void onTipsConfirmWithCancel(DialogUtils.StringCallback callback, View v) {
    if (callback != null) {
      callback.getString("1");
    }
    dismiss();
  }

  private void onTipsCancel(DialogUtils.StringCallback callback, View v) {
    if (callback != null) {
      callback.getString("1");
    }
    dismiss();
  }
}
