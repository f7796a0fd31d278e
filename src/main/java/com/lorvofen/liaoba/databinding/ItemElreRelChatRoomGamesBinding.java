/*
 * Binds a banner item whose root is a FrameLayout holding a ConstraintLayout content area, two
 * image views, three text views and a circular avatar. inflate creates the tree without attaching
 * it, optionally adds it to parent, and delegates to bind. bind looks up seven children by id one
 * after another, keeping the current id in a local so that the first failed lookup leaves the
 * labeled block and is reported by resource name in a NullPointerException. On success every
 * public field is non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemElreRelChatRoomGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  private ItemElreRelChatRoomGamesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gameIcon, @NonNull ImageView giftIcon, @NonNull TextView nickname,
      @NonNull TextView tvContent, @NonNull CircleImageView userAvatar, @NonNull TextView userNo,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElreRelChatRoomGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElreRelChatRoomGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root parent's layout params without
    // adding it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast_banner_chat_room_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElreRelChatRoomGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_icon;
      // findChildViewById searches below the root, so each view may be nested at any depth, though
      // it is not the root itself.
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The generic lookup is cast to the local's declared type, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; each local is non-null here because every
      // lookup was checked.
      return new ItemElreRelChatRoomGamesBinding((FrameLayout) rootView, gameIcon, giftIcon,
          nickname, tvContent, userAvatar, userNo, viewContent);
    }
    // Example: if game_icon and gift_icon are found but nickname is not, id still holds nickname's
    // id, the exception text ends with its resource name, and the remaining four lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
