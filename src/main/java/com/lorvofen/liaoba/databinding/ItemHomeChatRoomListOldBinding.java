/*
 * Binds the item_home_chat_room_list_old layout, a ConstraintLayout root with fifteen child views,
 * to final fields for filling a room row. inflate builds the tree, optionally adds it to a parent
 * and calls bind; bind looks up each id in field order and builds the binding only when all
 * fifteen are found, throwing a NullPointerException that names the first missing id otherwise.
 * The field set differs from the non-old room list binding, with views such as ll_online,
 * room_rank, room_tag and rv_detail and a Material ShapeableImageView avatar.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemHomeChatRoomListOldBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTag;

  /**
   * Typed as ShapeableImageView, so the view with id chat_room_avatar in this layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView chatRoomAvatar;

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
  public final ImageView isLock;

  /**
   * One of three container views among the children, together with rlRoomAvatar and rvDetail;
   * their own children are reached through them.
   */
  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RelativeLayout rlRoomAvatar;

  @NonNull
  public final ImageView roomRank;

  @NonNull
  public final TextView roomTag;

  @NonNull
  public final RelativeLayout rvDetail;

  private ItemHomeChatRoomListOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTag, @NonNull ShapeableImageView chatRoomAvatar,
      @NonNull TextView chatRoomFamily, @NonNull TextView chatRoomIntroduction,
      @NonNull TextView chatRoomOfficial, @NonNull TextView chatRoomOnline,
      @NonNull TextView chatRoomTitle, @NonNull ImageView chatRoomType, @NonNull ImageView country,
      @NonNull ImageView isLock, @NonNull LinearLayout llOnline,
      @NonNull RelativeLayout rlRoomAvatar, @NonNull ImageView roomRank, @NonNull TextView roomTag,
      @NonNull RelativeLayout rvDetail) {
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
    this.isLock = isLock;
    this.llOnline = llOnline;
    this.rlRoomAvatar = rlRoomAvatar;
    this.roomRank = roomRank;
    this.roomTag = roomTag;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatRoomListOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatRoomListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach; addView attaches only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_chat_room_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoomListOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id left at that view's id; for example, if only
    // rv_detail is missing, the fourteen earlier lookups succeed and the message names rv_detail.
    missingId: {
      id = R.id.activity_tag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      // The generic result is cast to ShapeableImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException instead of being reported as missing.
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

      id = R.id.is_lock;
      ImageView isLock = ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.rl_room_avatar;
      RelativeLayout rlRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomAvatar == null) {
        break missingId;
      }

      id = R.id.room_rank;
      ImageView roomRank = ViewBindings.findChildViewById(rootView, id);
      if (roomRank == null) {
        break missingId;
      }

      id = R.id.room_tag;
      TextView roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RelativeLayout rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new ItemHomeChatRoomListOldBinding((ConstraintLayout) rootView, activityTag,
          chatRoomAvatar, chatRoomFamily, chatRoomIntroduction, chatRoomOfficial, chatRoomOnline,
          chatRoomTitle, chatRoomType, country, isLock, llOnline, rlRoomAvatar, roomRank, roomTag,
          rvDetail);
    }
    // Converts the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
