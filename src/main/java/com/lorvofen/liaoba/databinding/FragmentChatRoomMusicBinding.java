/*
 * Typed data binding for R.layout.fragment_chat_room_music. It exposes an included search layout
 * as its own binding, plus a RecyclerView and a SmartRefreshLayout. The constructor only stores
 * what the concrete subclass found. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which hand the layout id to
 * ViewDataBinding and get back the concrete binding.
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

public abstract class FragmentChatRoomMusicBinding extends ViewDataBinding {
  /**
   * Not a plain view: the included view_chat_room_music_search layout arrives as its own binding,
   * so its views are reached through this field.
   */
  @NonNull
  public final ViewChatRoomMusicSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The local field count tells the base class how many observed objects the subclass registers;
   * FragmentChatRoomMusicBindingImpl passes 1, for layoutSearch.
   */
  protected FragmentChatRoomMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewChatRoomMusicSearchBinding layoutSearch, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChatRoomMusicBinding>inflateInternal(inflater, R.layout.fragment_chat_room_music, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChatRoomMusicBinding>inflateInternal(inflater, R.layout.fragment_chat_room_music, parent, attachToParent, bindingComponent);
  }

  public static FragmentChatRoomMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomMusicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the runtime mapping this layout id to a subclass such as
    // FragmentChatRoomMusicBindingImpl.
    return (FragmentChatRoomMusicBinding)bind(bindingComponent, view, R.layout.fragment_chat_room_music);
  }
}
