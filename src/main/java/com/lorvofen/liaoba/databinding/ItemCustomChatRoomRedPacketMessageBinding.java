/*
 * Binds a RelativeLayout message item made of seven views: two LinearLayouts, three TextViews, a
 * CircleImageView avatar and an ImageView. The inflate overloads inflate the layout and pass the
 * tree to bind, which looks the views up one by one in a fixed order and stops at the first one
 * not found. Only when all seven are present is a binding built, with every field non-null and the
 * root cast to RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCustomChatRoomRedPacketMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView gradRedPacket;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView redPacketContent;

  @NonNull
  public final LinearLayout userDetail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRank;

  private ItemCustomChatRoomRedPacketMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView gradRedPacket,
      @NonNull CircleImageView messageUserAvatar, @NonNull TextView redPacketContent,
      @NonNull LinearLayout userDetail, @NonNull TextView userName, @NonNull ImageView userRank) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.gradRedPacket = gradRedPacket;
    this.messageUserAvatar = messageUserAvatar;
    this.redPacketContent = redPacketContent;
    this.userDetail = userDetail;
    this.userName = userName;
    this.userRank = userRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomRedPacketMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomRedPacketMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params at this point. The root is
    // added to the parent below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_room_red_packet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomRedPacketMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in field order and each one overwrites id before searching. On a break, id
    // therefore holds exactly the view that was missing, and no view after it is tried.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.grad_red_packet;
      TextView gradRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (gradRedPacket == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      // The found view must be a CircleImageView. The generic lookup returns it as that type, so a
      // different view class under this id fails with a cast error rather than the missing-view
      // message.
      CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.red_packet_content;
      TextView redPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContent == null) {
        break missingId;
      }

      id = R.id.user_detail;
      LinearLayout userDetail = ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rank;
      ImageView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      return new ItemCustomChatRoomRedPacketMessageBinding((RelativeLayout) rootView, bubble,
          gradRedPacket, messageUserAvatar, redPacketContent, userDetail, userName, userRank);
    }
    // For example, if bubble through messageUserAvatar are found but red_packet_content is absent,
    // the thrown message names red_packet_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
