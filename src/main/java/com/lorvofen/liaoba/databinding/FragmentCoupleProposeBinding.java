/*
 * Base data-binding class for the couple-propose layout. It exposes a `RecyclerView` and a
 * `SmartRefreshLayout`. Each factory routes to `inflateInternal` or the inherited static `bind`,
 * keyed by `R.layout.fragment_couple_propose`. Overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`.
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

/**
 * Abstract: the layout ID lookup returns the concrete subclass, which supplies the views from its
 * mapped bindings array.
 */
public abstract class FragmentCoupleProposeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field order here is the argument order the subclass passes. `recyclerView` comes from slot
   * 1 and `refreshLayout` from slot 0.
   */
  protected FragmentCoupleProposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If `attachToRoot` is true, `root` must be a real
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoupleProposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the couple-propose layout and returns the binding created for its layout ID.
    return ViewDataBinding.<FragmentCoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attach.
    return ViewDataBinding.<FragmentCoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoupleProposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` is the root of `fragment_couple_propose`. Otherwise the lookup
    // resolves to a different type, or to none.
    return (FragmentCoupleProposeBinding)bind(component, view, R.layout.fragment_couple_propose);
  }
}
