/*
 * Connects the number and name views of a gift quantity row to GiftDialogNumSelectHolder. The
 * constructor finds each required id and casts it to TextView, and unbind nulls both fields once.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class GiftDialogNumSelectAdapter$GiftDialogNumSelectHolder_ViewBinding implements Unbinder {
  private GiftDialogNumSelectAdapter.GiftDialogNumSelectHolder target;

  @UiThread
  public GiftDialogNumSelectAdapter$GiftDialogNumSelectHolder_ViewBinding(
      GiftDialogNumSelectAdapter.GiftDialogNumSelectHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the id is absent or not a
    // TextView.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind fail the null check and throw.
    GiftDialogNumSelectAdapter.GiftDialogNumSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
  }
}
