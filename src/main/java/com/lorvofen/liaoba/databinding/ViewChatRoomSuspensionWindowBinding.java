/*
 * Binds the view_chat_room_suspension_window layout: a FrameLayout root with five required
 * children, including a Lottie animation view, a circular avatar and a shapeable mask image. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the five children
 * in a fixed order and builds the holder only when all are present. Otherwise it throws, naming
 * the first ID it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomSuspensionWindowBinding implements ViewBinding {
  /**
   * The root and contentWrap are separate FrameLayouts: getRoot returns the outer one, and
   * contentWrap is a descendant found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView audioPulsation;

  @NonNull
  public final CircleImageView chatRoomAvatar;

  @NonNull
  public final ShapeableImageView chatRoomMask;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout contentWrap;

  private ViewChatRoomSuspensionWindowBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView audioPulsation, @NonNull CircleImageView chatRoomAvatar,
      @NonNull ShapeableImageView chatRoomMask, @NonNull ImageView close,
      @NonNull FrameLayout contentWrap) {
    this.rootView = rootView;
    this.audioPulsation = audioPulsation;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomMask = chatRoomMask;
    this.close = close;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSuspensionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSuspensionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated FrameLayout rather than the parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_suspension_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSuspensionWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, audio_pulsation first and content_wrap last. If both
    // chat_room_mask and close are missing, only chat_room_mask is reported, because the first
    // failed check breaks out.
    missingId: {
      id = R.id.audio_pulsation;
      // Each cast assumes the layout declares that exact widget class under the ID. A different
      // class throws ClassCastException here, before any null check.
      LottieAnimationView audioPulsation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (audioPulsation == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      CircleImageView chatRoomAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_mask;
      ShapeableImageView chatRoomMask =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMask == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_wrap;
      FrameLayout contentWrap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every @NonNull field is filled.
      return new ViewChatRoomSuspensionWindowBinding((FrameLayout) rootView, audioPulsation,
          chatRoomAvatar, chatRoomMask, close, contentWrap);
    }
    // Runs only on a break, where id still holds the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
