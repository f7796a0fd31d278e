/*
 * Wraps the inflated create-room guide layout, a ConstraintLayout holding three ImageViews, and
 * exposes those children as final fields so callers skip repeated lookups. Both inflate overloads
 * funnel into bind, which looks up each child by ID and builds the object only if every one is
 * found. Otherwise it throws, naming the first absent ID. Instances never change once built.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewHomeGuideCreateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createRoom;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView tvCreateRoom;

  private ViewHomeGuideCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createRoom, @NonNull ImageView gotIt, @NonNull ImageView tvCreateRoom) {
    this.rootView = rootView;
    this.createRoom = createRoom;
    this.gotIt = gotIt;
    this.tvCreateRoom = tvCreateRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuideCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving attachment to the next step. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_guide_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuideCreateRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, with create_room present
    // but got_it absent, id ends as R.id.got_it and tv_create_room is never searched.
    missingId: {
      id = R.id.create_room;
      ImageView createRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createRoom == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      ImageView tvCreateRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ViewHomeGuideCreateRoomBinding((ConstraintLayout) rootView, createRoom, gotIt,
          tvCreateRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
