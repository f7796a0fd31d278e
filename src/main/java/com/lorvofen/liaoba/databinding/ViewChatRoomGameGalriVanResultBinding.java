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
 * Typed access to the views of view_chat_room_game_lucky_fruit_result (no views with an id).
 * ViewChatRoomGameGalriVanResultBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewChatRoomGameGalriVanResultBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewChatRoomGameGalriVanResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomGameGalriVanResultBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomGameGalriVanResultBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_chat_room_game_lucky_fruit_result layout.
   */
  public static ViewChatRoomGameGalriVanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameGalriVanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatRoomGameGalriVanResultBinding)bind(component, view, R.layout.view_chat_room_game_lucky_fruit_result);
  }
}
