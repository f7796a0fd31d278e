/*
 * Wraps the game center activity item layout, whose root is a LinearLayout holding an image and a
 * title, and looks up both child views once so callers reach them as fields. inflate builds the
 * view and then calls bind, which either returns a binding or throws if a required child is
 * absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemGameCenterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView actImg;

  @NonNull
  public final TextView itemTitle;

  private ItemGameCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView actImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.actImg = actImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches the view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and break out at the first miss, leaving id set to that view; if
    // act_img is found but item_title is not, the message names item_title.
    missingId: {
      id = R.id.act_img;
      ShapeableImageView actImg = ViewBindings.findChildViewById(rootView, id);
      if (actImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemGameCenterActivityBinding((LinearLayout) rootView, actImg, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
