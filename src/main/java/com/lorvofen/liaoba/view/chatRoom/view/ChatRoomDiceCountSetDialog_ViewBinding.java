/*
 * Assigns the dice count dialog's radio group, its cancel and submit buttons, and its three count
 * buttons from the inflated layout by id. Each lookup fails if the view is missing or of another
 * class. unbind() clears them all and can succeed only once.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomDiceCountSetDialog_ViewBinding implements Unbinder {
  private ChatRoomDiceCountSetDialog target;

  @UiThread
  public ChatRoomDiceCountSetDialog_ViewBinding(ChatRoomDiceCountSetDialog target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", RadioButton.class);
    target.count3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'count3'", RadioButton.class);
    target.count5 = Utils.findRequiredViewAsType(source, R.id.count5, "field 'count5'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomDiceCountSetDialog target = this.target;
    // The first unbind nulls the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.cancel = null;
    target.submit = null;
    target.count1 = null;
    target.count3 = null;
    target.count5 = null;
  }
}
