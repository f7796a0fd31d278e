/*
 * Holds typed references into a row whose root is a RelativeLayout: a rank image, a support gold
 * text, a circular avatar, a user name and a user rank text. inflate loads the row layout and
 * passes the result to bind, which must find all five children by id before it builds the object.
 * The constructor is private, so bind is the only way to get an instance. A missing child stops
 * bind with a NullPointerException carrying the resource name of that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomUserSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView supportGold;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRank;

  private ItemChatRoomUserSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rankImg, @NonNull TextView supportGold,
      @NonNull CircleImageView userAvatar, @NonNull TextView userName, @NonNull TextView userRank) {
    this.rootView = rootView;
    this.rankImg = rankImg;
    this.supportGold = supportGold;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRank = userRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomUserSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomUserSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row root, which bind later casts
    // to RelativeLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_room_user_support, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomUserSupportBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order and each sets id first. For example, if only user_name
    // were absent, rank_img, support_gold and user_avatar succeed, the fourth lookup returns null,
    // and id holds R.id.user_name when the block is left.
    missingId: {
      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.support_gold;
      TextView supportGold = ViewBindings.findChildViewById(rootView, id);
      if (supportGold == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ItemChatRoomUserSupportBinding((RelativeLayout) rootView, rankImg, supportGold,
          userAvatar, userName, userRank);
    }
    // The entry name from getResourceName, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
