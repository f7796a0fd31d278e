/*
 * Exposes the single RecyclerView of activity_reward_record as a public final field and provides
 * static ways to obtain a binding. Inflate overloads go through ViewDataBinding.inflateInternal
 * and bind overloads through ViewDataBinding.bind, each with this layout's id. The library returns
 * ActivityRewardRecordBindingImpl, which fills the field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of activity_reward_record (recyclerView).
 * ActivityRewardRecordBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityRewardRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount is the count of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root for layout params, attaching only if attachToRoot is true, and returns
    // the root's binding.
    return ViewDataBinding.<ActivityRewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: no attachment, no parent layout params.
    return ViewDataBinding.<ActivityRewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_reward_record layout.
   */
  public static ActivityRewardRecordBinding bind(@NonNull View view) {
    // Expects the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout's id and casts it to this type.
    return (ActivityRewardRecordBinding)bind(component, view, R.layout.activity_reward_record);
  }
}
