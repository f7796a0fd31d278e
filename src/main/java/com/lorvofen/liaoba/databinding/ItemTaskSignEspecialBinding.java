/*
 * Gives typed access to the item_task_sign_especial layout: a ConstraintLayout root with a
 * TextView, an ImageView and a FrameLayout child. Both inflate overloads route through bind. bind
 * resolves the three children by id in turn and aborts at the first one not found, reporting its
 * resource name. A binding is returned only when every lookup succeeds.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemTaskSignEspecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayPosition;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout signed;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ItemTaskSignEspecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayPosition, @NonNull ImageView imageView3, @NonNull FrameLayout signed) {
    this.rootView = rootView;
    this.dayPosition = dayPosition;
    this.imageView3 = imageView3;
    this.signed = signed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignEspecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignEspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Parent provides layout params, and the later addView
    // expects it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_sign_especial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignEspecialBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The order of the lookups fixes which id is named on failure. With both day_position and
      // signed missing, day_position is reported.
      id = R.id.day_position;
      TextView dayPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayPosition == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.signed;
      // The view under R.id.signed must be a FrameLayout. A different type throws
      // ClassCastException at this cast.
      FrameLayout signed = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (signed == null) {
        break missingId;
      }

      // The three children have distinct types, so their order here is checked by the compiler.
      // The root must be a ConstraintLayout or the cast throws.
      return new ItemTaskSignEspecialBinding((ConstraintLayout) rootView, dayPosition, imageView3,
          signed);
    }
    // Reached only via break. getResourceName resolves the id of the failed lookup, and it throws
    // if that id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
