/*
 * Declares the data-binding view holder for the dialog_first_recharge layout, exposing a close
 * ImageView and a RatioImageView called image. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so callers
 * receive the concrete subclass the library creates for that layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), while the component-taking ones
 * are deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RatioImageView image;

  /**
   * Only subclasses call this. The close and image views are stored exactly as passed, and their
   * order must match the subclass's call.
   */
  protected DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_first_recharge and returns the binding created for it; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }

  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_first_recharge, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base-class bind returning this binding type for the
    // dialog_first_recharge layout id.
    return (DialogFirstRechargeBinding)bind(component, view, R.layout.dialog_first_recharge);
  }
}
