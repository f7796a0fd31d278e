/*
 * View binding for a LinearLayout holding an AppCompatButton and a RecyclerView. inflate builds
 * the layout, attaches it only if asked and calls bind. bind looks up the button and then the list
 * by id. If one is missing, it throws NullPointerException with that id's resource name; otherwise
 * it returns a binding holding both views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LayoutHomeCategoryFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinAll;

  @NonNull
  public final RecyclerView recommendRecycler;

  private LayoutHomeCategoryFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinAll, @NonNull RecyclerView recommendRecycler) {
    this.rootView = rootView;
    this.joinAll = joinAll;
    this.recommendRecycler = recommendRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so the binding's root is always this
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.layout_home_category_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCategoryFootViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    // The button is looked up first, so if both views are missing, the error names join_all.
    missingId: {
      id = R.id.join_all;
      AppCompatButton joinAll = ViewBindings.findChildViewById(rootView, id);
      if (joinAll == null) {
        break missingId;
      }

      // Only reached when the button was found; id now holds this id, in case the list is missing.
      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeCategoryFootViewBinding((LinearLayout) rootView, joinAll,
          recommendRecycler);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
