/*
 * Wraps the item_activity_list_new layout in typed references to its two buttons, flag image,
 * poster image and three text views, so a list row can be filled without searching the view tree
 * each time. Both inflate overloads funnel into bind. bind looks up each required child by id and
 * either returns a complete binding or throws, naming the first missing id. getRoot returns the
 * top ConstraintLayout, which is what a caller adds to a parent or returns as an item view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ItemActivityListNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonButton btnColumn;

  public final CommonButton btnSubscription;

  public final ImageView countryFlag;

  public final ShapeableImageView imgActivityPoster;

  public final AppCompatTextView textActivityRoom;

  public final AppCompatTextView textActivityStatus;

  public final AppCompatTextView textActivityTitle;

  private ItemActivityListNewBinding(ConstraintLayout rootView,
      CommonButton btnColumn, CommonButton btnSubscription,
      ImageView countryFlag, ShapeableImageView imgActivityPoster,
      AppCompatTextView textActivityRoom, AppCompatTextView textActivityStatus,
      AppCompatTextView textActivityTitle) {
    this.rootView = rootView;
    this.btnColumn = btnColumn;
    this.btnSubscription = btnSubscription;
    this.countryFlag = countryFlag;
    this.imgActivityPoster = imgActivityPoster;
    this.textActivityRoom = textActivityRoom;
    this.textActivityStatus = textActivityStatus;
    this.textActivityTitle = textActivityTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemActivityListNewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemActivityListNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here so inflate returns the layout's own root. When
    // attachToParent is set, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityListNewBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the missing view. For example, a layout without country_flag exits after the third
    // lookup with id equal to R.id.country_flag.
    missingId: {
      id = R.id.btn_column;
      CommonButton btnColumn = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnColumn == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      CommonButton btnSubscription = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.img_activity_poster;
      ShapeableImageView imgActivityPoster = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgActivityPoster == null) {
        break missingId;
      }

      id = R.id.text_activity_room;
      AppCompatTextView textActivityRoom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textActivityRoom == null) {
        break missingId;
      }

      id = R.id.text_activity_status;
      AppCompatTextView textActivityStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textActivityStatus == null) {
        break missingId;
      }

      id = R.id.text_activity_title;
      AppCompatTextView textActivityTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textActivityTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to ConstraintLayout and every child
      // reference is stored once, so later reads cost no tree search.
      return new ItemActivityListNewBinding((ConstraintLayout) rootView, btnColumn,
          btnSubscription, countryFlag, imgActivityPoster, textActivityRoom, textActivityStatus,
          textActivityTitle);
    }
    // Converts the missing id to its resource name for the message. The thrown
    // NullPointerException reports a layout that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
