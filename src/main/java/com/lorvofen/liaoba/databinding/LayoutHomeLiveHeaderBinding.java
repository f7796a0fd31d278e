/*
 * Binds the layout_home_live_header layout, a FrameLayout root holding a Banner and a
 * LinearLayout, to typed fields. Both inflate overloads end in bind. bind looks up the banner and
 * then the LinearLayout by id. The first one absent stops the lookup and raises
 * NullPointerException naming its resource, so a returned binding never carries a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.youth.banner.Banner;

public final class LayoutHomeLiveHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a separate public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner homeRecommendBanner;

  @NonNull
  public final LinearLayout mLlBanner;

  private LayoutHomeLiveHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Banner homeRecommendBanner, @NonNull LinearLayout mLlBanner) {
    this.rootView = rootView;
    this.homeRecommendBanner = homeRecommendBanner;
    this.mLlBanner = mLlBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.home_recommend_banner;
      Banner homeRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendBanner == null) {
        break missingId;
      }

      // Checked after the banner, so when both are absent the error names home_recommend_banner.
      id = R.id.mLlBanner;
      LinearLayout mLlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mLlBanner == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's root is not a FrameLayout.
      return new LayoutHomeLiveHeaderBinding((FrameLayout) rootView, homeRecommendBanner, mLlBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
