/*
 * Holds the ImageView mIvBack, the RecyclerView recycler and the SmartRefreshLayout refresh of
 * fragment_room_live_list as final, non-null fields, filled once by the Impl subclass. With no
 * layout variables, callers inflate or bind and then use the fields directly. Each inflate and
 * bind overload ends in the data binding library with R.layout.fragment_room_live_list, and with
 * DataBindingUtil's default component unless one is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views of fragment_room_live_list (mIvBack, recycler, refresh).
 * FragmentRoomLiveListBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentRoomLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentRoomLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvBack, RecyclerView recycler, SmartRefreshLayout refresh) {
    // _localFieldCount counts observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBack = mIvBack;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentRoomLiveListBinding>inflateInternal(inflater, R.layout.fragment_room_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from its layout_ attributes and the view
    // stays detached.
    return ViewDataBinding.<FragmentRoomLiveListBinding>inflateInternal(inflater, R.layout.fragment_room_live_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_room_live_list layout.
   */
  public static FragmentRoomLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for the fragment_room_live_list layout
    // id.
    return (FragmentRoomLiveListBinding)bind(component, view, R.layout.fragment_room_live_list);
  }
}
