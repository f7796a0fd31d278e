/*
 * View binding for item_post_image, whose root is a CardView. The CardView is exposed both as
 * getRoot() and as the cardView field. inflate inflates the layout and passes its root to bind.
 * bind casts the root and looks up the RatioImageView and the delete AppCompatImageView. It throws
 * a NullPointerException naming the first of these two ids that is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemPostImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RatioImageView postImage;

  @NonNull
  public final AppCompatImageView postImageDel;

  private ItemPostImageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RatioImageView postImage, @NonNull AppCompatImageView postImageDel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.postImage = postImage;
    this.postImageDel = postImageDel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is not looked up: it is the root itself, so cardView and getRoot() return the
      // same object. A root that is not a CardView fails with ClassCastException here.
      CardView cardView = (CardView) rootView;

      // id is assigned before each lookup, so the failure path reports post_image or
      // post_image_del, whichever was missing first.
      id = R.id.post_image;
      RatioImageView postImage = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_image_del;
      AppCompatImageView postImageDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImageDel == null) {
        break missingId;
      }

      return new ItemPostImageBinding((CardView) rootView, cardView, postImage, postImageDel);
    }
    // Only the two lookups can reach this point; the root cast above throws before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
