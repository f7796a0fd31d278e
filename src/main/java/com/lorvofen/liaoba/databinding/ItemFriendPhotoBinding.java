/*
 * Binds a photo item whose root is a RatioFrameLayout holding one ShapeableImageView. inflate
 * creates the views and passes the root to bind. bind requires the photo child and throws, naming
 * its id, if it is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;

public final class ItemFriendPhotoBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  /**
   * The single required child; ShapeableImageView is the Material image view whose outline follows
   * its shape settings.
   */
  @NonNull
  public final ShapeableImageView photo;

  private ItemFriendPhotoBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the RatioFrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_friend_photo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendPhotoBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.photo;
      // The lookup searches below the root only, so the root itself is never matched even if it
      // carries this id.
      ShapeableImageView photo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RatioFrameLayout.
      return new ItemFriendPhotoBinding((RatioFrameLayout) rootView, photo);
    }
    // Only photo can fail, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
