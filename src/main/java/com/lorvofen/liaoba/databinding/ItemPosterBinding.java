/*
 * Inflates or wraps the item_poster layout and exposes its ShapeableImageView as a typed field, so
 * callers do not repeat view lookups. Both inflate overloads lead into bind. bind looks up
 * poster_image under the root and casts the root to ConstraintLayout. If the child is missing,
 * bind throws a NullPointerException naming its resource.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView posterImage;

  private ItemPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView posterImage) {
    this.rootView = rootView;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false so the root still gets layout params from the
    // parent, then adds the view by hand only when asked; bind runs either way.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared throw, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.poster_image;
      ShapeableImageView posterImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      return new ItemPosterBinding((ConstraintLayout) rootView, posterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
