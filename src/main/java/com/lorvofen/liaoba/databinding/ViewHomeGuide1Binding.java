/*
 * Wraps the first home guide overlay, a ConstraintLayout holding seven ImageViews, as typed
 * fields. inflate builds it from R.layout.view_home_guide1 and hands the root to bind. bind finds
 * each child by id in a fixed order and throws if any is absent, so a returned binding has every
 * field non-null.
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

public final class ViewHomeGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView room;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView tvClick;

  @NonNull
  public final ImageView tvSearch;

  private ViewHomeGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView finger, @NonNull ImageView gotIt, @NonNull ImageView room,
      @NonNull ImageView search, @NonNull ImageView tvClick, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.finger = finger;
    this.gotIt = gotIt;
    this.room = room;
    this.search = search;
    this.tvClick = tvClick;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view itself. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_home_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuide1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, finger, got_it, room, search, tv_click, tv_search. id is
    // updated before each one, so when a view is null the break leaves id on that view and later
    // ids are not checked. For example, if room is absent, the message names room even when
    // tv_click is also absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.room;
      ImageView room = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_click;
      ImageView tvClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewHomeGuide1Binding((ConstraintLayout) rootView, arrow, finger, gotIt, room,
          search, tvClick, tvSearch);
    }
    // getResourceName turns the id into its full resource name for the message.
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
