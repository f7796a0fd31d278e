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
 * Typed access to the views of item_room_live_member (frameIndex, textGold, textIndex, viewUser).
 * ItemRoomLiveMemberBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemRoomLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final View frameIndex;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView viewUser;

  /** Binding of the included view_user_common row (avatar, name and badges of the member). */
  @NonNull
  public final ViewUserCommonBinding viewUserInfo = ViewUserCommonBinding.bind(getRoot().findViewById(R.id.view_user_info));

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemRoomLiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, View frameIndex, TextView textGold, TextView textIndex, TextView viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameIndex = frameIndex;
    this.textGold = textGold;
    this.textIndex = textIndex;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveMemberBinding>inflateInternal(inflater, R.layout.item_room_live_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveMemberBinding>inflateInternal(inflater, R.layout.item_room_live_member, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_room_live_member layout.
   */
  public static ItemRoomLiveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomLiveMemberBinding)bind(component, view, R.layout.item_room_live_member);
  }
}
