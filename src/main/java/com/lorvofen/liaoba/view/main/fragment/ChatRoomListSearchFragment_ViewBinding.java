/*
 * Fills the search fragment's two view fields from its inflated layout and clears them again on
 * unbind. The constructor finds each view by id through findRequiredViewAsType, which throws if
 * the view is missing or has another type. unbind nulls the fields and can run only once per
 * binding.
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

public class ChatRoomListSearchFragment_ViewBinding implements Unbinder {
  private ChatRoomListSearchFragment target;

  @UiThread
  public ChatRoomListSearchFragment_ViewBinding(ChatRoomListSearchFragment target, View source) {
    this.target = target;

    target.chatRoomList = Utils.findRequiredViewAsType(source, R.id.chat_room_list, "field 'chatRoomList'", RecyclerView.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListSearchFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRoomList = null;
    target.progressActivity = null;
  }
}
