/*
 * Binds a richer poster layout: a CommonButton, a ShapeableImageView, an ImageView, five text
 * views and the ConstraintLayout root, which also fills the llActivityPoster field. inflate builds
 * the layout and hands its root to bind. bind resolves the child views in a fixed order,
 * interleaving the root cast at the position of its field. It either returns a binding whose
 * fields are all set or throws, naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

/**
 * The constructor is private and bind checks every lookup for null first, so all eleven references
 * in an instance are non-null.
 */
public final class LayoutActivityPosterNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnColumn;

  @NonNull
  public final ShapeableImageView imagePoster;

  @NonNull
  public final ImageView imgRoom;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself instead of a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout llActivityPoster;

  @NonNull
  public final TextView textActivitySupportStatus;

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

  /**
   * Parameters follow the alphabetical order of the fields, with the root first; bind must pass
   * them in exactly this order.
   */
  private LayoutActivityPosterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnColumn, @NonNull ShapeableImageView imagePoster,
      @NonNull ImageView imgRoom, @NonNull ConstraintLayout llActivityPoster,
      @NonNull TextView textActivitySupportStatus, @NonNull TextView textDescription,
      @NonNull TextView textRoom, @NonNull TextView textState, @NonNull TextView textTheme,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnColumn = btnColumn;
    this.imagePoster = imagePoster;
    this.imgRoom = imgRoom;
    this.llActivityPoster = llActivityPoster;
    this.textActivitySupportStatus = textActivitySupportStatus;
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
  public static LayoutActivityPosterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityPosterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the poster root that bind expects, even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.layout_activity_poster_new, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityPosterNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being searched, so a break reports that view; here a missing
      // btn_column is reported before any later view.
      id = R.id.btn_column;
      CommonButton btnColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnColumn == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ShapeableImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.img_room;
      ImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      // Needs no null check because the root is the view itself; it sits between img_room and
      // text_activity_support_status to match the field order.
      ConstraintLayout llActivityPoster = (ConstraintLayout) rootView;

      // text_activity_support_status is looked up before the four views shared with
      // LayoutActivityPosterBinding, so if several views are missing, it is the one reported.
      id = R.id.text_activity_support_status;
      TextView textActivitySupportStatus = ViewBindings.findChildViewById(rootView, id);
      if (textActivitySupportStatus == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; llActivityPoster
      // is that same view.
      return new LayoutActivityPosterNewBinding((ConstraintLayout) rootView, btnColumn, imagePoster,
          imgRoom, llActivityPoster, textActivitySupportStatus, textDescription, textRoom,
          textState, textTheme, textTime);
    }
    // Reached only by a break, so id names the view whose lookup returned null; the full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
