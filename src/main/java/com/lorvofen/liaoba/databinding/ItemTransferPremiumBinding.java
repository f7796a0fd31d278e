/*
 * Holds typed references to the views of the premium transfer item. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and throws when one is
 * missing. The root itself, cast to RatioConstraintLayout, serves as both rootView and llItem, so
 * those two fields refer to the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding for {@code item_transfer_premium.xml}.
 */
@SuppressWarnings("unused")
public final class ItemTransferPremiumBinding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RatioConstraintLayout llItem;

  @NonNull
  public final RTextView tvGold;

  @NonNull
  public final TextView tvMoney;

  private ItemTransferPremiumBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull ImageView ivGold,
      @NonNull RatioConstraintLayout llItem, @NonNull RTextView tvGold,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.ivGold = ivGold;
    this.llItem = llItem;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand below lets the parent supply layout
    // params while bind still receives the item root, not the parent. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The lookups run in a fixed order. If iv_gold is absent, img_selected is found, id becomes
    // iv_gold, and the exception names iv_gold without tv_gold or tv_money being checked.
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

      // llItem is taken from the root itself, not from a child lookup, so a root of any other type
      // throws ClassCastException here.
      RatioConstraintLayout llItem = (RatioConstraintLayout) rootView;

      id = R.id.tv_gold;
      RTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemTransferPremiumBinding((RatioConstraintLayout) rootView, imgSelected, ivGold,
          llItem, tvGold, tvMoney);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
