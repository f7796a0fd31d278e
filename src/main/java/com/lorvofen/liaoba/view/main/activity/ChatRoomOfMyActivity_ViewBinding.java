/*
 * Copies the recycler view of the chat-room-of-my layout into ChatRoomOfMyActivity's field, and
 * unbind nulls it again. A second unbind throws, because target is already cleared. A missing or
 * mistyped view throws with the field's name.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomOfMyActivity_ViewBinding implements Unbinder {
  private ChatRoomOfMyActivity target;

  @UiThread
  public ChatRoomOfMyActivity_ViewBinding(ChatRoomOfMyActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomOfMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
