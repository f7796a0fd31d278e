/*
 * Declares the fourteen view fields of activity_transfer_analytic and the static factories that
 * yield a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind with the same id. The
 * result is cast to this type, and the views are filled once through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the overloads
 * that take a component are deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of activity_transfer_analytic (groupTransfer, imageAvatar, imageFlag, imageSex, search, tabLayout, textBalance, textDay, textId, textLastWeek, textNickname, textThisWeek, tvProtectHint, viewPager).
 * ActivityTransferAnalyticBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityTransferAnalyticBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View groupTransfer;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageSex;

  /**
   * The search box is this app's own InputLayoutView rather than a platform widget.
   */
  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textLastWeek;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textThisWeek;

  @NonNull
  public final TextView tvProtectHint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityTransferAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupTransfer, ImageView imageAvatar, ImageView imageFlag, ImageView imageSex, InputLayoutView search, TabLayout tabLayout, TextView textBalance, TextView textDay, TextView textId, TextView textLastWeek, TextView textNickname, TextView textThisWeek, TextView tvProtectHint, ViewPager2 viewPager) {
    // _localFieldCount is how many observable fields the binding tracks;
    // ActivityTransferAnalyticBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTransfer = groupTransfer;
    this.imageAvatar = imageAvatar;
    this.imageFlag = imageFlag;
    this.imageSex = imageSex;
    this.search = search;
    this.tabLayout = tabLayout;
    this.textBalance = textBalance;
    this.textDay = textDay;
    this.textId = textId;
    this.textLastWeek = textLastWeek;
    this.textNickname = textNickname;
    this.textThisWeek = textThisWeek;
    this.tvProtectHint = tvProtectHint;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the layout gets no parent layout params and is not attached, whatever
    // attachToRoot says, because LayoutInflater cannot attach without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAnalyticBinding>inflateInternal(inflater, R.layout.activity_transfer_analytic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path produces a binding for the same
    // layout.
    return ViewDataBinding.<ActivityTransferAnalyticBinding>inflateInternal(inflater, R.layout.activity_transfer_analytic, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transfer_analytic layout.
   */
  public static ActivityTransferAnalyticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an
    // ActivityTransferAnalyticBinding.
    return (ActivityTransferAnalyticBinding)bind(component, view, R.layout.activity_transfer_analytic);
  }
}
