/*
 * Holds typed references to the search input, refresh container and list of the room user list
 * layout, and provides static factories that inflate the layout or bind an already inflated view.
 * Nothing is observed or bound to a variable, so the only state is the three final view fields set
 * once in the constructor. Overloads without a component argument fetch the default component and
 * delegate to those that take one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAvChatRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityAvChatRoomUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputLayoutView inputSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Subclasses pass 0 as the local field count, since no LiveData or observable field is
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ActivityAvChatRoomUserListBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; passing attachToRoot true with a parent adds the inflated
    // tree to that parent.
    return ViewDataBinding.<ActivityAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatRoomUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from R.layout.activity_av_chat_room_user_list.
    return (ActivityAvChatRoomUserListBinding)bind(component, view, R.layout.activity_av_chat_room_user_list);
  }
}
