package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_room_live_stream (no views with an id).
 * ItemRoomLiveStreamBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemRoomLiveStreamBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemRoomLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveStreamBinding>inflateInternal(inflater, R.layout.item_room_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveStreamBinding>inflateInternal(inflater, R.layout.item_room_live_stream, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_room_live_stream layout.
   */
  public static ItemRoomLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomLiveStreamBinding)bind(component, view, R.layout.item_room_live_stream);
  }
}
