/*
 * Abstract data-binding base for the activity_user_support_rank_list layout, exposing a TabLayout
 * and a ViewPager2. Every inflate and bind overload passes
 * R.layout.activity_user_support_rank_list to ViewDataBinding, which creates the concrete subclass
 * registered for that layout. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly.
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

public abstract class ActivityUserSupportRankListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityUserSupportRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root, when requested, is done by data binding's inflation and not by a separate
    // addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only shapes the return type; the layout id decides which binding class is
    // built.
    return ViewDataBinding.<ActivityUserSupportRankListBinding>inflateInternal(inflater, R.layout.activity_user_support_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSupportRankListBinding>inflateInternal(inflater, R.layout.activity_user_support_rank_list, null, false, component);
  }

  public static ActivityUserSupportRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSupportRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapping for this layout id returning an
    // ActivityUserSupportRankListBinding subclass.
    return (ActivityUserSupportRankListBinding)bind(component, view, R.layout.activity_user_support_rank_list);
  }
}
