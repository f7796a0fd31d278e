/*
 * Holds typed references to the views of the view_domino_dialog layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and passes the new root to bind.
 * bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. All fields are final and set once in the private
 * constructor, and getRoot returns the same root view that bind received.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * 多米诺骨牌  页面布局
 */
public final class ViewDominoDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; viewBase refers to this same object, because bind passes the root
   * cast twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rankEntrance;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageView taskReward;

  @NonNull
  public final ConstraintLayout viewBase;

  private ViewDominoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView dismiss, @NonNull ImageView logo, @NonNull ProgressBar progressBar,
      @NonNull ImageView rankEntrance, @NonNull ImageView rule, @NonNull ImageView taskReward,
      @NonNull ConstraintLayout viewBase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rankEntrance = rankEntrance;
    this.rule = rule;
    this.taskReward = taskReward;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDominoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDominoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below. So when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_domino_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDominoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup breaks out of this labeled block with id
    // naming the view that was missing. Reaching the return means all seven children were found.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_entrance;
      ImageView rankEntrance = ViewBindings.findChildViewById(rootView, id);
      if (rankEntrance == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.task_reward;
      ImageView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is viewBase; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewBase = (ConstraintLayout) rootView;

      return new ViewDominoDialogBinding((ConstraintLayout) rootView, cancel, dismiss, logo,
          progressBar, rankEntrance, rule, taskReward, viewBase);
    }
    // Converts the numeric id to its resource name. For example, a missing cancel view produces a
    // message ending in the package-qualified name of R.id.cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
