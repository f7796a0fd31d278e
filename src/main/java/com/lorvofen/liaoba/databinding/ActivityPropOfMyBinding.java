/*
 * Abstract data-binding base for activity_prop_of_my that exposes its tab layout, toolbar and view
 * pager as non-null final fields. Every static overload reduces to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_prop_of_my, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityPropOfMyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount goes to the base class; the three widgets are assigned once and never change.
   */
  protected ActivityPropOfMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, Toolbar toolbar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null because the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal both inflates activity_prop_of_my and builds its binding.
    return ViewDataBinding.<ActivityPropOfMyBinding>inflateInternal(inflater, R.layout.activity_prop_of_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root.
    return (ActivityPropOfMyBinding)ViewDataBinding.<ActivityPropOfMyBinding>inflateInternal(inflater, R.layout.activity_prop_of_my, null, false, component);
  }

  public static ActivityPropOfMyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_prop_of_my.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropOfMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding.bind match the view to this layout's binding.
    return (ActivityPropOfMyBinding)ViewDataBinding.bind(component, view, R.layout.activity_prop_of_my);
  }
}
