/*
 * Gives typed access to dialog_room_pk_support_list: a room avatar, room name and id texts, a
 * title text and title image, a RecyclerView, and itemMineRank. itemMineRank is itself an
 * ItemGaldeToSupportBinding for an included item layout rather than a plain view. The static
 * inflate methods give ViewDataBinding the layout id, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component. The
 * views of the nested item are reached through itemMineRank's own fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public abstract class DialogGaldeToSupportListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  /**
   * Filled from the view with id image_room_pk_support_title. The field name and the id differ, so
   * searching the layout by one does not find the other.
   */
  @NonNull
  public final ImageView imageGaldeToSupportTitle;

  /**
   * Can hold null despite the annotation, because the Impl passes null when no view was mapped at
   * the item_mine_rank id.
   */
  @NonNull
  public final ItemGaldeToSupportBinding itemMineRank;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textRoomId;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters are in alphabetical order of field name. The Impl passes its slots positionally in
   * the same order, with the nested binding third.
   */
  protected DialogGaldeToSupportListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageRoomAvatar, ImageView imageGaldeToSupportTitle,
      ItemGaldeToSupportBinding itemMineRank, RecyclerView recycler, TextView textRoomId,
      TextView textRoomName, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRoomAvatar = imageRoomAvatar;
    this.imageGaldeToSupportTitle = imageGaldeToSupportTitle;
    this.itemMineRank = itemMineRank;
    this.recycler = recycler;
    this.textRoomId = textRoomId;
    this.textRoomName = textRoomName;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params to the inflated root.
    return ViewDataBinding.<DialogGaldeToSupportListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<DialogGaldeToSupportListBinding>inflateInternal(inflater, R.layout.dialog_room_pk_support_list, null, false, component);
  }

  public static DialogGaldeToSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToSupportListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_room_pk_support_list for this cast to hold.
    return (DialogGaldeToSupportListBinding)bind(component, view, R.layout.dialog_room_pk_support_list);
  }
}
