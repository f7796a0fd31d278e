/*
 * Abstract data-binding class for the live_dialog_admin_confirm_tips layout that holds its views
 * as final fields: a LinearLayout, six AppCompatButtons and a TextView. Its static inflate and
 * bind methods do no view lookups themselves. They pass the layout ID and a binding component to
 * ViewDataBinding, which creates the concrete subclass and supplies the views through the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component, and the overloads that take an explicit component are deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class LiveDialogAdminConfirmTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton changeCover;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirm2;

  @NonNull
  public final AppCompatButton confirm3;

  @NonNull
  public final AppCompatButton endLive;

  @NonNull
  public final TextView tips;

  /**
   * Called only by the generated subclass; _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields the binding tracks.
   */
  protected LiveDialogAdminConfirmTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel,
      AppCompatButton changeCover, AppCompatButton confirm, AppCompatButton confirm2,
      AppCompatButton confirm3, AppCompatButton endLive, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.changeCover = changeCover;
    this.confirm = confirm;
    this.confirm2 = confirm2;
    this.confirm3 = confirm3;
    this.endLive = endLive;
    this.tips = tips;
  }

  @NonNull
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and hands off to the deprecated overload that takes a
    // component, so every inflate path ends in inflateInternal.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same chain as the one-argument overload, but with a parent; attachToRoot decides whether
    // inflateInternal attaches the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding that data binding creates
    // for it, typed here as this abstract class.
    return ViewDataBinding.<LiveDialogAdminConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_admin_confirm_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the one-argument overload but with a
    // caller-supplied component.
    return ViewDataBinding.<LiveDialogAdminConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_admin_confirm_tips, null, false, component);
  }

  public static LiveDialogAdminConfirmTipsBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view, component) behave the same when the
    // default is what is wanted.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogAdminConfirmTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID on an already inflated view;
    // the cast assumes the view was inflated from this layout.
    return (LiveDialogAdminConfirmTipsBinding)bind(component, view, R.layout.live_dialog_admin_confirm_tips);
  }
}
