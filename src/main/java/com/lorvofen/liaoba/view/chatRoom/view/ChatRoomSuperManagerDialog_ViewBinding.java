/*
 * Binds the single RecyclerView field of a ChatRoomSuperManagerDialog to its inflated layout, and
 * clears it again on unbind.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomSuperManagerDialog_ViewBinding implements Unbinder {
  private ChatRoomSuperManagerDialog target;

  @UiThread
  public ChatRoomSuperManagerDialog_ViewBinding(ChatRoomSuperManagerDialog target, View source) {
    this.target = target;
    // Throws if the layout has no recycler id or it is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomSuperManagerDialog target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
