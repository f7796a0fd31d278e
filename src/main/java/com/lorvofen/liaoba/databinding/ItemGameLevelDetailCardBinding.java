/*
 * Binds the game level detail card layout, a RatioConstraintLayout holding card images, a
 * CustomProgressView and several text views for points, unlock and upgrade info, and exposes each
 * as a final field. inflate creates the view and passes it to bind, which resolves eleven children
 * by id in a fixed order and builds the binding only when every one is found. The root is exposed
 * twice, as rootView through getRoot and as the public itemView field, and both hold the same
 * object.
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

public final class ItemGameLevelDetailCardBinding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final ImageView cardIcon;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RatioConstraintLayout itemView;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointUpgrade;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockHint;

  @NonNull
  public final TextView tvUnlockNext;

  @NonNull
  public final TextView tvUpGrade;

  private ItemGameLevelDetailCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView card, @NonNull ImageView cardIcon,
      @NonNull RatioConstraintLayout itemView, @NonNull CustomProgressView progressView,
      @NonNull TextView tvPoint, @NonNull TextView tvPointUpgrade,
      @NonNull TextView tvProgressHint, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockHint, @NonNull TextView tvUnlockNext,
      @NonNull TextView tvUpGrade) {
    this.rootView = rootView;
    this.card = card;
    this.cardIcon = cardIcon;
    this.itemView = itemView;
    this.progressView = progressView;
    this.tvPoint = tvPoint;
    this.tvPointUpgrade = tvPointUpgrade;
    this.tvProgressHint = tvProgressHint;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlockHint = tvUnlockHint;
    this.tvUnlockNext = tvUnlockNext;
    this.tvUpGrade = tvUpGrade;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLevelDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLevelDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout parameters while the view stays
    // detached; when attachToParent is true the view is added here, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_game_level_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLevelDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out carries it to the error; with card
    // and cardIcon present but progress_view missing, the exception names progress_view.
    missingId: {
      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup happens and no break can occur; id still holds
      // cardIcon's id at this point, but the next lookup overwrites it before it could be
      // reported.
      RatioConstraintLayout itemView = (RatioConstraintLayout) rootView;

      id = R.id.progress_view;
      CustomProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_upgrade;
      TextView tvPointUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_hint;
      TextView tvUnlockHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockHint == null) {
        break missingId;
      }

      id = R.id.tv_unlock_next;
      TextView tvUnlockNext = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNext == null) {
        break missingId;
      }

      id = R.id.tv_upGrade;
      TextView tvUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGrade == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once through itemView; a root of
      // another type would already have thrown ClassCastException at the itemView cast.
      return new ItemGameLevelDetailCardBinding((RatioConstraintLayout) rootView, card, cardIcon,
          itemView, progressView, tvPoint, tvPointUpgrade, tvProgressHint, tvTitle, tvUnlock,
          tvUnlockHint, tvUnlockNext, tvUpGrade);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
