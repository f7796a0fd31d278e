/*
 * Wraps the item_grid_image layout, whose root must be a CardView, in typed references to two
 * image views and a duration text view. Both inflate overloads build the view tree and pass its
 * root to bind. bind checks that every required child is present before it builds the binding.
 * Apart from these references the binding holds no state.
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

public final class ItemGridImageBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView feedBackImg;

  @NonNull
  public final ImageView imageDeleteUser;

  @NonNull
  public final TextView textVideoDuration;

  private ItemGridImageBinding(@NonNull CardView rootView, @NonNull ImageView feedBackImg,
      @NonNull ImageView imageDeleteUser, @NonNull TextView textVideoDuration) {
    this.rootView = rootView;
    this.feedBackImg = feedBackImg;
    this.imageDeleteUser = imageDeleteUser;
    this.textVideoDuration = textVideoDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the inflater returns the layout's own root and not the
    // parent. Passing parent still lets it build fitting layout params. Attaching happens
    // afterwards only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup jumps past the return to the error below, so only the first missing child in
    // this order is reported. For example, if feed_back_img is found but image_delete_user is not,
    // id still holds image_delete_user's id when the message is built.
    missingId: {
      id = R.id.feed_back_img;
      ImageView feedBackImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedBackImg == null) {
        break missingId;
      }

      id = R.id.image_delete_user;
      ImageView imageDeleteUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteUser == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      TextView textVideoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here and not the missing-view error.
      return new ItemGridImageBinding((CardView) rootView, feedBackImg, imageDeleteUser,
          textVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
