/*
 * Connects ChangePwdSecondActivity to its layout. The constructor looks up the two password boxes
 * and the submit button in the given root view and routes submit clicks to onViewClicked. unbind
 * undoes all of it and may run only once.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChangePwdSecondActivity_ViewBinding implements Unbinder {
  private ChangePwdSecondActivity target;

  /**
   * Kept so that unbind can take the click listener off the submit view.
   */
  private View submitView;

  @UiThread
  public ChangePwdSecondActivity_ViewBinding(final ChangePwdSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws at bind time with the quoted field name in
    // the message.
    target.editPwd1 = Utils.findRequiredViewAsType(source, R.id.edit_pwd1, "field 'editPwd1'", AppCompatEditText.class);
    target.editPwd2 = Utils.findRequiredViewAsType(source, R.id.edit_pwd2, "field 'editPwd2'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread's next pass,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdSecondActivity target = this.target;
    // A second unbind throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwd1 = null;
    target.editPwd2 = null;

    // Removing the listener stops the submit view from keeping the activity reachable through it.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
