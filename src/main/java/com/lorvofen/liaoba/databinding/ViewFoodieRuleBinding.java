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
 * Typed access to the views of view_foodie_rule (tvContent).
 * ViewFoodieRuleBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieRuleBinding extends ViewDataBinding {
  // Looked up by id once the root is set by the base constructor.
  @NonNull
  public final android.widget.TextView tvContent = getRoot().findViewById(R.id.tv_content);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieRuleBinding>inflateInternal(inflater, R.layout.view_foodie_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieRuleBinding>inflateInternal(inflater, R.layout.view_foodie_rule, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_rule layout.
   */
  public static ViewFoodieRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFoodieRuleBinding)bind(component, view, R.layout.view_foodie_rule);
  }
}
