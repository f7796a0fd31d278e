/*
 * Binds the tips text view and the cancel and submit labels of a ChatRoomTipsDialog to its
 * inflated layout, and nulls them on unbind.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomTipsDialog_ViewBinding implements Unbinder {
  private ChatRoomTipsDialog target;

  @UiThread
  public ChatRoomTipsDialog_ViewBinding(ChatRoomTipsDialog target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or has the wrong type, naming the field in the
    // message.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", AppCompatTextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomTipsDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.cancel = null;
    target.submit = null;
  }
}
