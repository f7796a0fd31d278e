/*
 * Binds ChangePwdNewActivity's current-password field, two new-password fields and submit button
 * from the layout; no click listeners are attached here. unbind clears the four fields once and
 * throws on a repeat call, since target is nulled first.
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

public class ChangePwdNewActivity_ViewBinding implements Unbinder {
  private ChangePwdNewActivity target;

  @UiThread
  public ChangePwdNewActivity_ViewBinding(ChangePwdNewActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the expected type.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AppCompatEditText.class);
    target.passwordNew1 = Utils.findRequiredViewAsType(source, R.id.password_new1, "field 'passwordNew1'", AppCompatEditText.class);
    target.passwordNew2 = Utils.findRequiredViewAsType(source, R.id.password_new2, "field 'passwordNew2'", AppCompatEditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nothing else needs releasing, because no listener was registered.
    this.target = null;

    target.password = null;
    target.passwordNew1 = null;
    target.passwordNew2 = null;
    target.submit = null;
  }
}
