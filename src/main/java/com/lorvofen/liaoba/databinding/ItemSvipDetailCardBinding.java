/*
 * Holds typed references to the views of item_svip_detail_card, whose root is a
 * RatioConstraintLayout holding an image, a CustomProgressView and five TextViews. Both inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then hand the
 * root to bind. Callers that already have the view tree can call bind directly. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has every field set.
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

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;

/**
 * 会员权益卡片
 */
public final class ItemSvipDetailCardBinding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView card;

  /**
   * Points to the same RatioConstraintLayout as rootView, because bind casts the root itself into
   * this field instead of searching for a child.
   */
  @NonNull
  public final RatioConstraintLayout itemView;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockHint;

  private ItemSvipDetailCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView card, @NonNull RatioConstraintLayout itemView,
      @NonNull CustomProgressView progressView, @NonNull TextView tvFreeze,
      @NonNull TextView tvPoint, @NonNull TextView tvProgressHint, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockHint) {
    this.rootView = rootView;
    this.card = card;
    this.itemView = itemView;
    this.progressView = progressView;
    this.tvFreeze = tvFreeze;
    this.tvPoint = tvPoint;
    this.tvProgressHint = tvProgressHint;
    this.tvUnlock = tvUnlock;
    this.tvUnlockHint = tvUnlockHint;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: the parent only supplies
    // layout params here, the returned view is the card root rather than the parent, and attaching
    // is done once by the addView below.
    View root = inflater.inflate(R.layout.item_svip_detail_card, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null; the one-argument inflate passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipDetailCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.card;
      ImageView card = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup is needed here because the root view is the item container; a root of any other
      // class fails this cast with ClassCastException.
      RatioConstraintLayout itemView = (RatioConstraintLayout) rootView;

      id = R.id.progress_view;
      CustomProgressView progressView = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_hint;
      TextView tvUnlockHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockHint == null) {
        break missingId;
      }

      return new ItemSvipDetailCardBinding((RatioConstraintLayout) rootView, card, itemView,
          progressView, tvFreeze, tvPoint, tvProgressHint, tvUnlock, tvUnlockHint);
    }
    // Reached only through a break. For example, if tv_point is absent, card, progress_view and
    // tv_freeze are found, id is left at R.id.tv_point, and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
