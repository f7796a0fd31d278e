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
 * Typed access to the views of item_screen_height_setting (no views with an id).
 * ItemScreenHeightSettingBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemScreenHeightSettingBinding extends ViewDataBinding {
  /** The row's root view; it takes the row clicks. */
  @NonNull
  public final View mItemRoot = getRoot();

  /** The row's height label. */
  @NonNull
  public final android.widget.TextView mTvName = getRoot().findViewById(R.id.mTvName);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemScreenHeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenHeightSettingBinding>inflateInternal(inflater, R.layout.item_screen_height_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenHeightSettingBinding>inflateInternal(inflater, R.layout.item_screen_height_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_screen_height_setting layout.
   */
  public static ItemScreenHeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenHeightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScreenHeightSettingBinding)bind(component, view, R.layout.item_screen_height_setting);
  }
}
