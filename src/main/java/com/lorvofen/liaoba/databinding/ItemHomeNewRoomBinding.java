/*
 * Exposes six views of item_home_new_room as final public fields of an abstract data binding.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_home_new_room. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeNewRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final TextView textRoomName;

  /**
   * Parameter order is alphabetical by field name, not layout order; the subclass reads its
   * binding slots in this order, e.g. imageAvatar comes first though its slot is 2.
   */
  protected ItemHomeNewRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageAvatar, ImageView imageBackground, ImageView imageCountry,
      TextView textDesc, TextView textOnline, TextView textRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBackground = imageBackground;
    this.imageCountry = imageCountry;
    this.textDesc = textDesc;
    this.textOnline = textOnline;
    this.textRoomName = textRoomName;
  }

  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed straight through, with a null parent and no attaching.
    return ViewDataBinding.<ItemHomeNewRoomBinding>inflateInternal(inflater, R.layout.item_home_new_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewRoomBinding>inflateInternal(inflater, R.layout.item_home_new_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewRoomBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from item_home_new_room.
    return (ItemHomeNewRoomBinding)bind(component, view, R.layout.item_home_new_room);
  }
}
