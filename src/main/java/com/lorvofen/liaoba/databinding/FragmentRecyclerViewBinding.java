/*
 * Holds the RecyclerView and the SmartRefreshLayout of the fragment_recycler_view layout as final,
 * non-null fields that the Impl subclass supplies once. There are no variables, so after an
 * inflate or bind overload the caller works directly with these two views. Every overload reaches
 * the data binding library with R.layout.fragment_recycler_view, using DataBindingUtil's default
 * component when none is passed.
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
 * Typed access to the views of fragment_recycler_view (recyclerFragment, refreshLayout).
 * FragmentRecyclerViewBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerFragment, SmartRefreshLayout refreshLayout) {
    // _localFieldCount counts observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFragment = recyclerFragment;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without layout params from its layout_ attributes, and the
    // view unattached.
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_recycler_view layout.
   */
  public static FragmentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for the fragment_recycler_view layout
    // id.
    return (FragmentRecyclerViewBinding)bind(component, view, R.layout.fragment_recycler_view);
  }
}
