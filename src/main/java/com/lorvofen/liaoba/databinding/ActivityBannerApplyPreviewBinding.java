/*
 * Binds the activity_banner_apply_preview layout, a LinearLayout root holding one required
 * RoundRectImageView exposed as imageBanner. The inflate overloads create the tree and pass it to
 * bind, which throws if the image view is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class ActivityBannerApplyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectImageView imageBanner;

  private ActivityBannerApplyPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView imageBanner) {
    this.rootView = rootView;
    // Set once from bind's lookup; it is never null, because bind throws instead of constructing
    // when the view is missing.
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerApplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerApplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root even when a parent is
    // given; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_apply_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerApplyPreviewBinding bind(@NonNull View rootView) {
    int id;
    // There is only a single lookup, so any break means image_banner is missing, and the exception
    // below names that id.
    missingId: {
      id = R.id.image_banner;
      RoundRectImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another view type.
      return new ActivityBannerApplyPreviewBinding((LinearLayout) rootView, imageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
