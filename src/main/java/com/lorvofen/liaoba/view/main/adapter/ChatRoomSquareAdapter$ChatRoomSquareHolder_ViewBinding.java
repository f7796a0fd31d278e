/*
 * Connects the six view fields of ChatRoomSquareAdapter.ChatRoomSquareHolder to an inflated square
 * tile. The constructor looks each view up by id in source and stores it on the holder. unbind
 * nulls those fields and the stored target.
 */
package com.lorvofen.liaoba.view.main.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomSquareAdapter$ChatRoomSquareHolder_ViewBinding implements Unbinder {
  private ChatRoomSquareAdapter.ChatRoomSquareHolder target;

  @UiThread
  public ChatRoomSquareAdapter$ChatRoomSquareHolder_ViewBinding(ChatRoomSquareAdapter.ChatRoomSquareHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // class, so the tile layout must contain all six views.
    target.chatRoomThumb = Utils.findRequiredViewAsType(source, R.id.chat_room_thumb, "field 'chatRoomThumb'", ImageView.class);
    target.onlineNum = Utils.findRequiredViewAsType(source, R.id.online_num, "field 'onlineNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
    target.isLock = Utils.findRequiredViewAsType(source, R.id.is_lock, "field 'isLock'", ImageView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomSquareAdapter.ChatRoomSquareHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRoomThumb = null;
    target.onlineNum = null;
    target.name = null;
    target.layoutItem = null;
    target.isLock = null;
    target.country = null;
  }
}
