/*
 * Binds the item_chat_room_broadcast_notice layout, whose root is a FrameLayout, to four child
 * views plus the root itself. inflate builds the tree and delegates to bind. bind finds
 * broadcast_content, image_premium, ll_broadcast and user_avatar by id in that order and throws
 * for the first missing one. The root is exposed twice, through getRoot and as itemView.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomBroadcastNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView broadcastContent;

  @NonNull
  public final ImageView imagePremium;

  /**
   * Same object as rootView; findChildViewById never matches the root, so bind gets this reference
   * by casting instead of by lookup.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final LinearLayout llBroadcast;

  @NonNull
  public final CircleImageView userAvatar;

  private ItemChatRoomBroadcastNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView broadcastContent, @NonNull ImageView imagePremium,
      @NonNull FrameLayout itemView, @NonNull LinearLayout llBroadcast,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.broadcastContent = broadcastContent;
    this.imagePremium = imagePremium;
    this.itemView = itemView;
    this.llBroadcast = llBroadcast;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBroadcastNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBroadcastNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the FrameLayout as the return value; addView below attaches it
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_broadcast_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBroadcastNoticeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error message can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.broadcast_content;
      TextView broadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContent == null) {
        break missingId;
      }

      id = R.id.image_premium;
      ImageView imagePremium = ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      // This cast can throw ClassCastException before the remaining lookups run; it leaves id
      // unchanged, so no missing-view message is tied to it.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.ll_broadcast;
      LinearLayout llBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcast == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the same FrameLayout is passed as both rootView
      // and itemView.
      return new ItemChatRoomBroadcastNoticeBinding((FrameLayout) rootView, broadcastContent,
          imagePremium, itemView, llBroadcast, userAvatar);
    }
    // For example, if only user_avatar is missing, id still holds R.id.user_avatar and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
