package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_foodie_big_reward_rule (no views with an id).
 * ViewFoodieBigRewardRuleBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieBigRewardRuleBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieBigRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_big_reward_rule layout.
   */
  public static ViewFoodieBigRewardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieBigRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFoodieBigRewardRuleBinding)bind(component, view, R.layout.view_foodie_big_reward_rule);
  }
}
