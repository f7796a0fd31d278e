/*
 * Binds the five required children of the view_user_detail_header3 layout to typed fields,
 * following the same flow as ViewUserDetailHeader2Binding. inflate builds the root and calls bind.
 * bind either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Instances come only from bind through the private constructor; all fields are final and non-null
 * once it returns.
 */
public final class ViewUserDetailHeader3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final LinearLayout llMount;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final RecyclerView recyclerMount;

  @NonNull
  public final TextView tvGift;

  private ViewUserDetailHeader3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llGift, @NonNull LinearLayout llMount, @NonNull TextView mTvEmpty,
      @NonNull RecyclerView recyclerMount, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.llGift = llGift;
    this.llMount = llMount;
    this.mTvEmpty = mTvEmpty;
    this.recyclerMount = recyclerMount;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so LayoutInflater returns the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_detail_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeader3Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order: ll_gift, ll_mount, mTvEmpty, recycler_mount, tv_gift. The first
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.ll_gift;
      RelativeLayout llGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_mount;
      LinearLayout llMount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMount == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_mount;
      RecyclerView recyclerMount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found, so a root of
      // another class fails here with ClassCastException.
      return new ViewUserDetailHeader3Binding((ConstraintLayout) rootView, llGift, llMount, mTvEmpty,
          recyclerMount, tvGift);
    }
    // Reaching this line means a lookup failed and no binding was built; the id left in id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
