/*
 * Exposes the tab strip and pager of activity_recharge_records as public final fields and provides
 * static ways to obtain a binding. Each inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps an existing root through
 * ViewDataBinding.bind. In both cases this layout's id selects the binding type. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). ActivityRechargeRecordsBindingImpl
 * supplies the concrete instance that fills the fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.lorvofen.starvoice.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Typed access to the views of activity_recharge_records (tabLayout, viewpager).
 * ActivityRechargeRecordsBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityRechargeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityRechargeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartTabLayout tabLayout, ViewPager viewpager) {
    // _localFieldCount sets how many observable fields are tracked; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root for layout params, attaching only when attachToRoot is true,
    // and returns the root's binding.
    return ViewDataBinding.<ActivityRechargeRecordsBinding>inflateInternal(inflater, R.layout.activity_recharge_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityRechargeRecordsBinding>inflateInternal(inflater, R.layout.activity_recharge_records, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_recharge_records layout.
   */
  public static ActivityRechargeRecordsBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and narrows it to this type.
    return (ActivityRechargeRecordsBinding)bind(component, view, R.layout.activity_recharge_records);
  }
}
