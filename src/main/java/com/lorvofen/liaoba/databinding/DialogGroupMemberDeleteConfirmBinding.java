/*
 * Holds the typed views of the group member delete confirmation dialog (the root layout, cancel
 * and confirm buttons, a checkbox and a text) and one bindable variable, the
 * GroupMemberDeleteDialog. The concrete subclass implements setDialog. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_group_member_delete_confirm, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.dialog.GroupMemberDeleteDialog;

import com.lorvofen.starvoice.R;

public abstract class DialogGroupMemberDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView text;

  /**
   * Set through the subclass's setDialog. May be null, in which case clicks do nothing.
   */
  @Bindable
  protected GroupMemberDeleteDialog mDialog;

  /**
   * Stores the located views. baseView is the layout's root view.
   */
  protected DialogGroupMemberDeleteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel, CheckBox checkBox,
      AppCompatButton confirm, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
  }

  /**
   * The implementation stores the dialog, sets its dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable GroupMemberDeleteDialog dialog);

  @Nullable
  public GroupMemberDeleteDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<DialogGroupMemberDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base creates.
    return ViewDataBinding.<DialogGroupMemberDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMemberDeleteConfirmBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMemberDeleteConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base pick the matching binding for this view.
    return (DialogGroupMemberDeleteConfirmBinding)bind(component, view, R.layout.dialog_group_member_delete_confirm);
  }
}
