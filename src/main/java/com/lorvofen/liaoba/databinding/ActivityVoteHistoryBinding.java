/*
 * Binds the activity_vote_history layout, exposing a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. Both inflate overloads route through bind, which looks up the two
 * children by id, the recycler first. It throws a NullPointerException naming the first absent one
 * instead of returning a partly filled binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerVoteHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind, once both views are known to be non-null.
   */
  private ActivityVoteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerVoteHistory, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerVoteHistory = recyclerVoteHistory;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_vote_history;
      RecyclerView recyclerVoteHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoteHistory == null) {
        break missingId;
      }

      // Reached only if recycler_vote_history was found, so with both ids missing the error names
      // recycler_vote_history.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after both lookups; a root of any other class
      // throws ClassCastException.
      return new ActivityVoteHistoryBinding((ConstraintLayout) rootView, recyclerVoteHistory,
          refreshLayout);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
