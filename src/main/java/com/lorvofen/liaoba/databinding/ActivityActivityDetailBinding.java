/*
 * Binds the activity_activity_detail layout: a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerView, and share and subscription controls, each a CommonButton background with a
 * TextView label. inflate builds the views and passes the root to bind. bind looks up all six
 * children by id and either returns a fully populated holder or throws, naming the first id it
 * could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton bgShare;

  @NonNull
  public final CommonButton bgSubscription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSubscription;

  /**
   * Reached only from bind once all six lookups have succeeded, so no field is ever null.
   */
  private ActivityActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton bgShare, @NonNull CommonButton bgSubscription,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textShare, @NonNull TextView textSubscription) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.bgSubscription = bgSubscription;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textShare = textShare;
    this.textSubscription = textSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below; at that point id still holds the
    // id that failed.
    missingId: {
      id = R.id.bg_share;
      CommonButton bgShare = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.bg_subscription;
      CommonButton bgSubscription = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (bgSubscription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the snake-case ids around it, this id is camel case, and it must match the layout's
      // refreshLayout id exactly as written.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_subscription;
      TextView textSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubscription == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityActivityDetailBinding((ConstraintLayout) rootView, bgShare, bgSubscription,
          recyclerView, refreshLayout, textShare, textSubscription);
    }
    // Converts the numeric id to its resource name so the message identifies the view, for example
    // a name ending in id/text_share when textShare is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
