/*
 * Gives the live_dialog_confirm_tips layout four inflate overloads and two bind overloads. The
 * ones without a component fetch DataBindingUtil's default component and pass on to the deprecated
 * versions, which inflate through inflateInternal or bind with this layout's id. The constructor
 * only forwards to ViewDataBinding since the layout keeps no views as fields.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of live_dialog_confirm_tips (no views with an id).
 * LiveDialogConfirmTipsBindingImpl maps the views and holds the binding logic.
 */
public abstract class LiveDialogConfirmTipsBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected LiveDialogConfirmTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever setDefaultComponent stored, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; either way root, if given, supplies the root's
    // layout params.
    return ViewDataBinding.<LiveDialogConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_confirm_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: XML layout params on the root are ignored and the view stays detached.
    return ViewDataBinding.<LiveDialogConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_confirm_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated live_dialog_confirm_tips layout.
   */
  public static LiveDialogConfirmTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogConfirmTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this class.
    return (LiveDialogConfirmTipsBinding)bind(component, view, R.layout.live_dialog_confirm_tips);
  }
}
