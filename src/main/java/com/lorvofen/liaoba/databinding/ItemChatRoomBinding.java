/*
 * Holds direct references to the views of the item_chat_room layout, so callers can fill a
 * chat-room row without repeated lookups. Both inflate overloads end in bind, and callers can also
 * pass an already inflated root to bind. bind resolves sixteen child views by id and stops at the
 * first one it cannot find. Only after all of them are found does it build the instance through
 * the private constructor, so every public field of a returned binding is non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ItemChatRoomBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the incoming view to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView bgViewSvip;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomFamily;

  @NonNull
  public final TextView chatRoomIntroduction;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final ImageView chatRoomTag;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final ImageView chatRoomType;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final RConstraintLayout groupItem;

  @NonNull
  public final ImageView iconRoomCert;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final LottieAnimationView lottieRoomOnline;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final ImageView roomUrlMedal;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores the references and does
   * no checks of its own.
   */
  private ItemChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView bgViewSvip,
      @NonNull ShapeableImageView chatRoomAvatar, @NonNull TextView chatRoomFamily,
      @NonNull TextView chatRoomIntroduction, @NonNull TextView chatRoomOnline,
      @NonNull ImageView chatRoomTag, @NonNull TextView chatRoomTitle,
      @NonNull ImageView chatRoomType, @NonNull ImageView country, @NonNull TextView crystalLevel,
      @NonNull RConstraintLayout groupItem, @NonNull ImageView iconRoomCert,
      @NonNull ImageView isLock, @NonNull LottieAnimationView lottieRoomOnline,
      @NonNull ImageView roomMedal, @NonNull ImageView roomUrlMedal) {
    this.rootView = rootView;
    this.bgViewSvip = bgViewSvip;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomFamily = chatRoomFamily;
    this.chatRoomIntroduction = chatRoomIntroduction;
    this.chatRoomOnline = chatRoomOnline;
    this.chatRoomTag = chatRoomTag;
    this.chatRoomTitle = chatRoomTitle;
    this.chatRoomType = chatRoomType;
    this.country = country;
    this.crystalLevel = crystalLevel;
    this.groupItem = groupItem;
    this.iconRoomCert = iconRoomCert;
    this.isLock = isLock;
    this.lottieRoomOnline = lottieRoomOnline;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * the caller supplies them when it adds the view.
   */
  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new row root instead of the
    // parent, while passing parent still lets the root's layout_ attributes produce matching
    // LayoutParams; the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and breaks out it still holds the
    // id that was missing.
    int id;
    // Labeled block used as the single exit for every failed lookup: the first null breaks out and
    // skips the rest, so only the earliest missing view in this order is reported, e.g. if both
    // chat_room_tag and room_medal are absent the error names chat_room_tag.
    missingId: {
      id = R.id.bg_view_svip;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when rootView is not a ViewGroup, which makes this first check fail.
      SVGAImageView bgViewSvip = ViewBindings.findChildViewById(rootView, id);
      if (bgViewSvip == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_family;
      TextView chatRoomFamily = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFamily == null) {
        break missingId;
      }

      id = R.id.chat_room_introduction;
      TextView chatRoomIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomIntroduction == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.chat_room_tag;
      ImageView chatRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTag == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      TextView chatRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.chat_room_type;
      ImageView chatRoomType = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomType == null) {
        break missingId;
      }

      id = R.id.country;
      ImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.group_item;
      RConstraintLayout groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.icon_room_cert;
      ImageView iconRoomCert = ViewBindings.findChildViewById(rootView, id);
      if (iconRoomCert == null) {
        break missingId;
      }

      id = R.id.is_lock;
      ImageView isLock = ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.lottie_room_online;
      LottieAnimationView lottieRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (lottieRoomOnline == null) {
        break missingId;
      }

      id = R.id.room_medal;
      ImageView roomMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomMedal == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      ImageView roomUrlMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast of rootView is the last
      // step that can fail.
      return new ItemChatRoomBinding((ConstraintLayout) rootView, bgViewSvip, chatRoomAvatar,
          chatRoomFamily, chatRoomIntroduction, chatRoomOnline, chatRoomTag, chatRoomTitle,
          chatRoomType, country, crystalLevel, groupItem, iconRoomCert, isLock, lottieRoomOnline,
          roomMedal, roomUrlMedal);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding, so a layout variant that lacks any of these views can only be
    // handled by catching this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
