/*
 * Wraps the H5 activity share item: a CardView root holding a ratio-sized banner image and a text
 * view. Both inflate overloads inflate detached, attach to the parent only on request, and then
 * call bind. bind requires the banner first and the text second. The first one missing stops it
 * with a NullPointerException that carries that view's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemRongCloudH5ActivityShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatioImageView activityBanner;

  @NonNull
  public final AppCompatTextView activityContent;

  private ItemRongCloudH5ActivityShareBinding(@NonNull CardView rootView,
      @NonNull RatioImageView activityBanner, @NonNull AppCompatTextView activityContent) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.activityContent = activityContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudH5ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the item unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudH5ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the CardView itself rather than the parent. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_rong_cloud_h5_activity_share, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudH5ActivityShareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id of the missing view.
    missingId: {
      id = R.id.activity_banner;
      RatioImageView activityBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.activity_content;
      // This lookup runs only after the banner has been found.
      AppCompatTextView activityContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemRongCloudH5ActivityShareBinding((CardView) rootView, activityBanner,
          activityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
