/*
 * Declares the data-binding type for the activity_chat_room_list layout, exposing its
 * RecyclerView, its SmartRefreshLayout and one RoomListViewModel variable. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setRoomList, and
 * getRoomList reads back whatever that setter stored.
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

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel2.RoomListViewModel;

public abstract class ActivityChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRoomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setRoomList is called, and the subclass's setter is what assigns it.
   */
  protected RoomListViewModel mRoomList;

  protected ActivityChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRoomList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomList = chatRoomList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRoomList(@Nullable RoomListViewModel roomList);

  @Nullable
  public RoomListViewModel getRoomList() {
    return mRoomList;
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, and the cast relies on data binding mapping
    // this layout id to this class.
    return (ActivityChatRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_list, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityChatRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityChatRoomListBinding)bind(component, view, R.layout.activity_chat_room_list);
  }
}
