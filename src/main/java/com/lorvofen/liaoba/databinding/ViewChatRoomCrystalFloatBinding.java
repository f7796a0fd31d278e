/*
 * Gives typed access to the floating crystal layout, a FrameLayout root that holds an
 * AnimationView and an ImageView. inflate builds the tree and passes the root to bind. bind looks
 * up the two children by ID and throws a NullPointerException naming the first one missing.
 * rlCrystal is not looked up; it is the root itself, so getRoot and rlCrystal return the same
 * object.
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

import com.lorvofen.liaoba.view.chatRoom.view.crystal.AnimationView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomCrystalFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final ImageView imageCrystal;

  /**
   * Refers to the same FrameLayout as rootView, so changing its layout or visibility affects the
   * whole floating view.
   */
  @NonNull
  public final FrameLayout rlCrystal;

  private ViewChatRoomCrystalFloatBinding(@NonNull FrameLayout rootView,
      @NonNull AnimationView animationView, @NonNull ImageView imageCrystal,
      @NonNull FrameLayout rlCrystal) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageCrystal = imageCrystal;
    this.rlCrystal = rlCrystal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCrystalFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCrystalFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens through addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_chat_room_crystal_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCrystalFloatBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error path reports the one that failed.
    int id;
    missingId: {
      id = R.id.animationView;
      // Searches below rootView. If the view under this ID is not an AnimationView, this
      // assignment throws a ClassCastException.
      AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_crystal;
      ImageView imageCrystal = ViewBindings.findChildViewById(rootView, id);
      if (imageCrystal == null) {
        break missingId;
      }

      // The root view itself is the crystal container
      FrameLayout rlCrystal = (FrameLayout) rootView;

      // rootView has already been cast to FrameLayout for rlCrystal, so a non-FrameLayout root
      // fails before this line.
      return new ViewChatRoomCrystalFloatBinding((FrameLayout) rootView, animationView,
          imageCrystal, rlCrystal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
