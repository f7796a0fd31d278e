/*
 * Declares the single RecyclerView of activity_transfer_branch_list and the factories for its
 * binding. All inflate overloads go through ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads go through ViewDataBinding.bind with that id, then cast. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Typed access to the views of activity_transfer_branch_list (recyclerView).
 * ActivityTransferBranchListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityTransferBranchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityTransferBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount comes from the subclass and is 0 for ActivityTransferBranchListBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root; with a null root the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transfer_branch_list layout.
   */
  public static ActivityTransferBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout this id names; the result is cast to
    // ActivityTransferBranchListBinding.
    return (ActivityTransferBranchListBinding)bind(component, view, R.layout.activity_transfer_branch_list);
  }
}
