/*
 * Declares the data-binding holder for the new gift list layout, whose only captured view is a
 * RecyclerView and which has no binding variables. The concrete subclass handles rebinding; this
 * class keeps the view and offers static factories. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with the activity_chat_room_gift_list_new layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ActivityChatRoomGiftListNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityChatRoomGiftListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityChatRoomGiftListNewBinding>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomGiftListNewBinding>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomGiftListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding registered for this layout id, and the result is cast to this type,
    // so view must be that layout's root.
    return (ActivityChatRoomGiftListNewBinding)bind(component, view, R.layout.activity_chat_room_gift_list_new);
  }
}
