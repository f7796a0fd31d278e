/*
 * Gives typed access to the views of the view_av_chat_gift_dispatcher layout, which holds sender
 * and receiver names, an avatar, a gift image and a combo label. Both inflate methods inflate the
 * layout and pass the tree to bind. bind looks up seven children by id and returns an immutable
 * holder, or throws a NullPointerException naming the first child it cannot find. The root
 * ConstraintLayout is exposed both through getRoot and as the public bgLayout field.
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

import com.lorvofen.liaoba.common.widget.ShadowTextView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAvChatGiftDispatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDispatcher;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ShadowTextView comboTv;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView textSong;

  private ViewAvChatGiftDispatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDispatcher, @NonNull ConstraintLayout bgLayout,
      @NonNull ShadowTextView comboTv, @NonNull ImageView giftImg,
      @NonNull TextView receiveName, @NonNull CircleImageView senderAvatar,
      @NonNull TextView senderName, @NonNull TextView textSong) {
    this.rootView = rootView;
    this.bgDispatcher = bgDispatcher;
    this.bgLayout = bgLayout;
    this.comboTv = comboTv;
    this.giftImg = giftImg;
    this.receiveName = receiveName;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    this.textSong = textSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvChatGiftDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvChatGiftDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_av_chat_gift_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvChatGiftDispatcherBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order below, each setting id first. If gift_img and text_song were
    // both absent, bind would stop at gift_img and the message would name only that resource.
    missingId: {
      id = R.id.bgDispatcher;
      ImageView bgDispatcher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgDispatcher == null) {
        break missingId;
      }

      id = R.id.combo_tv;
      ShadowTextView comboTv = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (comboTv == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.receive_name;
      TextView receiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      CircleImageView senderAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.text_song;
      TextView textSong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSong == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as bgLayout, so bgLayout and getRoot()
      // return the same object and bgLayout is never looked up by id.
      return new ViewAvChatGiftDispatcherBinding((ConstraintLayout) rootView, bgDispatcher,
          (ConstraintLayout) rootView, comboTv, giftImg, receiveName, senderAvatar, senderName,
          textSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
