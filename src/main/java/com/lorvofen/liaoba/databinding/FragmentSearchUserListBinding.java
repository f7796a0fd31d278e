/*
 * Hand-built view binding for fragment_search_user_list. inflate turns the layout into a view tree
 * and always passes it to bind. bind looks up each required child by id and returns a binding
 * whose fields hold those views. The root LinearLayout also serves as baseView, so getRoot and
 * baseView return the same object.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so that callers can reach the root through getRoot without knowing the
 * layout type.
 */
public final class FragmentSearchUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  private FragmentSearchUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ProgressLinearLayout progressActivity,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params; the view is added
    // by hand afterwards, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after leaving the block early it names the view
    // that was not found.
    int id;
    missingId: {
      // The root itself is baseView; a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.progress_activity;
      // findChildViewById searches the descendants of rootView for this id.
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        // Leaves the labelled block; lookups run in field order and stop at the first missing
        // view.
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentSearchUserListBinding((LinearLayout) rootView, baseView,
          progressActivity, recycler, recyclerSearch, refreshLayout, search);
    }
    // Example: if progress_activity and recycler are found but recycler_search is not, id still
    // holds R.id.recycler_search and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
