/*
 * Holds the typed views of the group chat limit dialog: a RadioGroup and four RadioButtons, with
 * no bindable variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_group_chat_limit. The base uses that layout id to build the
 * concrete binding. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogGroupChatLimitBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup groupChatLimit;

  @NonNull
  public final RadioButton radioChatAdmin;

  @NonNull
  public final RadioButton radioChatAll;

  @NonNull
  public final RadioButton radioChatLimit1;

  @NonNull
  public final RadioButton radioChatLimit24;

  /**
   * Stores the located views. The subclass passes its local field count through to the base.
   */
  protected DialogGroupChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup groupChatLimit, RadioButton radioChatAdmin, RadioButton radioChatAll,
      RadioButton radioChatLimit1, RadioButton radioChatLimit24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatLimit = groupChatLimit;
    this.radioChatAdmin = radioChatAdmin;
    this.radioChatAll = radioChatAll;
    this.radioChatLimit1 = radioChatLimit1;
    this.radioChatLimit24 = radioChatLimit24;
  }

  @NonNull
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<DialogGroupChatLimitBinding>inflateInternal(inflater, R.layout.dialog_group_chat_limit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base creates.
    return ViewDataBinding.<DialogGroupChatLimitBinding>inflateInternal(inflater, R.layout.dialog_group_chat_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupChatLimitBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupChatLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the matching binding for this view.
    return (DialogGroupChatLimitBinding)bind(component, view, R.layout.dialog_group_chat_limit);
  }
}
