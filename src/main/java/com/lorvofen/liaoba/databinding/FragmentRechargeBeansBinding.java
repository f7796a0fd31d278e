/*
 * Exposes the twelve views of the fragment_recharge_beans layout as final, non-null fields and
 * holds its single RechargeViewModel variable. The concrete Impl subclass finds the views and
 * pushes the variable's data into them. Callers get an instance through an inflate overload or
 * through bind, and each of these ends in the data binding library, keyed by
 * R.layout.fragment_recharge_beans. After creation the caller hands over the view model with
 * setRecharge. getRecharge only reads back what the last setRecharge stored.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.couple.RechargeViewModel;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_recharge_beans (groupBean, imageUserAvatar, layoutSelectUser, layoutTransfer, officialRecharge, recyclerView, textBean, textRuby, textUserNo, titleBalance, titleTransfer, titleUser) plus the RechargeViewModel variable recharge.
 * FragmentRechargeBeansBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentRechargeBeansBinding extends ViewDataBinding {
  @NonNull
  public final View groupBean;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final LinearLayout layoutSelectUser;

  @NonNull
  public final LinearLayout layoutTransfer;

  @NonNull
  public final FrameLayout officialRecharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBean;

  @NonNull
  public final TextView textRuby;

  @NonNull
  public final TextView textUserNo;

  @NonNull
  public final TextView titleBalance;

  @NonNull
  public final TextView titleTransfer;

  @NonNull
  public final TextView titleUser;

  /**
   * Written only by the subclass's setRecharge and null until the first call; the Impl reads it
   * again on every rebind pass.
   */
  protected RechargeViewModel mRecharge;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentRechargeBeansBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupBean, ImageView imageUserAvatar, LinearLayout layoutSelectUser, LinearLayout layoutTransfer, FrameLayout officialRecharge, RecyclerView recyclerView, TextView textBean, TextView textRuby, TextView textUserNo, TextView titleBalance, TextView titleTransfer, TextView titleUser) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 1, the
    // single slot its LiveData registration uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBean = groupBean;
    this.imageUserAvatar = imageUserAvatar;
    this.layoutSelectUser = layoutSelectUser;
    this.layoutTransfer = layoutTransfer;
    this.officialRecharge = officialRecharge;
    this.recyclerView = recyclerView;
    this.textBean = textBean;
    this.textRuby = textRuby;
    this.textUserNo = textUserNo;
    this.titleBalance = titleBalance;
    this.titleTransfer = titleTransfer;
    this.titleUser = titleUser;
  }

  /**
   * The subclass stores the model, sets a dirty bit and schedules a rebind; with null, the next
   * pass has no LiveData to read and hands null to the text adapter for textBean.
   */
  public abstract void setRecharge(@Nullable RechargeViewModel recharge);

  @Nullable
  public RechargeViewModel getRecharge() {
    // Returns the stored reference as is, so it is null before any setRecharge.
    return mRecharge;
  }

  @NonNull
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<FragmentRechargeBeansBinding>inflateInternal(inflater, R.layout.fragment_recharge_beans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parent-less overload below, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from, and
    // the view stays detached for the caller to add.
    return ViewDataBinding.<FragmentRechargeBeansBinding>inflateInternal(inflater, R.layout.fragment_recharge_beans, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_recharge_beans layout.
   */
  public static FragmentRechargeBeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it builds for the
    // fragment_recharge_beans layout id.
    return (FragmentRechargeBeansBinding)bind(component, view, R.layout.fragment_recharge_beans);
  }
}
