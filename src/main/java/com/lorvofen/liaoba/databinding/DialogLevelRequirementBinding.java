/*
 * Declares the two buttons and the text field of dialog_level_requirement, with factories that
 * build the binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload in ViewDataBinding.bind, both with this layout id, and the result is cast
 * to this type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of dialog_level_requirement (cancel, confirm, requirement).
 * DialogLevelRequirementBindingImpl maps the views and holds the binding logic.
 */
public abstract class DialogLevelRequirementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  /**
   * The field the user types into; the binding only exposes it and sets no text.
   */
  @NonNull
  public final EditText requirement;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected DialogLevelRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancel, AppCompatButton confirm, EditText requirement) {
    // DialogLevelRequirementBindingImpl passes 0 as _localFieldCount because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.requirement = requirement;
  }

  @NonNull
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the view unattached and without parent layout params, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLevelRequirementBinding>inflateInternal(inflater, R.layout.dialog_level_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds the root, for example as a dialog's content.
    return ViewDataBinding.<DialogLevelRequirementBinding>inflateInternal(inflater, R.layout.dialog_level_requirement, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_level_requirement layout.
   */
  public static DialogLevelRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLevelRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout id, and the result is cast to
    // DialogLevelRequirementBinding.
    return (DialogLevelRequirementBinding)bind(component, view, R.layout.dialog_level_requirement);
  }
}
