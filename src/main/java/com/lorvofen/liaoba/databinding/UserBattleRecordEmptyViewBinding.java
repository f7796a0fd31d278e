/*
 * Declares the data binding class for user_battle_record_empty_view, which exposes no child views.
 * Its factories work in pairs: each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and that
 * overload inflates or binds by this layout's id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class UserBattleRecordEmptyViewBinding extends ViewDataBinding {
  /**
   * Only passes the binding component, the root view and the count of observable fields on to
   * ViewDataBinding.
   */
  protected UserBattleRecordEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return (UserBattleRecordEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_battle_record_empty_view, null, false, component);
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return (UserBattleRecordEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_battle_record_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBattleRecordEmptyViewBinding bind(@NonNull View view, Object component) {
    // The cast requires the view to be an inflated user_battle_record_empty_view.
    return (UserBattleRecordEmptyViewBinding)bind(component, view, R.layout.user_battle_record_empty_view);
  }
}
