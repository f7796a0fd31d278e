/*
 * Connects an EnterRoomDispatcher.EnterHolder to its layout through ButterKnife. The constructor
 * finds the name text view and the background image by id inside source and stores them on the
 * holder, and fails with an error naming the field when one is missing. unbind drops both
 * references so the holder no longer keeps the views.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class EnterRoomDispatcher$EnterHolder_ViewBinding implements Unbinder {
  private EnterRoomDispatcher.EnterHolder target;

  @UiThread
  public EnterRoomDispatcher$EnterHolder_ViewBinding(EnterRoomDispatcher.EnterHolder target,
      View source) {
    this.target = target;

    target.enterUserName = Utils.findRequiredViewAsType(source, R.id.enter_user_name, "field 'enterUserName'", TextView.class);
    target.imgEnter = Utils.findRequiredViewAsType(source, R.id.img_enter_bg, "field 'imgEnter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterRoomDispatcher.EnterHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterUserName = null;
    target.imgEnter = null;
  }
}
