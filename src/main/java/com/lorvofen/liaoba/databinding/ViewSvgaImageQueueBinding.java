/*
 * Wraps a layout whose root is itself an SVGAImageView, exposing that one view both as the root
 * and as svgaImage. inflate inflates unattached and adds the view to the parent only when asked,
 * and bind casts the given view without any child lookup.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public final class ViewSvgaImageQueueBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  private ViewSvgaImageQueueBinding(@NonNull SVGAImageView rootView,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvgaImageQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvgaImageQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View view = inflater.inflate(R.layout.view_svga_image_queue, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewSvgaImageQueueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object because the layout has no children to look up; a root
    // of another type fails with ClassCastException.
    SVGAImageView svgaImage = (SVGAImageView) rootView;

    return new ViewSvgaImageQueueBinding((SVGAImageView) rootView, svgaImage);
  }
}
