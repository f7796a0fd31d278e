/*
 * Connects a chat-room list fragment to the five views of its inflated layout and later clears
 * those links. The constructor looks up each id under the source view and casts it to the field's
 * type. A missing or wrongly typed view makes the lookup throw, so binding stops at the first bad
 * id. unbind nulls the same five fields and can succeed only once per binding.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class TypeOfChatRoomListFragment_ViewBinding implements Unbinder {
  private TypeOfChatRoomListFragment target;

  @UiThread
  public TypeOfChatRoomListFragment_ViewBinding(TypeOfChatRoomListFragment target, View source) {
    this.target = target;

    target.llChatRoomDynamic = Utils.findRequiredViewAsType(source, R.id.ll_chat_room_dynamic, "field 'llChatRoomDynamic'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recyclerDynamic = Utils.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
    target.recyclerChatRoomList = Utils.findRequiredViewAsType(source, R.id.recycler_chat_room_list, "field 'recyclerChatRoomList'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeOfChatRoomListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call
    // fails the check above.
    this.target = null;

    target.llChatRoomDynamic = null;
    target.tvType = null;
    target.recyclerDynamic = null;
    target.recyclerChatRoomList = null;
    target.progressLayout = null;
  }
}
