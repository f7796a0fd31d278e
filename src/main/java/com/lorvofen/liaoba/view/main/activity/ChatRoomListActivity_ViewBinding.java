/*
 * Copies the room list, refresh layout and progress layout from a layout into
 * ChatRoomListActivity's fields, and unbind nulls them again. The progress layout is looked up
 * under the id progress_activity although the field is called progressLayout. A missing or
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
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatRoomListActivity_ViewBinding implements Unbinder {
  private ChatRoomListActivity target;

  @UiThread
  public ChatRoomListActivity_ViewBinding(ChatRoomListActivity target, View source) {
    this.target = target;

    target.chatRoomList = Utils.findRequiredViewAsType(source, R.id.chat_room_list, "field 'chatRoomList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRoomList = null;
    target.refreshLayout = null;
    target.progressLayout = null;
  }
}
