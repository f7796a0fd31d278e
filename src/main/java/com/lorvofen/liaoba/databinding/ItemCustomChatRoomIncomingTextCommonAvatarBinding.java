/*
 * Binds an avatar item whose root FrameLayout is also exposed as frMessageUserAvatar. A circular
 * avatar and a rank text are found beneath that root. Both inflate overloads end in bind, which
 * looks up the two child ids in order and reports the first missing one by resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCustomChatRoomIncomingTextCommonAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout frMessageUserAvatar;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView userRank;

  private ItemCustomChatRoomIncomingTextCommonAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frMessageUserAvatar, @NonNull CircleImageView messageUserAvatar,
      @NonNull TextView userRank) {
    this.rootView = rootView;
    this.frMessageUserAvatar = frMessageUserAvatar;
    this.messageUserAvatar = messageUserAvatar;
    this.userRank = userRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_text_common_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup is needed because the root fills this field, so it can never be missing. A
      // root that is not a FrameLayout throws ClassCastException here, before any child lookup
      // runs.
      FrameLayout frMessageUserAvatar = (FrameLayout) rootView;

      id = R.id.messageUserAvatar;
      // The search runs beneath rootView, so a view carrying this id on the root itself would not
      // count.
      CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      // Both frMessageUserAvatar and the cast root are passed, so the two root-typed fields end up
      // identical.
      return new ItemCustomChatRoomIncomingTextCommonAvatarBinding((FrameLayout) rootView,
          frMessageUserAvatar, messageUserAvatar, userRank);
    }
    // Reached only through a break; id names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
