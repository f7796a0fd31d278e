/*
 * Binds the chat_room_item layout, a CardView root holding an image and two text views, which
 * inflate builds and bind resolves by id into final fields. bind looks up the three children in a
 * fixed order and throws on the first one that is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chatRoomImg;

  @NonNull
  public final TextView chatRoomNum;

  @NonNull
  public final TextView chatRoomTxtName;

  private ChatRoomItemBinding(@NonNull CardView rootView, @NonNull ImageView chatRoomImg,
      @NonNull TextView chatRoomNum, @NonNull TextView chatRoomTxtName) {
    this.rootView = rootView;
    this.chatRoomImg = chatRoomImg;
    this.chatRoomNum = chatRoomNum;
    this.chatRoomTxtName = chatRoomTxtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new card rather than the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.chat_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // If chat_room_img is found but chat_room_num is not, the break leaves id at
    // R.id.chat_room_num, and chat_room_txt_name is never searched.
    missingId: {
      id = R.id.chat_room_img;
      ImageView chatRoomImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomImg == null) {
        break missingId;
      }

      id = R.id.chat_room_num;
      TextView chatRoomNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNum == null) {
        break missingId;
      }

      id = R.id.chat_room_txt_name;
      TextView chatRoomTxtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTxtName == null) {
        break missingId;
      }

      // The root must be a CardView. Any other class throws ClassCastException here.
      return new ChatRoomItemBinding((CardView) rootView, chatRoomImg, chatRoomNum,
          chatRoomTxtName);
    }
    // Only a break reaches this point, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
