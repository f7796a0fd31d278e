/*
 * Holds typed references to three views of the view_screen_height_setting layout, an ImageView, a
 * RecyclerView and a TextView, which the subclass passes to the constructor once mapBindings has
 * found them. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to deprecated twins, which inflate through inflateInternal or bind with
 * this layout's id. The fields are final and set once, so they point at the same views for the
 * life of the binding.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_screen_height_setting (mIvScreen, mRvHeight, mTvOk).
 * ViewScreenHeightSettingBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewScreenHeightSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvScreen;

  @NonNull
  public final RecyclerView mRvHeight;

  @NonNull
  public final TextView mTvOk;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewScreenHeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvScreen, RecyclerView mRvHeight, TextView mTvOk) {
    // The parent stores the component and root; the three views are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvScreen = mIvScreen;
    this.mRvHeight = mRvHeight;
    this.mTvOk = mTvOk;
  }

  @NonNull
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; root, when given, also supplies layout
    // params.
    return ViewDataBinding.<ViewScreenHeightSettingBinding>inflateInternal(inflater, R.layout.view_screen_height_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the tree detached and drops the root's XML layout params.
    return ViewDataBinding.<ViewScreenHeightSettingBinding>inflateInternal(inflater, R.layout.view_screen_height_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_screen_height_setting layout.
   */
  public static ViewScreenHeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenHeightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type.
    return (ViewScreenHeightSettingBinding)bind(component, view, R.layout.view_screen_height_setting);
  }
}
