/*
 * Exposes three views of fragment_group_list_search as final fields: a ProgressLinearLayout and
 * two RecyclerViews, recycler and recyclerSearch. The constructor stores the views in the order it
 * receives them, after the superclass has taken the component, root and observable field count.
 * Static inflate methods build the binding for this layout with DataBindingUtil's default
 * component or a given one. bind recovers the binding from an already inflated view.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_group_list_search (progressActivity, recycler, recyclerSearch).
 * FragmentGroupListSearchBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentGroupListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both lists share the type RecyclerView, so swapping the two constructor arguments would still
   * compile but bind each field to the other view.
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentGroupListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLinearLayout progressActivity, RecyclerView recycler, RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_group_list_search layout.
   */
  public static FragmentGroupListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding made for this layout id is cast to this type.
    return (FragmentGroupListSearchBinding)bind(component, view, R.layout.fragment_group_list_search);
  }
}
