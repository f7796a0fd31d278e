/*
 * Abstract data-binding base for the dialog_transfer_to_agent layout, holding final references to
 * its seven views: four text views, an edit text and two buttons. A generated subclass finds these
 * views and passes them to the protected constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default one, and no
 * variables are declared.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogTransferToAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountGold;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText transferGold;

  @NonNull
  public final TextView transferType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in already cast by the subclass. The local field count sizes the base class's
   * observer slots.
   */
  protected DialogTransferToAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountGold, AppCompatButton cancel, AppCompatButton confirm,
      AppCompatEditText transferGold, TextView transferType, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountGold = amountGold;
    this.cancel = cancel;
    this.confirm = confirm;
    this.transferGold = transferGold;
    this.transferType = transferType;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. With a null root and false, the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are created for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters.
    return ViewDataBinding.<DialogTransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTransferToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTransferToAgentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_agent, null, false, component);
  }

  public static DialogTransferToAgentBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferToAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_transfer_to_agent.
    return (DialogTransferToAgentBinding)bind(component, view, R.layout.dialog_transfer_to_agent);
  }
}
