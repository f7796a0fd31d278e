/*
 * Defines the abstract data-binding type for the item_pickerview_menu layout, exposing its single
 * menu TextView to callers. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The concrete object is supplied by
 * the data-binding library and reaches callers through this type.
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

public abstract class ItemPickerviewMenuBinding extends ViewDataBinding {

  /**
   * Menu text view, set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvMenu;

  protected ItemPickerviewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ItemPickerviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths share the same layout id and component
    // handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickerviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library build the binding registered for
    // item_pickerview_menu; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemPickerviewMenuBinding>inflateInternal(inflater, R.layout.item_pickerview_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickerviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickerviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no LayoutParams from any
    // parent.
    return ViewDataBinding.<ItemPickerviewMenuBinding>inflateInternal(inflater, R.layout.item_pickerview_menu, null, false, component);
  }

  public static ItemPickerviewMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickerviewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps item_pickerview_menu to a subclass of this type.
    return (ItemPickerviewMenuBinding) bind(component, view, R.layout.item_pickerview_menu);
  }
}
