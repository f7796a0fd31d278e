/*
 * Holds the typed views of the support-reward dialog layout, including a nested binding for the
 * included group-owner row, and offers the factory methods that inflate or bind that layout. The
 * inflate and bind forms without a component fall back to DataBindingUtil's default component. The
 * deprecated overloads pass the component straight to inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_chat_room_support_reward. The concrete subclass supplies every field through the
 * protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public abstract class DialogChatRoomSupportRewardBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton confirm;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * This is a binding object for the included member row rather than a View; reach the row's
   * children through its own fields.
   */
  @NonNull
  public final ItemChatRoomSupportMemberBinding groupOwner;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleAdmin;

  @NonNull
  public final AppCompatTextView titleOwner;

  /**
   * Arguments follow alphabetical field order, not layout order, so the subclass must pass views
   * in exactly this sequence.
   */
  protected DialogChatRoomSupportRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton confirm, AppCompatTextView desc,
      ItemChatRoomSupportMemberBinding groupOwner, RecyclerView recyclerSupport,
      AppCompatTextView title, AppCompatTextView titleAdmin, AppCompatTextView titleOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.desc = desc;
    this.groupOwner = groupOwner;
    this.recyclerSupport = recyclerSupport;
    this.title = title;
    this.titleAdmin = titleAdmin;
    this.titleOwner = titleOwner;
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogChatRoomSupportRewardBinding>inflateInternal(inflater, R.layout.dialog_chat_room_support_reward, null, false, component);
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; in both cases root provides
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<DialogChatRoomSupportRewardBinding>inflateInternal(inflater, R.layout.dialog_chat_room_support_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomSupportRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_chat_room_support_reward.
    return (DialogChatRoomSupportRewardBinding)ViewDataBinding.bind(component, view, R.layout.dialog_chat_room_support_reward);
  }
}
