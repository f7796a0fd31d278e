/*
 * Gives typed entry points that inflate or bind the empty_view_for_couple_house layout through
 * data binding. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its twin that takes one. That twin hands the layout id to the ViewDataBinding statics, which
 * produce the concrete EmptyViewForCoupleHouseBindingImpl. No view fields are declared, so callers
 * reach the layout only through the root.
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

/**
 * Typed access to the views of empty_view_for_couple_house (no views with an id).
 * EmptyViewForCoupleHouseBindingImpl maps the views and holds the binding logic.
 */
public abstract class EmptyViewForCoupleHouseBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected EmptyViewForCoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; a non-null
    // root also supplies its layout params.
    return ViewDataBinding.<EmptyViewForCoupleHouseBinding>inflateInternal(inflater, R.layout.empty_view_for_couple_house, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewForCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no layout params from a parent.
    return ViewDataBinding.<EmptyViewForCoupleHouseBinding>inflateInternal(inflater, R.layout.empty_view_for_couple_house, null, false, component);
  }

  /**
   * The view must be the root of an inflated empty_view_for_couple_house layout.
   */
  public static EmptyViewForCoupleHouseBinding bind(@NonNull View view) {
    // The view's tag must match this layout, which the mapper checks before building the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewForCoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (EmptyViewForCoupleHouseBinding)bind(component, view, R.layout.empty_view_for_couple_house);
  }
}
