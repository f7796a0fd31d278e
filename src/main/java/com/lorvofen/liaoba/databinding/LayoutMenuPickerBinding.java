/*
 * Declares the data-binding type for the menu picker layout, with a cancel TextView and a
 * RecyclerView for the menu entries. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward it to the deprecated overloads. Those
 * overloads do the work through ViewDataBinding. The concrete subclass does the view mapping and
 * the rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class LayoutMenuPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected LayoutMenuPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recyclerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerMenu = recyclerMenu;
  }

  @NonNull
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload always inflates with a null root and no attaching, so the returned binding's
    // root view has no parent.
    return ViewDataBinding.<LayoutMenuPickerBinding>inflateInternal(inflater, R.layout.layout_menu_picker, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so every overload builds a binding for the menu picker layout
    // whatever the caller passes.
    return ViewDataBinding.<LayoutMenuPickerBinding>inflateInternal(inflater, R.layout.layout_menu_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMenuPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuPickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's bind picks the binding that matches this layout id for the given view. The
    // cast assumes that binding extends this class.
    return (LayoutMenuPickerBinding)bind(bindingComponent, view, R.layout.layout_menu_picker);
  }
}
