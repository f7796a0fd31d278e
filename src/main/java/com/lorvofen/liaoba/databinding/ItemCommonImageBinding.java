/*
 * Binds a layout whose root is itself a RoundRectImageView, so bind makes no child lookups and
 * only checks for null and casts. The root and the image field refer to the same view object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class ItemCommonImageBinding implements ViewBinding {
  @NonNull
  private final RoundRectImageView rootView;

  @NonNull
  public final RoundRectImageView image;

  private ItemCommonImageBinding(@NonNull RoundRectImageView rootView,
      @NonNull RoundRectImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundRectImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the image view itself.
    View root = inflater.inflate(R.layout.item_common_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonImageBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself; a root of another class throws ClassCastException here.
    RoundRectImageView image = (RoundRectImageView) rootView;

    return new ItemCommonImageBinding((RoundRectImageView) rootView, image);
  }
}
