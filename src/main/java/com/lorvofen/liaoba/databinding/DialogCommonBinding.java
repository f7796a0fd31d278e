/*
 * Declares the view handles for the common dialog layout: a nested binding for the included
 * confirm section, a FrameLayout content area and the RLinearLayout root. The inflate and bind
 * factories reach inflateInternal or ViewDataBinding.bind with R.layout.dialog_common. They use
 * DataBindingUtil's default component unless one is passed in. The subclass constructor fills the
 * fields once.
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

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public abstract class DialogCommonBinding extends ViewDataBinding {
  /**
   * This is the binding of the included confirm layout; the subclass observes it, so changes in it
   * mark this binding dirty.
   */
  @NonNull
  public final DialogCommonConfirmBinding dialogConfirm;

  /**
   * Content container; this class binds nothing into it.
   */
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final RLinearLayout layout;

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCommonConfirmBinding dialogConfirm, FrameLayout dialogContent, RLinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.layout = layout;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_common.
    return (DialogCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common);
  }
}
