/*
 * Gives typed handles for a special mall card whose root is a RatioConstraintLayout holding a
 * background image, an item image, name and price labels, a selection view and a new tag. inflate
 * inflates detached, attaches only when asked, and then calls bind. bind resolves the children in
 * a fixed order and either returns a binding with all fields set or throws naming the first
 * missing id.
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

public final class ItemMallSpecialBinding implements ViewBinding {
  /**
   * The root type is the ratio-aware ConstraintLayout from com.lorvofen.lib. bind casts to it, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * This is the same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final RatioConstraintLayout rlView;

  /**
   * This field is typed as a plain View and bind applies no cast, so a view of any class carrying
   * select_bg satisfies it.
   */
  @NonNull
  public final View selectBg;

  @NonNull
  public final ImageView tagNew;

  private ItemMallSpecialBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView cardBg, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull RatioConstraintLayout rlView, @NonNull View selectBg,
      @NonNull ImageView tagNew) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.image = image;
    this.name = name;
    this.price = price;
    this.rlView = rlView;
    this.selectBg = selectBg;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mall_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSpecialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order card_bg, image, name, price, select_bg, tag_new, with rlView
    // taken from the root between price and select_bg. The first null ends the block, so later ids
    // are never searched.
    missingId: {
      id = R.id.card_bg;
      ImageView cardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      RatioConstraintLayout rlView = (RatioConstraintLayout) rootView;

      id = R.id.select_bg;
      View selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallSpecialBinding((RatioConstraintLayout) rootView, cardBg, image, name,
          price, rlView, selectBg, tagNew);
    }
    // id still holds the lookup that failed. With name and tag_new both absent, for example, the
    // message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
