/*
 * Exposes the nine views of activity_register as public final fields and provides static ways to
 * obtain a binding from an inflater or from an existing root. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, each with this
 * layout's id, and the library returns the concrete subclass that fills the fields. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once, so a binding always refers to the views it was built with.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of activity_register (account, areaCode, imageCountry, imageShowPassword, llChoseCountry, registerCode, registerGetCode, registerNext, registerPassword).
 * ActivityRegisterBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageButton imageShowPassword;

  @NonNull
  public final LinearLayout llChoseCountry;

  @NonNull
  public final EditText registerCode;

  @NonNull
  public final TextView registerGetCode;

  @NonNull
  public final TextView registerNext;

  @NonNull
  public final EditText registerPassword;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText account, TextView areaCode, ImageView imageCountry, ImageButton imageShowPassword, LinearLayout llChoseCountry, EditText registerCode, TextView registerGetCode, TextView registerNext, EditText registerPassword) {
    // _localFieldCount counts observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field receives the argument in the same position, so callers must pass the views in
    // this exact order.
    this.account = account;
    this.areaCode = areaCode;
    this.imageCountry = imageCountry;
    this.imageShowPassword = imageShowPassword;
    this.llChoseCountry = llChoseCountry;
    this.registerCode = registerCode;
    this.registerGetCode = registerGetCode;
    this.registerNext = registerNext;
    this.registerPassword = registerPassword;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root supplying layout params, attaches it only if
    // attachToRoot is true, and returns the root's binding.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no attachment and no parent layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_register layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The view must be this layout's root, not one of its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view by layout id, then narrows it to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
