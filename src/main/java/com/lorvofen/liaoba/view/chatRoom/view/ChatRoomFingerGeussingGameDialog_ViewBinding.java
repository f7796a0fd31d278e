/*
 * Binds the finger guessing dialog's radio group, gift list, play button and close icon by id.
 * Play-button taps are routed to onViewClicked through a DebouncingOnClickListener, which drops
 * clicks that arrive in quick succession. toPlayView keeps a reference to the button so unbind()
 * can detach that listener as well as nulling the fields.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomFingerGeussingGameDialog_ViewBinding implements Unbinder {
  private ChatRoomFingerGeussingGameDialog target;

  private View toPlayView;

  @UiThread
  public ChatRoomFingerGeussingGameDialog_ViewBinding(final ChatRoomFingerGeussingGameDialog target, View source) {
    this.target = target;

    target.fingerRadioGroup = Utils.findRequiredViewAsType(source, R.id.finger_radio_group, "field 'fingerRadioGroup'", RadioGroup.class);
    target.giftRecycler = Utils.findRequiredViewAsType(source, R.id.gift_recycler, "field 'giftRecycler'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, R.id.to_play, "field 'toPlay' and method 'onViewClicked'");
    target.toPlay = Utils.castView(view, R.id.to_play, "field 'toPlay'", AppCompatButton.class);
    toPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogDismiss = Utils.findRequiredViewAsType(source, R.id.dialog_dismiss, "field 'dialogDismiss'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFingerGeussingGameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerRadioGroup = null;
    target.giftRecycler = null;
    target.toPlay = null;
    target.dialogDismiss = null;

    // Detaching the listener stops the button from calling back into the dialog after unbinding.
    toPlayView.setOnClickListener(null);
    toPlayView = null;
  }
}
