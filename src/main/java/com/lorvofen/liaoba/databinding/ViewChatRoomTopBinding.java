/*
 * Binds the view_chat_room_top layout to typed references. inflate builds the view tree from the
 * layout resource and then hands it to bind. bind looks up sixteen views by id under the root and
 * passes them to the private constructor, which stores them with the root in final fields. A tree
 * that lacks any of those ids, or whose root is not a ConstraintLayout, never yields a binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.starvoice.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once, so a
 * binding keeps the same view objects for its whole lifetime, even if the tree is edited later.
 */
public final class ViewChatRoomTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomAttention;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final ImageView chatRoomAvatarFrame;

  @NonNull
  public final ImageView chatRoomIconCert;

  @NonNull
  public final AppCompatTextView chatRoomId;

  @NonNull
  public final AppCompatImageView chatRoomLevel;

  @NonNull
  public final AppCompatTextView chatRoomLv;

  @NonNull
  public final ImageView chatRoomMute;

  @NonNull
  public final AppCompatTextView chatRoomTitle;

  @NonNull
  public final FrameLayout flChatRoomAvatar;

  /**
   * Typed as plain View, so bind does no cast for it and accepts a view of any class under this
   * id.
   */
  @NonNull
  public final View partyMomentRedPoint;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final MarqueeTextView roomMedals;

  @NonNull
  public final ImageView topGame;

  @NonNull
  public final ImageView topMore;

  @NonNull
  public final ImageView topTask;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null. It stores the
   * references and runs no checks of its own.
   */
  private ViewChatRoomTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomAttention, @NonNull ShapeableImageView chatRoomAvatar,
      @NonNull ImageView chatRoomAvatarFrame, @NonNull ImageView chatRoomIconCert,
      @NonNull AppCompatTextView chatRoomId, @NonNull AppCompatImageView chatRoomLevel,
      @NonNull AppCompatTextView chatRoomLv, @NonNull ImageView chatRoomMute,
      @NonNull AppCompatTextView chatRoomTitle, @NonNull FrameLayout flChatRoomAvatar,
      @NonNull View partyMomentRedPoint, @NonNull LinearLayout rlTitle,
      @NonNull MarqueeTextView roomMedals, @NonNull ImageView topGame, @NonNull ImageView topMore,
      @NonNull ImageView topTask) {
    this.rootView = rootView;
    this.chatRoomAttention = chatRoomAttention;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomAvatarFrame = chatRoomAvatarFrame;
    this.chatRoomIconCert = chatRoomIconCert;
    this.chatRoomId = chatRoomId;
    this.chatRoomLevel = chatRoomLevel;
    this.chatRoomLv = chatRoomLv;
    this.chatRoomMute = chatRoomMute;
    this.chatRoomTitle = chatRoomTitle;
    this.flChatRoomAvatar = flChatRoomAvatar;
    this.partyMomentRedPoint = partyMomentRedPoint;
    this.rlTitle = rlTitle;
    this.roomMedals = roomMedals;
    this.topGame = topGame;
    this.topMore = topMore;
    this.topTask = topTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to generate layout params from. The returned
    // root is detached, and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so parent can supply the
    // root's layout params while this method does the attaching itself.
    View root = inflater.inflate(R.layout.view_chat_room_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so if a lookup then fails, the
    // root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTopBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. After a break, id therefore holds the id of the first
    // view that was not found.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the throw.
    // Lookups run in the written order and stop at the first miss, so only one missing id is
    // reported.
    missingId: {
      id = R.id.chat_room_attention;
      // The search covers only the views under rootView. A view of a different class under this id
      // makes the cast throw ClassCastException instead of the missing-view error.
      ImageView chatRoomAttention = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAttention == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar_frame;
      ImageView chatRoomAvatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatarFrame == null) {
        break missingId;
      }

      id = R.id.chat_room_icon_cert;
      ImageView chatRoomIconCert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomIconCert == null) {
        break missingId;
      }

      id = R.id.chat_room_id;
      AppCompatTextView chatRoomId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomId == null) {
        break missingId;
      }

      id = R.id.chat_room_level;
      AppCompatImageView chatRoomLevel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLevel == null) {
        break missingId;
      }

      id = R.id.chat_room_lv;
      AppCompatTextView chatRoomLv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLv == null) {
        break missingId;
      }

      id = R.id.chat_room_mute;
      ImageView chatRoomMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMute == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      AppCompatTextView chatRoomTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.fl_chat_room_avatar;
      FrameLayout flChatRoomAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.party_moment_red_point;
      View partyMomentRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (partyMomentRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_medals;
      MarqueeTextView roomMedals = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomMedals == null) {
        break missingId;
      }

      id = R.id.top_game;
      ImageView topGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topGame == null) {
        break missingId;
      }

      id = R.id.top_more;
      ImageView topMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topMore == null) {
        break missingId;
      }

      id = R.id.top_task;
      ImageView topTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topTask == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout. That
      // check comes only after all sixteen lookups have succeeded.
      return new ViewChatRoomTopBinding((ConstraintLayout) rootView, chatRoomAttention,
          chatRoomAvatar, chatRoomAvatarFrame, chatRoomIconCert, chatRoomId, chatRoomLevel,
          chatRoomLv, chatRoomMute, chatRoomTitle, flChatRoomAvatar, partyMomentRedPoint, rlTitle,
          roomMedals, topGame, topMore, topTask);
    }
    // Example: if chat_room_avatar is absent, id still equals R.id.chat_room_avatar.
    // getResourceName turns it into a name of the form package:id/chat_room_avatar, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
