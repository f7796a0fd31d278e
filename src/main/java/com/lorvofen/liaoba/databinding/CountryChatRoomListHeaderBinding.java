/*
 * Binds the country_chat_room_list_header layout, which exposes no child views, so bind only
 * checks the root for null and wraps it as a ConstraintLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class CountryChatRoomListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CountryChatRoomListHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChatRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChatRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_chat_room_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChatRoomListHeaderBinding bind(@NonNull View rootView) {
    // Checked despite the @NonNull annotation, so a null root is rejected with a message naming
    // rootView. Without it, null would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new CountryChatRoomListHeaderBinding((ConstraintLayout) rootView);
  }
}
