/*
 * Binds a RelativeLayout item that holds an image, a text view and an RTextView, so callers reach
 * them through final fields instead of repeated lookups. Both inflate overloads build the view
 * tree from the layout and hand it to bind. bind resolves the three children in order and either
 * returns a binding or throws, naming the first id it could not find. getRoot returns the same
 * root view that bind received.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemCustomChatRoomMatchGameInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView inviteContent;

  @NonNull
  public final RTextView mTvGo;

  private ItemCustomChatRoomMatchGameInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameImage, @NonNull TextView inviteContent, @NonNull RTextView mTvGo) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.inviteContent = inviteContent;
    this.mTvGo = mTvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomMatchGameInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomMatchGameInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done explicitly below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_room_match_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomMatchGameInviteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.game_image;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.invite_content;
      TextView inviteContent = ViewBindings.findChildViewById(rootView, id);
      if (inviteContent == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      RTextView mTvGo = ViewBindings.findChildViewById(rootView, id);
      if (mTvGo == null) {
        break missingId;
      }

      return new ItemCustomChatRoomMatchGameInviteBinding((RelativeLayout) rootView, gameImage,
          inviteContent, mTvGo);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // game_image is found but invite_content is not, the message names invite_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
