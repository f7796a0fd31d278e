/*
 * Binds the item_home_chat_room_list layout, a ConstraintLayout root with fifteen child views, to
 * final fields that a list row can fill directly. inflate creates the tree, optionally adds it to
 * a parent, then calls bind; bind looks up the fifteen ids in field order and passes the results
 * to the private constructor. If any lookup returns null, no binding is built and bind throws
 * instead, so every public field is non-null once an instance exists.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemHomeChatRoomListBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fifteen public child fields are final and set once in the constructor from the lookups in
   * bind.
   */
  @NonNull
  public final TextView activityTag;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomFamily;

  @NonNull
  public final TextView chatRoomIntroduction;

  @NonNull
  public final TextView chatRoomOfficial;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final ImageView chatRoomType;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final ImageView iconRoomCert;

  @NonNull
  public final ImageView isLock;

  /**
   * Unlike the other children this is a container view, a RelativeLayout, so its own children stay
   * reachable through it.
   */
  @NonNull
  public final RelativeLayout rlRoomAvatar;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final ImageView roomUrlMedal;

  private ItemHomeChatRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTag, @NonNull ImageView chatRoomAvatar,
      @NonNull TextView chatRoomFamily, @NonNull TextView chatRoomIntroduction,
      @NonNull TextView chatRoomOfficial, @NonNull TextView chatRoomOnline,
      @NonNull TextView chatRoomTitle, @NonNull ImageView chatRoomType, @NonNull ImageView country,
      @NonNull TextView crystalLevel, @NonNull ImageView iconRoomCert, @NonNull ImageView isLock,
      @NonNull RelativeLayout rlRoomAvatar, @NonNull ImageView roomMedal,
      @NonNull ImageView roomUrlMedal) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomFamily = chatRoomFamily;
    this.chatRoomIntroduction = chatRoomIntroduction;
    this.chatRoomOfficial = chatRoomOfficial;
    this.chatRoomOnline = chatRoomOnline;
    this.chatRoomTitle = chatRoomTitle;
    this.chatRoomType = chatRoomType;
    this.country = country;
    this.crystalLevel = crystalLevel;
    this.iconRoomCert = iconRoomCert;
    this.isLock = isLock;
    this.rlRoomAvatar = rlRoomAvatar;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false: the root is returned
    // detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // addView below does the attaching, and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if is_lock is absent,
    // the eleven lookups from activity_tag to icon_room_cert succeed, id is left at R.id.is_lock,
    // and rl_room_avatar, room_medal and room_url_medal are never searched.
    missingId: {
      id = R.id.activity_tag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.chat_room_official;
      TextView chatRoomOfficial = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOfficial == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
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

      id = R.id.rl_room_avatar;
      // Each found view is cast to its declared type on assignment, so a view with this id that is
      // not a RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout rlRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomAvatar == null) {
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

      // Reached only when all fifteen lookups returned non-null; the root must also be a
      // ConstraintLayout or this cast throws.
      return new ItemHomeChatRoomListBinding((ConstraintLayout) rootView, activityTag, chatRoomAvatar,
          chatRoomFamily, chatRoomIntroduction, chatRoomOfficial, chatRoomOnline, chatRoomTitle,
          chatRoomType, country, crystalLevel, iconRoomCert, isLock, rlRoomAvatar, roomMedal,
          roomUrlMedal);
    }
    // The message carries the resource name of the first missing id, such as one ending in is_lock
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
