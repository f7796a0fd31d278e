/*
 * Binds the views of one chat-room message item whose root is a RelativeLayout holding an avatar,
 * a user detail row with a name and a rank icon, and a bubble with two text views. Both inflate
 * overloads end in bind. bind looks up seven child ids in a fixed order and builds the binding
 * only when every one is found. The first id that is not found is reported by its resource name in
 * a NullPointerException. The fields are final and all point into the one view tree passed to
 * bind.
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

public final class ItemCustomChatRoomFingerGuessingMessageBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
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

  private ItemCustomChatRoomFingerGuessingMessageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCustomChatRoomFingerGuessingMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomFingerGuessingMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so matching layout params are generated;
    // attaching is done by hand below. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_custom_chat_room_finger_guessing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomFingerGuessingMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was looking for.
    // For example, if bubble is found but grad_red_packet is not, the block is left with id equal
    // to R.id.grad_red_packet and the constructor is never reached.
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemCustomChatRoomFingerGuessingMessageBinding((RelativeLayout) rootView, bubble,
          gradRedPacket, messageUserAvatar, redPacketContent, userDetail, userName, userRank);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
