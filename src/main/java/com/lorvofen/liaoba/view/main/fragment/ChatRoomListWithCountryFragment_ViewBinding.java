/*
 * Fills the country list fragment's RecyclerView and progress layout from its inflated layout, and
 * clears both on unbind. findRequiredViewAsType throws when an id is missing or bound to another
 * view type. A binding can be unbound only once.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class ChatRoomListWithCountryFragment_ViewBinding implements Unbinder {
  private ChatRoomListWithCountryFragment target;

  @UiThread
  public ChatRoomListWithCountryFragment_ViewBinding(ChatRoomListWithCountryFragment target,
      View source) {
    this.target = target;

    target.recyclerChatRoomList = Utils.findRequiredViewAsType(source, R.id.recycler_chat_room_list, "field 'recyclerChatRoomList'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListWithCountryFragment target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChatRoomList = null;
    target.progressLayout = null;
  }
}
