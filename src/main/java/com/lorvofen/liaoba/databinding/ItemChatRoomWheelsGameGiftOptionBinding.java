/*
 * Holds the two child views of a gift option cell, a gift image and a count text, under a
 * FrameLayout root. inflate creates the cell from its layout and always finishes in bind. bind
 * finds both children by id and then constructs the binding; if either is absent it throws a
 * NullPointerException with that id's resource name instead of returning.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomWheelsGameGiftOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView tvNum;

  private ItemChatRoomWheelsGameGiftOptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView giftImg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomWheelsGameGiftOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomWheelsGameGiftOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the cell root itself.
    View root = inflater.inflate(R.layout.item_chat_room_wheels_game_gift_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomWheelsGameGiftOptionBinding bind(@NonNull View rootView) {
    int id;
    // gift_img is looked up before tv_num, so if both are missing the message names gift_img.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemChatRoomWheelsGameGiftOptionBinding((FrameLayout) rootView, giftImg, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
