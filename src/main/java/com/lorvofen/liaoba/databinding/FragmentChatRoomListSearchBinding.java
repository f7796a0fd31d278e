/*
 * Typed binding for R.layout.fragment_chat_room_list_search on the data binding runtime; it
 * exposes the single RecyclerView chatRoomList and leaves inflation and wiring to ViewDataBinding.
 * Each inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes one
 * explicitly. The class is abstract, and the object returned is the concrete binding the runtime
 * creates for this layout id.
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

public abstract class FragmentChatRoomListSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRoomList;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * RecyclerView comes in already found by the subclass.
   */
  protected FragmentChatRoomListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomList = chatRoomList;
  }

  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomListSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it when attachToParent is true, and lets the
    // runtime create the matching binding.
    return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomListSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, null, false, bindingComponent);
  }

  public static FragmentChatRoomListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomListSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the runtime maps this layout id to a subclass of this type.
    return (FragmentChatRoomListSearchBinding)bind(bindingComponent, view, R.layout.fragment_chat_room_list_search);
  }
}
