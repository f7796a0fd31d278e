/*
 * Gives typed access to a shared list layout whose root is a ProgressLinearLayout holding a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and pass it to
 * bind. bind uses the root as progressLayout, then looks up the recycler and the refresh layout.
 * It throws a NullPointerException that names the first missing id.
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

public final class LayoutListCommonBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutListCommonBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the ProgressLinearLayout itself, and only
    // then added to the parent. A true attachToParent with a null parent therefore cannot work.
    View root = inflater.inflate(R.layout.layout_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the throw after the block reports
    // it.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws a ClassCastException
      // instead of the missing-view exception. rootView and progressLayout are the same object.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The refresh layout is looked up only after the recycler is found. If both are missing, the
      // exception names recycler.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutListCommonBinding((ProgressLinearLayout) rootView, progressLayout, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
