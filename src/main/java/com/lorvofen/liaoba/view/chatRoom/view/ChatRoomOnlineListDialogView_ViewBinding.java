/*
 * Binds the five views of the online list layout to ChatRoomOnlineListDialogView's @BindView
 * fields, checking each by id and class. A mismatch throws at bind time, naming the field. unbind
 * nulls the target first and then every field, so a second call throws IllegalStateException. The
 * dialog sets its own adapters and listeners.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatRoomOnlineListDialogView_ViewBinding implements Unbinder {
  private ChatRoomOnlineListDialogView target;

  @UiThread
  public ChatRoomOnlineListDialogView_ViewBinding(ChatRoomOnlineListDialogView target,
      View source) {
    this.target = target;

    target.onlineNumTv = Utils.findRequiredViewAsType(source, R.id.online_num_tv, "field 'onlineNumTv'", TextView.class);
    target.onlineListRecycler = Utils.findRequiredViewAsType(source, R.id.online_list_recycler, "field 'onlineListRecycler'", RecyclerView.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'memberList'", RecyclerView.class);
    target.memberMore = Utils.findRequiredViewAsType(source, R.id.member_more, "field 'memberMore'", ImageView.class);
    // The view with id refreshLayout must be a SmartRefreshLayout, or the class check throws here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomOnlineListDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw before it touches any field.
    this.target = null;

    target.onlineNumTv = null;
    target.onlineListRecycler = null;
    target.memberList = null;
    target.memberMore = null;
    target.refreshLayout = null;
  }
}
