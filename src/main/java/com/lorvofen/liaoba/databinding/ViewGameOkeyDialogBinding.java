/*
 * Binds the view_game_okey_dialog layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and always calls bind, and bind checks nine children by id before calling the
 * private constructor. ll_base is not looked up, because it is the root itself, so rootView and
 * llBase refer to the same view. If any lookup fails, a NullPointerException names the missing id,
 * and no partial binding is returned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Holds direct references to the dialog's views, so callers avoid repeated findViewById calls.
 */
public final class ViewGameOkeyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llBase2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rankEntrance;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final CardView viewBase;

  /**
   * rootView and llBase receive the same object from bind, so changing either one affects the
   * root.
   */
  private ViewGameOkeyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout clView, @NonNull ImageView dismiss,
      @NonNull LinearLayout llBase, @NonNull LinearLayout llBase2, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull ImageView rankEntrance, @NonNull ImageView rule,
      @NonNull CardView viewBase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clView = clView;
    this.dismiss = dismiss;
    this.llBase = llBase;
    this.llBase2 = llBase2;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rankEntrance = rankEntrance;
    this.rule = rule;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameOkeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, which suits a view later handed to a
    // dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameOkeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_game_okey_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameOkeyDialogBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so after any break it names the child that was
    // missing.
    int id;
    missingId: {
      // Lookups run in the fixed order cancel, cl_view, dismiss, ll_base2, logo, progress_bar,
      // rank_entrance, rule, view_base. If several children are missing, only the first one in
      // this order is reported.
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // The root view itself is the ll_base layout.
      LinearLayout llBase = (LinearLayout) rootView;

      // With the root already taken as llBase, the remaining lookups continue in the same order.
      id = R.id.ll_base2;
      LinearLayout llBase2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBase2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_entrance;
      ImageView rankEntrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankEntrance == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.view_base;
      CardView viewBase = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // A ClassCastException is raised here if the layout root is not a LinearLayout, even when
      // every child was found.
      return new ViewGameOkeyDialogBinding((LinearLayout) rootView, cancel, clView, dismiss,
          llBase, llBase2, logo, progressBar, rankEntrance, rule, viewBase);
    }
    // Builds the message from the resource name. For example, a missing view_base gives a name
    // ending in "id/view_base".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
