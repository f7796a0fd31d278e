/*
 * Declares the tab strip and pager of activity_transfer_branch plus the factories that build a
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with the same id, casting the
 * result to this type. Calls that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of activity_transfer_branch (tabLayout, viewPager).
 * ActivityTransferBranchBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityTransferBranchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityTransferBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    // The Impl passes 0 as _localFieldCount, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTransferBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root means the view is neither given parent layout params nor attached, even when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBranchBinding>inflateInternal(inflater, R.layout.activity_transfer_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBranchBinding>inflateInternal(inflater, R.layout.activity_transfer_branch, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transfer_branch layout.
   */
  public static ActivityTransferBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is an ActivityTransferBranchBinding.
    return (ActivityTransferBranchBinding)bind(component, view, R.layout.activity_transfer_branch);
  }
}
