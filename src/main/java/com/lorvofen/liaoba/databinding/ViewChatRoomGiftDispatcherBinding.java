/*
 * Binds the chat-room gift dispatcher layout to typed view fields, so callers reach the background
 * image, sender avatar and name, receiver name, gift image, combo counter, song text and user
 * layout without doing their own lookups. Both inflate overloads end in bind. bind looks up every
 * child by ID on the inflated root and either returns a fully populated binding or throws. The
 * root RelativeLayout doubles as bgLayout, so those two references hold the same view. All fields
 * are final and set once in the private constructor, so a binding never changes after bind
 * returns.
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

import com.lorvofen.liaoba.common.widget.ShadowTextView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomGiftDispatcherBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is how the binding meets the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgDispatcher;

  /**
   * Same object as the root view: bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout bgLayout;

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

  @NonNull
  public final RelativeLayout userLayout;

  private ViewChatRoomGiftDispatcherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgDispatcher, @NonNull RelativeLayout bgLayout,
      @NonNull ShadowTextView comboTv, @NonNull ImageView giftImg,
      @NonNull TextView receiveName, @NonNull CircleImageView senderAvatar,
      @NonNull TextView senderName, @NonNull TextView textSong,
      @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.bgDispatcher = bgDispatcher;
    this.bgLayout = bgLayout;
    this.comboTv = comboTv;
    this.giftImg = giftImg;
    this.receiveName = receiveName;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    this.textSong = textSong;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGiftDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGiftDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand afterwards, so bind always
    // receives the layout's own root rather than the parent. parent is still passed so its layout
    // params apply. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.view_chat_room_gift_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGiftDispatcherBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to report its ID.
    int id;
    // Lookups run in this fixed order, and the first null ends the block with id still holding
    // that child's ID. For example, if both gift_img and text_song are absent, only gift_img is
    // reported.
    missingId: {
      id = R.id.bgDispatcher;
      ImageView bgDispatcher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgDispatcher == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before any later child
      // is checked and instead of the missing-view error.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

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

      id = R.id.user_layout;
      RelativeLayout userLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null views.
      return new ViewChatRoomGiftDispatcherBinding((RelativeLayout) rootView, bgDispatcher,
          bgLayout, comboTv, giftImg, receiveName, senderAvatar, senderName, textSong, userLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing combo_tv
    // gives a message ending in id/combo_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
