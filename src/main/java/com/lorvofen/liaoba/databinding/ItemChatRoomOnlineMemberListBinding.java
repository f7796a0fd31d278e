/*
 * Holds typed references to the avatar, name, user type and VIP medal views of the
 * item_chat_room_online_member_list row. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the four views by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomOnlineMemberListBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot. bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView userType;

  @NonNull
  public final ImageView vipMedal;

  private ItemChatRoomOnlineMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull ImageView userType,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.userType = userType;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomOnlineMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomOnlineMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_online_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomOnlineMemberListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found; for
    // example, R.id.user_type if only that view is absent.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_type;
      ImageView userType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemChatRoomOnlineMemberListBinding((ConstraintLayout) rootView, avatar, name,
          userType, vipMedal);
    }
    // Converts the missing id to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
