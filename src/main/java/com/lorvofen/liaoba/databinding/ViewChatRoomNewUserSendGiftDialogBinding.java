/*
 * Binds the view_chat_room_new_user_send_gift_dialog layout, a LinearLayout holding a send button,
 * a gift image and two text views. Inflate builds the tree and passes it to bind. Bind looks up
 * the four children in order and returns a binding holding them, or throws an exception naming the
 * first one it could not find.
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

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomNewUserSendGiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton btnSend;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvHint;

  private ViewChatRoomNewUserSendGiftDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton btnSend, @NonNull ImageView imgGift, @NonNull TextView tvGold,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgGift = imgGift;
    this.tvGold = tvGold;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomNewUserSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomNewUserSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. The view is added afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_new_user_send_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomNewUserSendGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that child's ID. With btn_send and img_gift
    // present but tv_gold missing, the exception names tv_gold and tv_hint is never looked up.
    missingId: {
      id = R.id.btn_send;
      CommonButton btnSend = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewChatRoomNewUserSendGiftDialogBinding((LinearLayout) rootView, btnSend, imgGift,
          tvGold, tvHint);
    }
    // Turns the failed ID into its resource name for the message. An ID without a resource would
    // make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
