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
 * Typed access to the views of view_foodie_big_reward_rule (tvRule, iv1, iv2, iv3, iv4).
 * ViewFoodieBigRewardRuleBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieBigRewardRuleBinding extends ViewDataBinding {
  // Looked up by id once the root is set by the base constructor.
  @NonNull
  public final android.widget.TextView tvRule = getRoot().findViewById(R.id.tv_rule);

  @NonNull
  public final android.widget.ImageView iv1 = getRoot().findViewById(R.id.iv1);

  @NonNull
  public final android.widget.ImageView iv2 = getRoot().findViewById(R.id.iv2);

  @NonNull
  public final android.widget.ImageView iv3 = getRoot().findViewById(R.id.iv3);

  @NonNull
  public final android.widget.ImageView iv4 = getRoot().findViewById(R.id.iv4);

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
