/*
 * Wraps the room-activity list item, giving typed access to the activity image, subscriber count,
 * title, live background, hot count and an online animation under a ConstraintLayout root. inflate
 * always inflates detached, attaches the root itself when asked and then calls bind. bind looks up
 * the six children in field order and returns a binding only when all exist, otherwise throwing a
 * NullPointerException that names the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemHomeDiscoveryRoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Material Components' ShapeableImageView, so the lookup cast fails if activity_image
   * is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final TextView activitySubscribeNum;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView bgLiveImage;

  @NonNull
  public final TextView hotNum;

  /**
   * Typed for the Lottie library, so animation control is available without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieRoomOnline;

  private ItemHomeDiscoveryRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView activityImage, @NonNull TextView activitySubscribeNum,
      @NonNull TextView activityTitle, @NonNull ImageView bgLiveImage, @NonNull TextView hotNum,
      @NonNull LottieAnimationView lottieRoomOnline) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activitySubscribeNum = activitySubscribeNum;
    this.activityTitle = activityTitle;
    this.bgLiveImage = bgLiveImage;
    this.hotNum = hotNum;
    this.lottieRoomOnline = lottieRoomOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscoveryRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscoveryRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the view by hand;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_discovery_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscoveryRoomActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run activity_image, activity_subscribe_num, activity_title, bg_live_image, hot_num,
    // lottie_room_online, and the first failure ends the block with id set to it.
    missingId: {
      id = R.id.activity_image;
      // Yields null, not an exception, when no descendant of the root has this id.
      ShapeableImageView activityImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_subscribe_num;
      TextView activitySubscribeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activitySubscribeNum == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.bg_live_image;
      ImageView bgLiveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgLiveImage == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.lottie_room_online;
      LottieAnimationView lottieRoomOnline = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieRoomOnline == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemHomeDiscoveryRoomActivityBinding((ConstraintLayout) rootView, activityImage,
          activitySubscribeNum, activityTitle, bgLiveImage, hotNum, lottieRoomOnline);
    }
    // Converts the failed id to its package:type/name form, e.g. a missing hot_num is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
