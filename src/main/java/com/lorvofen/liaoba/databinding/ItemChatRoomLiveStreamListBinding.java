/*
 * Gives list items a typed handle on one TextView, tvStream, from the
 * item_chat_room_live_stream_list layout. Callers either inflate the layout with an inflate
 * overload or wrap an already inflated root with bind. Both routes pass the layout id to
 * ViewDataBinding, which builds the concrete subclass that fills in the field. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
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
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_chat_room_live_stream_list (tvStream).
 * ItemChatRoomLiveStreamListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemChatRoomLiveStreamListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under the id tv_stream.
   */
  @NonNull
  public final TextView tvStream;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemChatRoomLiveStreamListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStream) {
    // The base constructor must run before the field is set; _localFieldCount tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStream = tvStream;
  }

  @NonNull
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload below does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, attaches it to root only when attachToRoot is
    // true, and returns the binding for that layout cast to this type.
    return ViewDataBinding.<ItemChatRoomLiveStreamListBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a parent
    // until the caller adds it to one.
    return ViewDataBinding.<ItemChatRoomLiveStreamListBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_chat_room_live_stream_list layout.
   */
  public static ItemChatRoomLiveStreamListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomLiveStreamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id.
    return (ItemChatRoomLiveStreamListBinding)bind(component, view, R.layout.item_chat_room_live_stream_list);
  }
}
