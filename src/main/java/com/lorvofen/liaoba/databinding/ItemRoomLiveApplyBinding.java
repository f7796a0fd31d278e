/*
 * Declares the data-binding contract for the live-apply list item: an action text view and the
 * binding of an included user view. Each inflate overload passes the layout id to inflateInternal;
 * those with no component use the default from DataBindingUtil. bind hands the view and layout id
 * to the shared bind, which returns the concrete subclass for that layout.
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

public abstract class ItemRoomLiveApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAction;

  @NonNull
  public final ViewUserCommonBinding viewUser;

  protected ItemRoomLiveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAction, ViewUserCommonBinding viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAction = textAction;
    this.viewUser = viewUser;
  }

  @Deprecated
  @NonNull
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views into the concrete binding in one
    // step; attachToRoot is forwarded to it unchanged.
    return ViewDataBinding.<ItemRoomLiveApplyBinding>inflateInternal(inflater, R.layout.item_room_live_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveApplyBinding>inflateInternal(inflater, R.layout.item_room_live_apply, null, false, component);
  }

  @NonNull
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component argument, the default set in DataBindingUtil is used, so every
    // non-deprecated overload ends up in one of the component-taking versions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemRoomLiveApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind which implementation to create for this view; the cast
    // relies on that id belonging to this binding type.
    return (ItemRoomLiveApplyBinding)bind(component, view, R.layout.item_room_live_apply);
  }

  @Nullable
  public static ItemRoomLiveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
