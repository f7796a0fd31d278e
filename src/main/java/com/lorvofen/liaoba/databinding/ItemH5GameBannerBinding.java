/*
 * Holds the inflated item_h5_game_banner layout: a frame root with one image child. inflate builds
 * the tree and passes its root to bind, which either returns a binding with both fields set or
 * throws a NullPointerException naming icon_game_banner when that child is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

public final class ItemH5GameBannerBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final RImageView iconGameBanner;

  private ItemH5GameBannerBinding(@NonNull RFrameLayout rootView,
      @NonNull RImageView iconGameBanner) {
    this.rootView = rootView;
    this.iconGameBanner = iconGameBanner;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH5GameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH5GameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_h5_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH5GameBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only chooses between returning the binding and
    // reporting icon_game_banner as missing.
    missingId: {
      id = R.id.icon_game_banner;
      RImageView iconGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconGameBanner == null) {
        break missingId;
      }

      // The root must be an RFrameLayout; otherwise this cast throws ClassCastException.
      return new ItemH5GameBannerBinding((RFrameLayout) rootView, iconGameBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
