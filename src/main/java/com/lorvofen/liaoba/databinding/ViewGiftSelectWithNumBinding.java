/*
 * Binds the gift-selection-with-quantity layout to typed view fields. inflate builds the view tree
 * from R.layout.view_gift_select_with_num and hands it to bind. bind looks up each of six required
 * child views by ID and stores them next to the LinearLayout root. Use inflate when new views are
 * needed, or bind when the layout is already inflated. Either way, a missing child stops
 * construction with a NullPointerException that names the absent ID, so a returned instance always
 * holds every view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewGiftSelectWithNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText editNum;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final RelativeLayout rlSelectGift;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ViewGiftSelectWithNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText editNum, @NonNull ImageView giftImg,
      @NonNull RelativeLayout rlSelectGift) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancel = cancel;
    this.confirm = confirm;
    this.editNum = editNum;
    this.giftImg = giftImg;
    this.rlSelectGift = rlSelectGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftSelectWithNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftSelectWithNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so the returned root
    // is the inflated layout rather than the parent. When attachToParent is true, parent must be
    // non-null because parent.addView is called on it.
    View root = inflater.inflate(R.layout.view_gift_select_with_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftSelectWithNumBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first lookup that returns null and skips the lookups after
    // it, leaving id set to that view's ID. For example, if cancel is absent, id is R.id.cancel
    // when the block ends.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_num;
      AppCompatEditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.rl_select_gift;
      RelativeLayout rlSelectGift = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGift == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewGiftSelectWithNumBinding((LinearLayout) rootView, arrow, cancel, confirm,
          editNum, giftImg, rlSelectGift);
    }
    // Turns the numeric ID into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
