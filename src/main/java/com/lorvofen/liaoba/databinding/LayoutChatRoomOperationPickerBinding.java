/*
 * Abstract data-binding holder for the chat-room operation picker layout. It keeps nine child
 * views in final fields: a mic AppCompatTextView, a noise-reduction CheckBox, the rlText
 * RelativeLayout, three SwitchButtons, the plain-View textClick, and the title2 and tools2 views.
 * The concrete subclass fills these once through the protected constructor. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the overloads without a component supply DataBindingUtil.getDefaultComponent(). No variables
 * are declared, so the binding only gives access to views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.starvoice.R;

public abstract class LayoutChatRoomOperationPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView radioButtonMic;

  @NonNull
  public final CheckBox radioButtonNoiseReduction;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final SwitchButton setGiftEffect;

  @NonNull
  public final SwitchButton setMountEffect;

  @NonNull
  public final SwitchButton setText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View textClick;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout tools2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl in this
   * package passes 0, and the nine views follow in the order shown.
   */
  protected LayoutChatRoomOperationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView radioButtonMic, CheckBox radioButtonNoiseReduction,
      RelativeLayout rlText, SwitchButton setGiftEffect, SwitchButton setMountEffect,
      SwitchButton setText, View textClick, TextView title2, LinearLayout tools2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonMic = radioButtonMic;
    this.radioButtonNoiseReduction = radioButtonNoiseReduction;
    this.rlText = rlText;
    this.setGiftEffect = setGiftEffect;
    this.setMountEffect = setMountEffect;
    this.setText = setText;
    this.textClick = textClick;
    this.title2 = title2;
    this.tools2 = tools2;
  }

  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates and returns.
    return ViewDataBinding.<LayoutChatRoomOperationPickerBinding>inflateInternal(inflater, R.layout.layout_chat_room_operation_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatRoomOperationPickerBinding>inflateInternal(inflater, R.layout.layout_chat_room_operation_picker, null, false, component);
  }

  /**
   * view should be the root of this layout, since the layout id it resolves to picks the binding
   * class.
   */
  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding chosen for the layout id, narrowed here by the cast.
    return (LayoutChatRoomOperationPickerBinding)bind(component, view, R.layout.layout_chat_room_operation_picker);
  }
}
