/*
 * Holds typed references to the score dialog's root LinearLayout and its rating bar. inflate
 * builds the tree and passes it to bind. bind treats the root itself as baseView and requires a
 * ratingBar child, throwing with the missing ID's resource name if it is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogUserScoreBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  private DialogUserScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
      @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true;
    // with a null parent that branch would throw.
    View root = inflater.inflate(R.layout.dialog_user_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserScoreBinding bind(@NonNull View rootView) {
    // baseView is the root cast to LinearLayout, so baseView and getRoot() return the same object.
    // The cast runs before the lookup, so a wrong root type fails with ClassCastException before
    // any missing-view check.
    LinearLayout baseView = (LinearLayout) rootView;

    int id;
    // Only one required child is checked; a break leaves id equal to the ratingBar ID for the
    // exception message.
    missingId: {
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new DialogUserScoreBinding((LinearLayout) rootView, baseView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
