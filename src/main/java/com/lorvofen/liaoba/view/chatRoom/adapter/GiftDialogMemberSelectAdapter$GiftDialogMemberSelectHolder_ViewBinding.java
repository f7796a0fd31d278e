/*
 * Connects the avatar and name views of a gift recipient row to GiftDialogMemberSelectHolder. The
 * constructor finds each required id and casts it to the field's type, and unbind nulls both
 * fields once.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiftDialogMemberSelectAdapter$GiftDialogMemberSelectHolder_ViewBinding implements Unbinder {
  private GiftDialogMemberSelectAdapter.GiftDialogMemberSelectHolder target;

  @UiThread
  public GiftDialogMemberSelectAdapter$GiftDialogMemberSelectHolder_ViewBinding(
      GiftDialogMemberSelectAdapter.GiftDialogMemberSelectHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // type does not match.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing fields makes a repeated unbind throw instead of running
    // twice.
    GiftDialogMemberSelectAdapter.GiftDialogMemberSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
