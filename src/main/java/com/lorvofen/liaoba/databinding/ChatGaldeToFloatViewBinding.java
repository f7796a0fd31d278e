/*
 * Binds the chat_room_pk_float_view layout, whose only view is its root, so every inflate path
 * ends in bind, which checks the root for null and casts it to ChatGaldeToFloatView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatGaldeToFloatView;
import com.lorvofen.starvoice.R;

/**
 * The layout has no child ids, so this binding holds only its root, which must be a
 * ChatGaldeToFloatView.
 */
public final class ChatGaldeToFloatViewBinding implements ViewBinding {
  @NonNull
  private final ChatGaldeToFloatView rootView;

  private ChatGaldeToFloatViewBinding(@NonNull ChatGaldeToFloatView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChatGaldeToFloatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGaldeToFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGaldeToFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, with attach left
    // false, so the returned view is the new root rather than the parent. When attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_room_pk_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGaldeToFloatViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ChatGaldeToFloatViewBinding((ChatGaldeToFloatView) rootView);
  }
}
