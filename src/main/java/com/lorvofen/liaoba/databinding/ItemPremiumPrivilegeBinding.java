/*
 * Holds typed references to the four views of the item_premium_privilege layout: two
 * RatioImageView children and two TextView children under a ConstraintLayout root. bind resolves
 * them in a fixed order (imgBg, mIvPrivilege, mTvDes, mTvPrivilege) and stops at the first one
 * missing. So the exception names only that first gap, even when several views are absent. The
 * inflate overloads only produce the root view and leave the rest to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemPremiumPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView imgBg;

  @NonNull
  public final RatioImageView mIvPrivilege;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvPrivilege;

  private ItemPremiumPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView imgBg, @NonNull RatioImageView mIvPrivilege,
      @NonNull TextView mTvDes, @NonNull TextView mTvPrivilege) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.mIvPrivilege = mIvPrivilege;
    this.mTvDes = mTvDes;
    this.mTvPrivilege = mTvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, and attaching happens afterwards
    // through addView. This way inflate returns the layout's own root rather than the parent,
    // which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.item_premium_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view just searched
    // for; with imgBg present and mIvPrivilege missing, the message carries the mIvPrivilege
    // resource name.
    missingId: {
      id = R.id.imgBg;
      RatioImageView imgBg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.mIvPrivilege;
      RatioImageView mIvPrivilege = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvPrivilege == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvPrivilege;
      TextView mTvPrivilege = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivilege == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-view message.
      return new ItemPremiumPrivilegeBinding((ConstraintLayout) rootView, imgBg, mIvPrivilege,
          mTvDes, mTvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
