/*
 * Binds AccountBindMailActivity's email and password edit fields and its submit button to views
 * under a source view, and clears those fields on unbind.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class AccountBindMailActivity_ViewBinding implements Unbinder {
  private AccountBindMailActivity target;

  @UiThread
  public AccountBindMailActivity_ViewBinding(AccountBindMailActivity target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AppCompatEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AppCompatEditText.class);
    // The button is only stored; no click listener is attached here.
    target.bindSubmit = Utils.findRequiredViewAsType(source, R.id.bind_submit, "field 'bindSubmit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindMailActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind call fail here with
    // IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.bindSubmit = null;
  }
}
