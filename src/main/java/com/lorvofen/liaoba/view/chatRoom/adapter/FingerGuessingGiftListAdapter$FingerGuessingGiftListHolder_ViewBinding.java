/*
 * Connects the thumbnail and count views of a gift row in the finger guessing game to
 * FingerGuessingGiftListHolder. The constructor finds each required id and casts it to the field's
 * type, and unbind nulls both fields once.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class FingerGuessingGiftListAdapter$FingerGuessingGiftListHolder_ViewBinding implements Unbinder {
  private FingerGuessingGiftListAdapter.FingerGuessingGiftListHolder target;

  @UiThread
  public FingerGuessingGiftListAdapter$FingerGuessingGiftListHolder_ViewBinding(
      FingerGuessingGiftListAdapter.FingerGuessingGiftListHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the id is absent or of the wrong
    // type.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read and nulled first, so unbinding a second time fails the null check and
    // throws.
    FingerGuessingGiftListAdapter.FingerGuessingGiftListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.number = null;
  }
}
