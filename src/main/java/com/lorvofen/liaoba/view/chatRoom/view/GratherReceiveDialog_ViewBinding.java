/*
 * Binds a GratherReceiveDialog's avatar, sex icon, user and room name labels, message text, ignore
 * label and enter room label from its inflated layout onto the dialog's fields. Listeners are left
 * to the dialog itself, so unbind only nulls the seven fields.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GratherReceiveDialog_ViewBinding implements Unbinder {
  private GratherReceiveDialog target;

  @UiThread
  public GratherReceiveDialog_ViewBinding(GratherReceiveDialog target, View source) {
    this.target = target;
    // Each required lookup throws if the id is missing or the view is not of the stated class; the
    // avatar must be a CircleImageView.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
    // The input_edit view is bound as a plain TextView, which is enough because the dialog only
    // sets its text.
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", TextView.class);
    target.ignore = Utils.findRequiredViewAsType(source, R.id.ignore, "field 'ignore'", TextView.class);
    target.enterRoom = Utils.findRequiredViewAsType(source, R.id.enter_room, "field 'enterRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GratherReceiveDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userSex = null;
    target.userName = null;
    target.roomName = null;
    target.inputEdit = null;
    target.ignore = null;
    target.enterRoom = null;
  }
}
