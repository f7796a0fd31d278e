/*
 * Gives list items typed access to one TextView, tvState, from the item_country_state_list layout.
 * The inflate overloads create the layout and its binding, and bind wraps a root that is already
 * inflated. Both paths send the layout id to ViewDataBinding, which returns the concrete subclass
 * that set the field. Overloads without a component use DataBindingUtil's default.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_country_state_list (tvState).
 * ItemCountryStateListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCountryStateListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found under the id tv_state.
   */
  @NonNull
  public final TextView tvState;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCountryStateListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvState) {
    // The base class must be set up before the field is assigned; _localFieldCount is the number
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
  }

  @NonNull
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, attaches to root only when asked, and casts the
    // resulting binding to this type.
    return ViewDataBinding.<ItemCountryStateListBinding>inflateInternal(inflater, R.layout.item_country_state_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached until the caller adds it.
    return ViewDataBinding.<ItemCountryStateListBinding>inflateInternal(inflater, R.layout.item_country_state_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_country_state_list layout.
   */
  public static ItemCountryStateListBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryStateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ItemCountryStateListBinding)bind(component, view, R.layout.item_country_state_list);
  }
}
