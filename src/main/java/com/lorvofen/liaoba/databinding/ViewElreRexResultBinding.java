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
 * Typed access to the views of view_lucky_box_result (no views with an id).
 * ViewElreRexResultBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewElreRexResultBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewElreRexResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewElreRexResultBinding>inflateInternal(inflater, R.layout.view_lucky_box_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewElreRexResultBinding>inflateInternal(inflater, R.layout.view_lucky_box_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_lucky_box_result layout.
   */
  public static ViewElreRexResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElreRexResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewElreRexResultBinding)bind(component, view, R.layout.view_lucky_box_result);
  }
}
