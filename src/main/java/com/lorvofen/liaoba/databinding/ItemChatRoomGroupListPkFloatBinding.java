/*
 * Binds the PK float item, whose FrameLayout root holds two constraint groups, a content row,
 * values, avatars and a vote count. bind checks ten child ids in a fixed order. The first one
 * absent aborts with a NullPointerException naming it. The root is also handed out as contentWrap,
 * so it fills two fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomGroupListPkFloatBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also the same object as contentWrap.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final ConstraintLayout clVote;

  /**
   * Not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final ImageView kingImg;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final TextView textVoteNumber;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final CircleImageView voteUserAvatar;

  private ItemChatRoomGroupListPkFloatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPk, @NonNull ConstraintLayout clVote,
      @NonNull FrameLayout contentWrap, @NonNull ImageView kingImg,
      @NonNull LinearLayout llContent1, @NonNull TextView textVoteNumber,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2, @NonNull CircleImageView voteUserAvatar) {
    this.rootView = rootView;
    this.clPk = clPk;
    this.clVote = clVote;
    this.contentWrap = contentWrap;
    this.kingImg = kingImg;
    this.llContent1 = llContent1;
    this.textVoteNumber = textVoteNumber;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.voteUserAvatar = voteUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomGroupListPkFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGroupListPkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the item instead of the parent. A true value
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room_group_list_pk_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGroupListPkFloatBinding bind(@NonNull View rootView) {
    // Always updated just before each lookup, so it names the view that caused a break.
    int id;
    // Every failed lookup jumps past the return to the throw. Only all ten views found lets
    // construction happen.
    missingId: {
      id = R.id.cl_pk;
      ConstraintLayout clPk = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPk == null) {
        break missingId;
      }

      id = R.id.cl_vote;
      ConstraintLayout clVote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVote == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sets no id and cannot break out. The cast
      // fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout contentWrap = (FrameLayout) rootView;

      id = R.id.king_img;
      ImageView kingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kingImg == null) {
        break missingId;
      }

      id = R.id.ll_content_1;
      LinearLayout llContent1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.text_vote_number;
      TextView textVoteNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVoteNumber == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.vote_user_avatar;
      CircleImageView voteUserAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (voteUserAvatar == null) {
        break missingId;
      }

      // The root fills both the private rootView and contentWrap, which therefore refer to the
      // same view.
      return new ItemChatRoomGroupListPkFloatBinding((FrameLayout) rootView, clPk, clVote,
          contentWrap, kingImg, llContent1, textVoteNumber, tvValue1, tvValue2, userAvatar1,
          userAvatar2, voteUserAvatar);
    }
    // For example, if king_img is absent, id still holds R.id.king_img when the block breaks, so
    // the message ends with ":id/king_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
