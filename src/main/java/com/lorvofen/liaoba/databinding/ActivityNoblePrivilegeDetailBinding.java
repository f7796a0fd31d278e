/*
 * Exposes the toolbar, tab strip and ViewPager2 of the noble privilege detail layout as final
 * fields, set once by a subclass constructor. The static inflate overloads all end in
 * inflateInternal with this layout's resource. The bind overloads attach to a view that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component.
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

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityNoblePrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar commonToolbar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are stored unchanged.
   */
  protected ActivityNoblePrivilegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbar commonToolbar, CustomTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNoblePrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoblePrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoblePrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because there is then no parent to attach
    // to.
    return ViewDataBinding.<ActivityNoblePrivilegeDetailBinding>inflateInternal(inflater, R.layout.activity_noble_privilege_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoblePrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params the root would take from a
    // parent are not applied.
    return ViewDataBinding.<ActivityNoblePrivilegeDetailBinding>inflateInternal(inflater, R.layout.activity_noble_privilege_detail, null, false, component);
  }

  public static ActivityNoblePrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoblePrivilegeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the lookup is keyed by the layout
    // resource.
    return (ActivityNoblePrivilegeDetailBinding)bind(component, view, R.layout.activity_noble_privilege_detail);
  }
}
