/*
 * Gives typed access to the nine views of the activity poster item. Both inflate overloads end in
 * bind, which looks up eight required children by id, one after another, then wraps them with the
 * root in a new instance. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException that names that view's resource, so a layout change that drops or renames
 * an id fails at bind time.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ItemRongCloudActivityPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnSubscription;

  @NonNull
  public final ShapeableImageView imagePoster;

  @NonNull
  public final TextView imgSubscribe;

  @NonNull
  public final ConstraintLayout llActivityPoster;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRoom;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ItemRongCloudActivityPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnSubscription, @NonNull ShapeableImageView imagePoster,
      @NonNull TextView imgSubscribe, @NonNull ConstraintLayout llActivityPoster,
      @NonNull TextView textDescription, @NonNull TextView textRoom, @NonNull TextView textTheme,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.imagePoster = imagePoster;
    this.imgSubscribe = imgSubscribe;
    this.llActivityPoster = llActivityPoster;
    this.textDescription = textDescription;
    this.textRoom = textRoom;
    this.textTheme = textTheme;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. With true, the inflater would return
    // the parent instead of the item root, and bind needs the item root. The root is then added by
    // hand below.
    View root = inflater.inflate(R.layout.item_rong_cloud_activity_poster, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudActivityPosterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding exactly the
    // view that was missing, which the code after the block reports.
    missingId: {
      id = R.id.btn_subscription;
      // A null result means no view with this id exists under rootView, and this break skips all
      // later lookups.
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
      ConstraintLayout llActivityPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActivityPoster == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemRongCloudActivityPosterBinding((ConstraintLayout) rootView, btnSubscription,
          imagePoster, imgSubscribe, llActivityPoster, textDescription, textRoom, textTheme,
          textTime);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
