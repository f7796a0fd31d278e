/*
 * Binds item_home_mine_room, a FrameLayout root with thirteen required children, among them a
 * ShapeableImageView avatar, a LottieAnimationView, a RecyclerView and an RTextView. Both inflate
 * overloads call LayoutInflater.inflate with attachToRoot false, add the root to parent only when
 * attachToParent is set, and then call bind. bind looks the children up one by one and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that was not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemHomeMineRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final ImageView iconRoomTag;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final ImageView imageRecentlyDelete;

  @NonNull
  public final ImageView imageRoomType;

  @NonNull
  public final LottieAnimationView lottieRoomOnline;

  @NonNull
  public final RecyclerView recyclerRoomOnline;

  @NonNull
  public final TextView textMineOnline;

  @NonNull
  public final RTextView textOnlineNum;

  @NonNull
  public final TextView textRoomDescription;

  @NonNull
  public final TextView textRoomName;

  /**
   * Takes the root and all thirteen views already found by bind; the constructor is private, so
   * bind is the only way to build one.
   */
  private ItemHomeMineRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView chatRoomAvatar, @NonNull TextView chatRoomOnline,
      @NonNull TextView crystalLevel, @NonNull ImageView iconRoomTag,
      @NonNull ImageView imageCreate, @NonNull ImageView imageRecentlyDelete,
      @NonNull ImageView imageRoomType, @NonNull LottieAnimationView lottieRoomOnline,
      @NonNull RecyclerView recyclerRoomOnline, @NonNull TextView textMineOnline,
      @NonNull RTextView textOnlineNum, @NonNull TextView textRoomDescription,
      @NonNull TextView textRoomName) {
    this.rootView = rootView;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomOnline = chatRoomOnline;
    this.crystalLevel = crystalLevel;
    this.iconRoomTag = iconRoomTag;
    this.imageCreate = imageCreate;
    this.imageRecentlyDelete = imageRecentlyDelete;
    this.imageRoomType = imageRoomType;
    this.lottieRoomOnline = lottieRoomOnline;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.textMineOnline = textMineOnline;
    this.textOnlineNum = textOnlineNum;
    this.textRoomDescription = textRoomDescription;
    this.textRoomName = textRoomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build layout
    // parameters for it.
    View root = inflater.inflate(R.layout.item_home_mine_room, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives both attach choices one path through bind; attachToParent
      // true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineRoomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump past the constructor call to the shared
    // error path, with id left at the id that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are absent the
      // reported one is the first alphabetically, e.g. missing crystal_level and text_room_name
      // reports crystal_level.
      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.icon_room_tag;
      ImageView iconRoomTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRoomTag == null) {
        break missingId;
      }

      id = R.id.image_create;
      ImageView imageCreate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.image_recently_delete;
      ImageView imageRecentlyDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecentlyDelete == null) {
        break missingId;
      }

      id = R.id.image_room_type;
      ImageView imageRoomType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRoomType == null) {
        break missingId;
      }

      id = R.id.lottie_room_online;
      // If a view with this id exists but is not a LottieAnimationView, the cast throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView lottieRoomOnline = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieRoomOnline == null) {
        break missingId;
      }

      id = R.id.recycler_room_online;
      RecyclerView recyclerRoomOnline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomOnline == null) {
        break missingId;
      }

      id = R.id.text_mine_online;
      TextView textMineOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMineOnline == null) {
        break missingId;
      }

      id = R.id.text_online_num;
      // The same cast rule holds for RTextView: a plain TextView with this id fails the cast, not
      // the null check.
      RTextView textOnlineNum = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineNum == null) {
        break missingId;
      }

      id = R.id.text_room_description;
      TextView textRoomDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRoomDescription == null) {
        break missingId;
      }

      id = R.id.text_room_name;
      TextView textRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRoomName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; a root that is not a FrameLayout
      // fails the cast here.
      return new ItemHomeMineRoomBinding((FrameLayout) rootView, chatRoomAvatar, chatRoomOnline,
          crystalLevel, iconRoomTag, imageCreate, imageRecentlyDelete, imageRoomType,
          lottieRoomOnline, recyclerRoomOnline, textMineOnline, textOnlineNum, textRoomDescription,
          textRoomName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
