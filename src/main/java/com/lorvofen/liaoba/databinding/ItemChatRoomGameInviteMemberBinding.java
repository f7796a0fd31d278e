/*
 * Wraps the game invite member row: a LinearLayout root with a circular avatar, a role icon and a
 * user name text. The inflate overloads produce the tree and pass it to bind. bind looks the three
 * children up in order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomGameInviteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView joinMemAvatar;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView userName;

  private ItemChatRoomGameInviteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView joinMemAvatar, @NonNull ImageView roleIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.joinMemAvatar = joinMemAvatar;
    this.roleIcon = roleIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomGameInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGameInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the row root because attachToRoot is false; attaching is done afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.item_chat_room_game_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGameInviteMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order is join_mem_avatar, role_icon, user_name. If the avatar is missing, the other two are
    // never searched.
    missingId: {
      id = R.id.join_mem_avatar;
      CircleImageView joinMemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (joinMemAvatar == null) {
        break missingId;
      }

      id = R.id.role_icon;
      ImageView roleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roleIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout throws ClassCastException here.
      return new ItemChatRoomGameInviteMemberBinding((LinearLayout) rootView, joinMemAvatar,
          roleIcon, userName);
    }
    // Turns the failing id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
