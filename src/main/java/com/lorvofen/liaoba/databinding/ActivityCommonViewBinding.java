/*
 * Abstract typed holder for the activity_common_view data-binding layout, exposing a single
 * FrameLayout field named fragment. The non-deprecated inflate and bind factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass this
 * layout's resource id to ViewDataBinding and cast the concrete binding that comes back.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * Called by the concrete subclass with the FrameLayout it already located; this class does no
   * lookups itself.
   */
  protected ActivityCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonViewBinding) ViewDataBinding.inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_common_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so layout params from a
    // parent are not applied.
    return (ActivityCommonViewBinding) ViewDataBinding.inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_common_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id, so the view must come from
    // activity_common_view.
    return (ActivityCommonViewBinding)bind(component, view, com.lorvofen.starvoice.R.layout.activity_common_view);
  }
}
