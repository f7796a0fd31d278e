/*
 * Holds typed references to the views of the view_drum_dialog layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up seven required children in order. A NullPointerException naming the first missing id is
 * thrown if any lookup fails. The root doubles as viewBase, and all fields are final and set once
 * in the private constructor.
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
 * 鼓点小游戏 页面布局
 */
public final class ViewDrumDialogBinding implements ViewBinding {
  /**
   * Same object as viewBase; bind passes the cast root for both.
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
  public final ImageView sound;

  @NonNull
  public final ConstraintLayout viewBase;

  private ViewDrumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView dismiss, @NonNull ImageView logo, @NonNull ProgressBar progressBar,
      @NonNull ImageView rankEntrance, @NonNull ImageView rule, @NonNull ImageView sound,
      @NonNull ConstraintLayout viewBase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rankEntrance = rankEntrance;
    this.rule = rule;
    this.sound = sound;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params; attaching happens below.
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_drum_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrumDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the missing view for the message below.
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
      // The variable's declared type decides the cast, so the view with id progress_bar must be a
      // ProgressBar or a ClassCastException is thrown.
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

      id = R.id.sound;
      ImageView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      // This is not a lookup: the root is viewBase, and the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewBase = (ConstraintLayout) rootView;

      return new ViewDrumDialogBinding((ConstraintLayout) rootView, cancel, dismiss, logo,
          progressBar, rankEntrance, rule, sound, viewBase);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
