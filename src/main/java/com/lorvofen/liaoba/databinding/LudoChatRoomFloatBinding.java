/*
 * Wraps the ludo chat room float layout: a ConstraintLayout root holding two CircleImageView
 * avatars and a background ImageView. Callers get a binding through inflate, which builds the tree
 * and calls bind, or through bind on an existing view. Either way, all three children must be
 * present, or a NullPointerException names the missing one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LudoChatRoomFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final ImageView bgIcon;

  private LudoChatRoomFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull ImageView bgIcon) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.bgIcon = bgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoChatRoomFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoChatRoomFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind later casts to ConstraintLayout, so the layout's root must be
    // of that type.
    View root = inflater.inflate(R.layout.ludo_chat_room_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoChatRoomFloatBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    // Lookups run avatar1, avatar2, then bg_icon. Each break leaves id on the failing lookup, so
    // with avatar1 present and avatar2 absent the message names avatar2.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.bg_icon;
      ImageView bgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so no field of the binding is null.
      return new LudoChatRoomFloatBinding((ConstraintLayout) rootView, avatar1, avatar2, bgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
