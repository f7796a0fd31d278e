/*
 * Binds the single text box of MyInfoTextEditActivity from the given root view and clears it on
 * unbind, which may run only once.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class MyInfoTextEditActivity_ViewBinding implements Unbinder {
  private MyInfoTextEditActivity target;

  @UiThread
  public MyInfoTextEditActivity_ViewBinding(MyInfoTextEditActivity target, View source) {
    this.target = target;

    // Throws at bind time if info_edit is missing or is not an AppCompatEditText.
    target.infoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'infoEdit'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoTextEditActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoEdit = null;
  }
}
