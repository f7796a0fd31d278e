/*
 * Holds the four views of the fragment_recharge_records layout as final, non-null fields, set once
 * in the constructor by the Impl subclass. The layout has no variables, so there is no setter or
 * getter; a caller only inflates or binds, then reaches the views through these fields. Every
 * inflate and bind overload ends in the data binding library keyed by
 * R.layout.fragment_recharge_records, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_recharge_records (recordList, rlTotal, total, totalBean).
 * FragmentRechargeRecordsBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentRechargeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalBean;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentRechargeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recordList, RelativeLayout rlTotal, TextView total, TextView totalBean) {
    // _localFieldCount is the number of observed fields; the Impl passes 0, since nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.rlTotal = rlTotal;
    this.total = total;
    this.totalBean = totalBean;
  }

  @NonNull
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentRechargeRecordsBinding>inflateInternal(inflater, R.layout.fragment_recharge_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from its layout_ attributes and stays
    // detached for the caller to add.
    return ViewDataBinding.<FragmentRechargeRecordsBinding>inflateInternal(inflater, R.layout.fragment_recharge_records, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_recharge_records layout.
   */
  public static FragmentRechargeRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for the fragment_recharge_records
    // layout id.
    return (FragmentRechargeRecordsBinding)bind(component, view, R.layout.fragment_recharge_records);
  }
}
