/*
 * Binds a banner item rooted in a FrameLayout that shows a sender, two paired avatars, a level
 * icon, a gift icon, three text views and a ConstraintLayout content area. inflate creates the
 * tree detached, optionally adds it to parent, and delegates to bind. bind resolves ten children
 * by id in a fixed order, updating a shared id local before each lookup; the first missing view
 * exits the labeled block and is reported by resource name in a NullPointerException. Three of the
 * fields, cp_avatar1, cp_avatar2 and sender_avatar, are CircleImageView instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemElreRelCoupleBelssByOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView iconCpLevel;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  private ItemElreRelCoupleBelssByOtherBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView cpAvatar1, @NonNull CircleImageView cpAvatar2,
      @NonNull ImageView giftIcon, @NonNull ImageView iconCpLevel, @NonNull TextView nickname,
      @NonNull CircleImageView senderAvatar, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView userNo, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.giftIcon = giftIcon;
    this.iconCpLevel = iconCpLevel;
    this.nickname = nickname;
    this.senderAvatar = senderAvatar;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElreRelCoupleBelssByOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElreRelCoupleBelssByOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params follow parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_belss_by_other, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElreRelCoupleBelssByOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cp_avatar1;
      // Lookups search the root's descendants; the root itself is never returned as one of these
      // views.
      CircleImageView cpAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar2;
      // cp_avatar1 and cp_avatar2 are distinct ids and each is required; a layout with only one of
      // them fails here.
      CircleImageView cpAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.icon_cp_level;
      ImageView iconCpLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconCpLevel == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      // Like the two paired avatars, the sender avatar must be a CircleImageView, or the cast
      // fails with ClassCastException before any missing-id report.
      CircleImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // All ten locals are non-null here; arguments follow the constructor's field order, which is
      // alphabetical by id.
      return new ItemElreRelCoupleBelssByOtherBinding((FrameLayout) rootView, cpAvatar1,
          cpAvatar2, giftIcon, iconCpLevel, nickname, senderAvatar, tvContent, tvNum, userNo,
          viewContent);
    }
    // Example: if the first seven views are found but tv_num is absent, id holds tv_num's id, the
    // message names it, and user_no and view_content are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
