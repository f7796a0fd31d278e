/*
 * Binds a ChatRoomSeatNumSetDialog's radio group, its 5 and 10 seat buttons and its cancel and
 * submit labels from the inflated layout onto the dialog's fields. Listeners are not attached here
 * because the dialog attaches its own, so unbind only has to null the fields.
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

public class ChatRoomSeatNumSetDialog_ViewBinding implements Unbinder {
  private ChatRoomSeatNumSetDialog target;

  @UiThread
  public ChatRoomSeatNumSetDialog_ViewBinding(ChatRoomSeatNumSetDialog target, View source) {
    this.target = target;
    // Every lookup throws at once if its id is missing or the view has another type, using the
    // quoted text to name the field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.count5 = Utils.findRequiredViewAsType(source, R.id.count5, "field 'count5'", RadioButton.class);
    target.count10 = Utils.findRequiredViewAsType(source, R.id.count10, "field 'count10'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomSeatNumSetDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer holds the layout's views.
    target.radioGroup = null;
    target.cancel = null;
    target.submit = null;
    target.count5 = null;
    target.count10 = null;
  }
}
