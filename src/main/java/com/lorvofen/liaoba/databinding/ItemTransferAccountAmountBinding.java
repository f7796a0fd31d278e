/*
 * View-binding holder for the item_transfer_account_amount layout, whose root is a
 * ConstraintLayout. inflate builds the tree, optionally attaches it to a parent, and then calls
 * bind. bind looks up each required child by id and either builds the holder or throws an
 * exception naming the first missing id. The root also serves as llItem, so getRoot and llItem
 * return the same view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemTransferAccountAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, after every looked-up view has proved non-null.
   */
  private ItemTransferAccountAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull ImageView ivGold,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvGold, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.ivGold = ivGold;
    this.llItem = llItem;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // The row has no parent, takes no layout params from one, and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the returned root is
    // the row rather than the parent. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_transfer_account_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferAccountAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // llItem is the root itself, so no lookup is needed. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemTransferAccountAmountBinding((ConstraintLayout) rootView, imgSelected, ivGold,
          llItem, tvGold, tvMoney);
    }
    // id holds the last value assigned, which is the lookup that failed. For example, if both
    // image views exist but tv_gold does not, tv_gold is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/name form of the id, which keeps the message
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
