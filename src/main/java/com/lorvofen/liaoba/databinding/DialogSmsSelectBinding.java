/*
 * Exposes the six views of dialog_sms_select as typed final fields: buttonAllow and buttonCancel
 * (Button), mBgSms and mBgWhatsapp (plain View), and radioButtonSms and radioButtonWhatsapp
 * (ImageView). Static factories create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_sms_select, and every bind overload ends in
 * the base lookup for that id. The subclass returned on either path passes the views to the
 * protected constructor, which sets each field once.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of dialog_sms_select (buttonAllow, buttonCancel, mBgSms, mBgWhatsapp, radioButtonSms, radioButtonWhatsapp).
 * DialogSmsSelectBindingImpl maps the views and holds the binding logic.
 */
public abstract class DialogSmsSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final View mBgSms;

  @NonNull
  public final View mBgWhatsapp;

  @NonNull
  public final ImageView radioButtonSms;

  @NonNull
  public final ImageView radioButtonWhatsapp;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected DialogSmsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAllow, Button buttonCancel, View mBgSms, View mBgWhatsapp, ImageView radioButtonSms, ImageView radioButtonWhatsapp) {
    // _localFieldCount is the number of observables to watch; DialogSmsSelectBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllow = buttonAllow;
    this.buttonCancel = buttonCancel;
    this.mBgSms = mBgSms;
    this.mBgWhatsapp = mBgWhatsapp;
    this.radioButtonSms = radioButtonSms;
    this.radioButtonWhatsapp = radioButtonWhatsapp;
  }

  @NonNull
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pulls the default component from DataBindingUtil so both four-argument paths behave the
    // same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot true also adds the view to
    // it.
    return ViewDataBinding.<DialogSmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are lost, because LayoutInflater has nothing to
    // build parameters for.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false return an unattached tree; the caller places getRoot() itself.
    return ViewDataBinding.<DialogSmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_sms_select layout.
   */
  public static DialogSmsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of dialog_sms_select, the layout id passed to the
    // lookup.
    return (DialogSmsSelectBinding)bind(component, view, R.layout.dialog_sms_select);
  }
}
