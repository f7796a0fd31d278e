package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_screen_height_setting_root (no views with an id).
 * ViewScreenHeightSettingRootBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewScreenHeightSettingRootBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewScreenHeightSettingRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScreenHeightSettingRootBinding>inflateInternal(inflater, R.layout.view_screen_height_setting_root, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewScreenHeightSettingRootBinding>inflateInternal(inflater, R.layout.view_screen_height_setting_root, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_screen_height_setting_root layout.
   */
  public static ViewScreenHeightSettingRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenHeightSettingRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewScreenHeightSettingRootBinding)bind(component, view, R.layout.view_screen_height_setting_root);
  }
}
