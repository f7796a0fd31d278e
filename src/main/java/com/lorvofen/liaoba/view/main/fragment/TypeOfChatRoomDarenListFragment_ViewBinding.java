/*
 * Binds the user-list fragment's recycler and progress layout, both required views from its
 * layout, and nulls them on unbind so the fragment holds no views afterwards.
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

public class TypeOfChatRoomDarenListFragment_ViewBinding implements Unbinder {
  private TypeOfChatRoomDarenListFragment target;

  @UiThread
  public TypeOfChatRoomDarenListFragment_ViewBinding(TypeOfChatRoomDarenListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view type differs.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeOfChatRoomDarenListFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.progressLayout = null;
  }
}
