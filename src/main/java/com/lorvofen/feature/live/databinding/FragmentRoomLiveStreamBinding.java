/*
 * Declares the typed binding for the live stream list screen, exposing its list and its refresh
 * wrapper. The static inflate and bind factories mirror the parent class's pattern: the overloads
 * without a component use the default component, and the deprecated overloads pass the layout id
 * to the data binding library.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.feature.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only two views are exposed; inflate or bind is the sole way to obtain an instance.
 */
public abstract class FragmentRoomLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentRoomLiveStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_room_live_stream, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller is responsible for placing getRoot() in a view hierarchy.
    return ViewDataBinding.<FragmentRoomLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_room_live_stream, null, false, component);
  }

  public static FragmentRoomLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an existing view of fragment_room_live_stream and casts it to this
    // type.
    return (FragmentRoomLiveStreamBinding)bind(component, view, R.layout.fragment_room_live_stream);
  }
}
