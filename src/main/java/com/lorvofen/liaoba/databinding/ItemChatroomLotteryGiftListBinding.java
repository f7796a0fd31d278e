/*
 * Binds a lottery gift list item: inside a ConstraintLayout root it keeps a gift image, a
 * selection icon, a number image, a total price text and a plain background View. Items come from
 * inflate, which creates the hierarchy and forwards to bind, or from bind on an existing root.
 * bind requires all five ids to resolve before it calls the private constructor, so the public
 * fields are never null on a returned object.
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

public final class ItemChatroomLotteryGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView numImg;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Typed as plain View, so any view class under view_bg is accepted. The other lookups are
   * assigned to ImageView or TextView and would throw ClassCastException if a different class
   * carried their id.
   */
  @NonNull
  public final View viewBg;

  private ItemChatroomLotteryGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftImg, @NonNull ImageView iconSelect, @NonNull ImageView numImg,
      @NonNull TextView tvTotalPrice, @NonNull View viewBg) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.iconSelect = iconSelect;
    this.numImg = numImg;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomLotteryGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomLotteryGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_chatroom_lottery_gift_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomLotteryGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break reports the first missing view in the
    // order gift_img, icon_select, num_img, tv_total_price, view_bg.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.num_img;
      ImageView numImg = ViewBindings.findChildViewById(rootView, id);
      if (numImg == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new ItemChatroomLotteryGiftListBinding((ConstraintLayout) rootView, giftImg,
          iconSelect, numImg, tvTotalPrice, viewBg);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
