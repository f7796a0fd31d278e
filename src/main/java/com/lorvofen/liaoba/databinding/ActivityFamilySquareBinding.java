/*
 * Binds the activity_family_square layout: a LinearLayout root with six required children, namely
 * two RatioRelativeLayout views, a ProgressLinearLayout, a RecyclerView, a SmartRefreshLayout and
 * a CommonToolbar. inflate passes the inflated root to bind. bind looks the children up by id in a
 * fixed order and builds the binding only if all six exist; otherwise it throws naming the first
 * missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFamilySquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * guideRanking and myGuide share the RatioRelativeLayout type, so bind tells them apart only by
   * their ids.
   */
  @NonNull
  public final RatioRelativeLayout guideRanking;

  @NonNull
  public final RatioRelativeLayout myGuide;

  /**
   * The lookup casts to ProgressLinearLayout, so a plain layout under progress_activity throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  private ActivityFamilySquareBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRelativeLayout guideRanking, @NonNull RatioRelativeLayout myGuide,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.guideRanking = guideRanking;
    this.myGuide = myGuide;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_family_square, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if guide_ranking and my_guide exist but progress_activity does not, id ends at
    // R.id.progress_activity, and recycler, refreshLayout and toolbar are never checked.
    missingId: {
      id = R.id.guide_ranking;
      // findChildViewById returns null for a missing id, which takes the break. A view of the
      // wrong class instead fails its cast with ClassCastException.
      RatioRelativeLayout guideRanking = ViewBindings.findChildViewById(rootView, id);
      if (guideRanking == null) {
        break missingId;
      }

      id = R.id.my_guide;
      RatioRelativeLayout myGuide = ViewBindings.findChildViewById(rootView, id);
      if (myGuide == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as CommonToolbar here, while the family member layout binds its toolbar as an
      // androidx Toolbar.
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all six views were found, and the cast needs a LinearLayout
      // root.
      return new ActivityFamilySquareBinding((LinearLayout) rootView, guideRanking, myGuide,
          progressActivity, recycler, refreshLayout, toolbar);
    }
    // Turns the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
