/*
 * Binds a layout whose root is a ProgressLinearLayout, kept as both rootView and progressLayout,
 * with a RecyclerView recycler_ranking_list and a SmartRefreshLayout refreshLayout below it. bind
 * resolves the two children in that order and throws a NullPointerException carrying the name of
 * the first one not found. inflate reaches bind after inflating and optionally attaching the tree.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerRankingList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRankingListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recyclerRankingList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerRankingList = recyclerRankingList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      // This runs before bind, so a missing view throws after the root is already in parent. With
      // attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast, so this field is never looked up and cannot be reported
      // missing.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;
      id = R.id.recycler_ranking_list;
      RecyclerView recyclerRankingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankingList == null) {
        break missingId;
      }

      // Checked only after the RecyclerView was found, so if both views are absent the error names
      // recycler_ranking_list.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRankingListBinding((ProgressLinearLayout) rootView, progressLayout,
          recyclerRankingList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
