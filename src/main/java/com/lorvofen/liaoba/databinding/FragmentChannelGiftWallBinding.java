/*
 * Exposes the RecyclerView, SmartRefreshLayout and CommonToolbar of fragment_channel_gift_wall
 * through data binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their twins that take one. Those twins pass
 * the layout id to ViewDataBinding, which returns the concrete FragmentChannelGiftWallBindingImpl.
 * That subclass maps the three views and calls the protected constructor with them in field order:
 * recycler, refresh, toolbar.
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
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views of fragment_channel_gift_wall (recycler, refresh, toolbar).
 * FragmentChannelGiftWallBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentChannelGiftWallBinding extends ViewDataBinding {
  /**
   * First of the mapped views in field order, after the root.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * SmartRefreshLayout from the com.scwang library, set once at construction.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Last in field order, so it is the final view argument to the constructor.
   */
  @NonNull
  public final CommonToolbar toolbar;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentChannelGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh, CommonToolbar toolbar) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChannelGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view layout params and, with attachToRoot true, becomes
    // its parent.
    return ViewDataBinding.<FragmentChannelGiftWallBinding>inflateInternal(inflater, R.layout.fragment_channel_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<FragmentChannelGiftWallBinding>inflateInternal(inflater, R.layout.fragment_channel_gift_wall, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_channel_gift_wall layout.
   */
  public static FragmentChannelGiftWallBinding bind(@NonNull View view) {
    // The view must be tagged as the root of this layout, or no binding of this type comes back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (FragmentChannelGiftWallBinding)bind(component, view, R.layout.fragment_channel_gift_wall);
  }
}
