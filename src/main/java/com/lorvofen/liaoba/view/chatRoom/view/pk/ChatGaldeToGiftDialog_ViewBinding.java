/*
 * Connects the dialog's RecyclerView and submit button fields to views in the inflated layout, and
 * clears them again on unbind(). Each lookup is required, so a missing id or a view of another
 * type throws during binding.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatGaldeToGiftDialog_ViewBinding implements Unbinder {
  private ChatGaldeToGiftDialog target;

  @UiThread
  public ChatGaldeToGiftDialog_ViewBinding(ChatGaldeToGiftDialog target, View source) {
    this.target = target;

    target.giftRecycler = Utils.findRequiredViewAsType(source, R.id.gift_recycler, "field 'giftRecycler'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGaldeToGiftDialog target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftRecycler = null;
    target.submit = null;
  }
}
