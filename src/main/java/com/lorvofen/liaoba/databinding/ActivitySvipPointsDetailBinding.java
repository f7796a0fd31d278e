/*
 * Inflates or wraps the points-detail layout and returns typed references to its root
 * ConstraintLayout, its RecyclerView and its recharge button. Both inflate overloads end in bind,
 * which looks each child up by id and either builds the holder or throws, so a holder never
 * carries a null view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivitySvipPointsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton toRecharge;

  private ActivitySvipPointsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatButton toRecharge) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toRecharge = toRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the root's layout params are built from
    // it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_svip_points_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is named in the error when that view is missing
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // both views were found.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.to_recharge;
      AppCompatButton toRecharge = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (toRecharge == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySvipPointsDetailBinding((ConstraintLayout) rootView, recycler, toRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
