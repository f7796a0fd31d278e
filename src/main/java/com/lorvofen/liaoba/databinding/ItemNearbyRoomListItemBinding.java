/*
 * Declares the data-binding holder for item_nearby_room_list_item, exposing a ShapeableImageView
 * avatar, the background and country images, and the distance, online and room-name text views.
 * The protected constructor assigns those six final fields once, in alphabetical parameter order.
 * Each static factory hands this layout id to ViewDataBinding, so creation and lookup stay tied to
 * one layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemNearbyRoomListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final TextView textRoomName;

  /**
   * A subclass must pass views in this exact parameter order; swapping two TextView arguments
   * still compiles but binds the wrong views.
   */
  protected ItemNearbyRoomListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageAvatar, ImageView imageBackground,
      ImageView imageCountry, TextView textDistance, TextView textOnline, TextView textRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBackground = imageBackground;
    this.imageCountry = imageCountry;
    this.textDistance = textDistance;
    this.textOnline = textOnline;
    this.textRoomName = textRoomName;
  }

  @NonNull
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the new view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_room_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item is returned detached and without container layout params.
    return ViewDataBinding.<ItemNearbyRoomListItemBinding>inflateInternal(inflater, R.layout.item_nearby_room_list_item, null, false, component);
  }

  public static ItemNearbyRoomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyRoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving the binding class registered for this
    // layout id.
    return (ItemNearbyRoomListItemBinding)bind(component, view, R.layout.item_nearby_room_list_item);
  }
}
