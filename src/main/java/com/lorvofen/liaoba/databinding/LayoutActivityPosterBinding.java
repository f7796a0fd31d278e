/*
 * Binds a poster layout whose ConstraintLayout root also serves as the llActivityPoster field,
 * together with five text views found beneath it. inflate builds the layout and passes its root to
 * bind. bind casts the root, then looks up each text view in a fixed order. It either returns a
 * binding with all views set or throws a NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Instances come only from bind, so both getRoot and every public field are non-null.
 */
public final class LayoutActivityPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field rather
   * than looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout llActivityPoster;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRoom;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final TextView textTime;

  private LayoutActivityPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llActivityPoster, @NonNull TextView textDescription,
      @NonNull TextView textRoom, @NonNull TextView textState, @NonNull TextView textTheme,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llActivityPoster = llActivityPoster;
    this.textDescription = textDescription;
    this.textRoom = textRoom;
    this.textState = textState;
    this.textTheme = textTheme;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the row root, not the parent, reaches bind; attaching happens on the
    // next line when it is requested.
    View root = inflater.inflate(R.layout.layout_activity_poster, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Needs no lookup or null check, since the root is the view itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llActivityPoster = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it holds the id that was not found.
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = ViewBindings.findChildViewById(rootView, id);
      if (textRoom == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_theme;
      TextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // llActivityPoster and the first argument are the same view, cast twice.
      return new LayoutActivityPosterBinding((ConstraintLayout) rootView, llActivityPoster,
          textDescription, textRoom, textState, textTheme, textTime);
    }
    // Turns the numeric id into its package:type/name form so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
