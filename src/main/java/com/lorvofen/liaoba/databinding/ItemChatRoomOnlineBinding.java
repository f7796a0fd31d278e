/*
 * Binds an online-user cell held in a FrameLayout, with an avatar, a rank text and a VIP medal
 * image. inflate builds the cell and passes it to bind. bind finds the three children by ID and
 * throws naming the first one that is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A class that can bind a view for viewBinding purpose. */
public final class ItemChatRoomOnlineBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleImageView onlineAvatar;

  public final TextView userRank;

  public final ImageView vipMedal;

  private ItemChatRoomOnlineBinding(
      FrameLayout rootView,
      CircleImageView onlineAvatar,
      TextView userRank,
      ImageView vipMedal
  ) {
    this.rootView = rootView;
    this.onlineAvatar = onlineAvatar;
    this.userRank = userRank;
    this.vipMedal = vipMedal;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomOnlineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // The cell is always inflated unattached and then added to parent only on request. Passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views for viewBinding purpose. */
  public static ItemChatRoomOnlineBinding bind(View rootView) {
    int id;
    // Lookups run avatar, then rank, then medal. A break leaves id on the failed ID, so a cell
    // missing both user_rank and vip_medal reports user_rank.
    missingId: {
      id = R.id.online_avatar;
      CircleImageView onlineAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineAvatar == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new ItemChatRoomOnlineBinding((FrameLayout) rootView, onlineAvatar, userRank,
          vipMedal);
    }
    // The failing ID is converted to its resource name and included in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
