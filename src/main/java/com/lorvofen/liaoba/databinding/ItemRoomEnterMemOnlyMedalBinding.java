/*
 * Binds a layout whose root is a single ImageView showing a medal. inflate builds it, optionally
 * adds it to the parent, and calls bind. bind casts the root and stores it both as the root and as
 * image, with no child lookups.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemRoomEnterMemOnlyMedalBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemRoomEnterMemOnlyMedalBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomEnterMemOnlyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomEnterMemOnlyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_enter_mem_only_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomEnterMemOnlyMedalBinding bind(@NonNull View rootView) {
    // The root is the only view, so a null root is the one failure this bind can report, and it
    // does so before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    // rootView and image are the same ImageView, so getRoot() and image always return one object.
    return new ItemRoomEnterMemOnlyMedalBinding((ImageView) rootView, image);
  }
}
