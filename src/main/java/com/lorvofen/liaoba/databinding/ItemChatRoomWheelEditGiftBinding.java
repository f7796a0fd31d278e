/*
 * Exposes the views of a gift editing item: a delete image, a gift image, a gift count text and a
 * hint text inside a ConstraintLayout root. inflate builds the layout and hands the root to bind.
 * bind finds the four children by id, stops at the first one it cannot find, and otherwise
 * constructs the binding through the private constructor. The public fields are final, so the
 * references never change after bind returns.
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

public final class ItemChatRoomWheelEditGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView tvHint;

  private ItemChatRoomWheelEditGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView giftImg, @NonNull TextView giftNum,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.delete = delete;
    this.giftImg = giftImg;
    this.giftNum = giftNum;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomWheelEditGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomWheelEditGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the value kept is the item root and not the parent;
    // attaching is done by hand below only when requested.
    View root = inflater.inflate(R.layout.item_chat_room_wheel_edit_gift, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this call needs it non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomWheelEditGiftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as delete, gift_img, gift_num, tv_hint, and the first absent view decides the id
    // reported in the exception.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemChatRoomWheelEditGiftBinding((ConstraintLayout) rootView, delete, giftImg,
          giftNum, tvHint);
    }
    // getResourceName yields the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
