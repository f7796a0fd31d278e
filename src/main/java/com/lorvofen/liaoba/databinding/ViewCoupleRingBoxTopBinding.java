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
 * Typed access to the views of view_couple_ring_box_top (no views with an id).
 * ViewCoupleRingBoxTopBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewCoupleRingBoxTopBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewCoupleRingBoxTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoupleRingBoxTopBinding>inflateInternal(inflater, R.layout.view_couple_ring_box_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCoupleRingBoxTopBinding>inflateInternal(inflater, R.layout.view_couple_ring_box_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_couple_ring_box_top layout.
   */
  public static ViewCoupleRingBoxTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoupleRingBoxTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCoupleRingBoxTopBinding)bind(component, view, R.layout.view_couple_ring_box_top);
  }
}
