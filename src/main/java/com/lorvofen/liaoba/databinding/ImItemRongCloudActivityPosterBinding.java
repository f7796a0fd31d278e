/*
 * Binds the im_item_rong_cloud_activity_poster layout to typed view references. Callers reach its
 * poster image, three text views, subscribe text, button and inner container without repeated
 * lookups. Callers either use an inflate overload, which hands the new root to bind, or pass an
 * already inflated root straight to bind. bind resolves seven child views and fails fast with an
 * exception that names the first one it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ImItemRongCloudActivityPosterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonButton btnSubscription;

  public final ShapeableImageView imagePoster;

  public final TextView imgSubscribe;

  public final RConstraintLayout llActivityPoster;

  public final TextView textRoom;

  public final TextView textTheme;

  public final TextView textTime;

  private ImItemRongCloudActivityPosterBinding(ConstraintLayout rootView,
      CommonButton btnSubscription, ShapeableImageView imagePoster,
      TextView imgSubscribe, RConstraintLayout llActivityPoster,
      TextView textRoom, TextView textTheme, TextView textTime) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.imagePoster = imagePoster;
    this.imgSubscribe = imgSubscribe;
    this.llActivityPoster = llActivityPoster;
    this.textRoom = textRoom;
    this.textTheme = textTheme;
    this.textTime = textTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImItemRongCloudActivityPosterBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so the caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  public static ImItemRongCloudActivityPosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, so bind receives the layout root rather than the parent. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.im_item_rong_cloud_activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImItemRongCloudActivityPosterBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the resource of
    // the view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_subscription;
      CommonButton btnSubscription = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ShapeableImageView imagePoster = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.img_subscribe;
      TextView imgSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_activity_poster;
      RConstraintLayout llActivityPoster = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActivityPoster == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRoom == null) {
        break missingId;
      }

      id = R.id.text_theme;
      TextView textTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root itself is cast, so a layout whose
      // top element is not a ConstraintLayout fails here with a ClassCastException.
      return new ImItemRongCloudActivityPosterBinding((ConstraintLayout) rootView, btnSubscription,
          imagePoster, imgSubscribe, llActivityPoster, textRoom, textTheme, textTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
