/*
 * Exposes the views of the to-member hint dialog layout: the root LinearLayout and two buttons.
 * Instances come only from the static inflate and bind methods. The forms without a component pick
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * concrete subclass fills the three final fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogChatRoomToMemberHintBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself, the same view the binding's root refers to.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton toMember;

  /**
   * The subclass passes cancel before toMember to match this parameter order.
   */
  protected DialogChatRoomToMemberHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel,
      AppCompatButton toMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.toMember = toMember;
  }

  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // No parent is given, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<DialogChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, null, false, component);
  }

  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; root supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<DialogChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomToMemberHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomToMemberHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_chat_room_to_member_hint; the layout id is what the library
    // uses to choose the binding.
    return (DialogChatRoomToMemberHintBinding)ViewDataBinding.bind(component, view, R.layout.dialog_chat_room_to_member_hint);
  }
}
