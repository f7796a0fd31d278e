/*
 * Declares typed fields for the views of the chat room gift item layout, together with static ways
 * to inflate it or bind an existing view. Both inflation and binding hand
 * R.layout.item_chat_room_gift to the ViewDataBinding runtime. The runtime constructs the concrete
 * subclass that supplies the views. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;
import com.lorvofen.starvoice.R;

public abstract class ItemChatRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SpeedRecyclerView giftRecycler;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ConstraintLayout viewBackpack;

  /**
   * Reached only from subclasses, which pass views already found in the inflated tree. Each field
   * is assigned once and never reassigned.
   */
  protected ItemChatRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, SpeedRecyclerView giftRecycler, ImageView imageEmpty,
      ConstraintLayout viewBackpack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.giftRecycler = giftRecycler;
    this.imageEmpty = imageEmpty;
    this.viewBackpack = viewBackpack;
  }

  @NonNull
  public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component get the same result as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the gift layout and wraps it. When attachToRoot is true, the new view
    // is added to root.
    return ViewDataBinding.<ItemChatRoomGiftBinding>inflateInternal(inflater, R.layout.item_chat_room_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<ItemChatRoomGiftBinding>inflateInternal(inflater, R.layout.item_chat_room_gift, null, false, component);
  }

  public static ItemChatRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's general binding to this type. The view is expected to come from the
    // gift item layout.
    return (ItemChatRoomGiftBinding)bind(component, view, R.layout.item_chat_room_gift);
  }
}
