/*
 * Connects the title view of a tag row to ChatRoomTagHolder. The constructor finds the required id
 * and casts it to TextView, and unbind nulls the field once.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomTagAdapter$ChatRoomTagHolder_ViewBinding implements Unbinder {
  private ChatRoomTagAdapter.ChatRoomTagHolder target;

  @UiThread
  public ChatRoomTagAdapter$ChatRoomTagHolder_ViewBinding(ChatRoomTagAdapter.ChatRoomTagHolder target,
      View source) {
    this.target = target;

    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomTagAdapter.ChatRoomTagHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTitle = null;
  }
}
