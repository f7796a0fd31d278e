/*
 * Declares the typed handle for item_room_live_member_block: two ImageView and three TextView
 * fields, plus static factories that inflate the layout or attach to a root that already exists.
 * Each factory resolves through the library by this layout's id to a concrete subclass, which
 * passes its looked-up views into the protected constructor in the alphabetical order of the
 * fields. Overloads without a component argument substitute DataBindingUtil's default component.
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
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_room_live_member_block (avatar, imageSex, textBlockTime, textNick, textUserId).
 * ItemRoomLiveMemberBlockBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemRoomLiveMemberBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textBlockTime;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textUserId;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemRoomLiveMemberBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView imageSex, TextView textBlockTime, TextView textNick, TextView textUserId) {
    // The two ImageViews share a type, and so do the three TextViews, so swapped arguments would
    // still compile and put, for example, the imageSex view into avatar.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageSex = imageSex;
    this.textBlockTime = textBlockTime;
    this.textNick = textNick;
    this.textUserId = textUserId;
  }

  @NonNull
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveMemberBlockBinding>inflateInternal(inflater, R.layout.item_room_live_member_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the root has no LayoutParams from a parent until
    // it is added to a container.
    return ViewDataBinding.<ItemRoomLiveMemberBlockBinding>inflateInternal(inflater, R.layout.item_room_live_member_block, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_room_live_member_block layout.
   */
  public static ItemRoomLiveMemberBlockBinding bind(@NonNull View view) {
    // Passes this layout's id, so the library builds this layout's binding over the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveMemberBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library call is cast to this type, so the view must carry this layout for
    // the cast to hold.
    return (ItemRoomLiveMemberBlockBinding)bind(component, view, R.layout.item_room_live_member_block);
  }
}
