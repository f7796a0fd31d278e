/*
 * Binds the popup_window_treasure layout: a ConstraintLayout holding a CustomProgressView and
 * three numbered sets, each made of a level label, a point label and a plain View. inflate creates
 * the tree, and bind looks up ten children in a fixed order, building the binding only after every
 * one is found. The first missing id stops the lookups and is reported through a
 * NullPointerException with its resource name, so a layout that matches only partly never yields
 * an instance.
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

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.starvoice.R;

public final class PopupWindowTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomProgressView comes from the app's own chatRoom view package. bind casts to it, so the
   * progress id must inflate to that class.
   */
  @NonNull
  public final CustomProgressView progress;

  /**
   * The textLevel, textPoint and viewPoint fields come in parallel sets numbered 1 to 3. They are
   * separate fields rather than an array, so code that walks them must name each one.
   */
  @NonNull
  public final TextView textLevel1;

  @NonNull
  public final TextView textLevel2;

  @NonNull
  public final TextView textLevel3;

  @NonNull
  public final TextView textPoint1;

  @NonNull
  public final TextView textPoint2;

  @NonNull
  public final TextView textPoint3;

  /**
   * Declared as a plain View, so bind assigns the lookup result without a cast, and any view type
   * with this id is accepted.
   */
  @NonNull
  public final View viewPoint1;

  @NonNull
  public final View viewPoint2;

  @NonNull
  public final View viewPoint3;

  private PopupWindowTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressView progress, @NonNull TextView textLevel1,
      @NonNull TextView textLevel2, @NonNull TextView textLevel3, @NonNull TextView textPoint1,
      @NonNull TextView textPoint2, @NonNull TextView textPoint3, @NonNull View viewPoint1,
      @NonNull View viewPoint2, @NonNull View viewPoint3) {
    this.rootView = rootView;
    this.progress = progress;
    this.textLevel1 = textLevel1;
    this.textLevel2 = textLevel2;
    this.textLevel3 = textLevel3;
    this.textPoint1 = textPoint1;
    this.textPoint2 = textPoint2;
    this.textPoint3 = textPoint3;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params here. Adding to it happens
    // separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowTreasureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.progress;
      CustomProgressView progress = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_level1;
      TextView textLevel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLevel1 == null) {
        break missingId;
      }

      id = R.id.text_level2;
      TextView textLevel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLevel2 == null) {
        break missingId;
      }

      id = R.id.text_level3;
      TextView textLevel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLevel3 == null) {
        break missingId;
      }

      id = R.id.text_point1;
      TextView textPoint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPoint1 == null) {
        break missingId;
      }

      id = R.id.text_point2;
      TextView textPoint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPoint2 == null) {
        break missingId;
      }

      id = R.id.text_point3;
      TextView textPoint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPoint3 == null) {
        break missingId;
      }

      id = R.id.view_point1;
      // Unlike the TextView lookups above, there is no cast here; only the view's presence is
      // checked.
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point3;
      View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      // Every lookup returned non-null. Casting the root to ConstraintLayout throws
      // ClassCastException if bind was called on another view type.
      return new PopupWindowTreasureBinding((ConstraintLayout) rootView, progress, textLevel1,
          textLevel2, textLevel3, textPoint1, textPoint2, textPoint3, viewPoint1, viewPoint2,
          viewPoint3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
