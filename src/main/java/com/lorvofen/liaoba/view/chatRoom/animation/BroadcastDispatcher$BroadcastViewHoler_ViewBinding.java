/*
 * Binds a BroadcastViewHoler's content text, avatar, frame and background layout to views in its
 * item layout and nulls them on unbind. A second unbind throws.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BroadcastDispatcher$BroadcastViewHoler_ViewBinding implements Unbinder {
  private BroadcastDispatcher.BroadcastViewHoler target;

  @UiThread
  public BroadcastDispatcher$BroadcastViewHoler_ViewBinding(
      BroadcastDispatcher.BroadcastViewHoler target, View source) {
    this.target = target;

    target.broadcastContent = Utils.findRequiredViewAsType(source, R.id.broadcast_content, "field 'broadcastContent'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    // Assigns the FrameLayout field named itemView that BroadcastViewHoler itself declares. The
    // holder's animation and click listener act on this frame with id item_view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", FrameLayout.class);
    target.llBroadcast = Utils.findRequiredViewAsType(source, R.id.ll_broadcast, "field 'llBroadcast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastDispatcher.BroadcastViewHoler target = this.target;
    // The first unbind cleared target, so reaching this point again means the bindings were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastContent = null;
    target.userAvatar = null;
    target.itemView = null;
    target.llBroadcast = null;
  }
}
