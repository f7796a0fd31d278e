/*
 * Declares the data-binding base type for the backpack child page, which shows a SpeedRecyclerView
 * of gifts and an expiry text view. The overloads without a component use the library's default
 * component. They forward to the deprecated versions, which pass this layout id to the
 * data-binding library.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;
import com.lorvofen.starvoice.R;

@SuppressWarnings("unchecked")
public abstract class ItemChatRoomBackpackChildBinding extends ViewDataBinding {
  @NonNull
  public final SpeedRecyclerView giftRecycler;

  @NonNull
  public final TextView propExpired;

  /**
   * Stores the two views found by the concrete subclass; the base class keeps the root and the
   * local field count.
   */
  protected ItemChatRoomBackpackChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpeedRecyclerView giftRecycler, TextView propExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecycler = giftRecycler;
    this.propExpired = propExpired;
  }

  @NonNull
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the child layout, then builds and returns the binding for it.
    return ViewDataBinding.<ItemChatRoomBackpackChildBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBackpackChildBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemChatRoomBackpackChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBackpackChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from the child layout, since the layout id decides
    // which binding class is built.
    return (ItemChatRoomBackpackChildBinding)bind(component, view, R.layout.item_chat_room_backpack_child);
  }
}
