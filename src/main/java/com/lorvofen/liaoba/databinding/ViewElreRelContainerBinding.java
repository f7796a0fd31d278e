/*
 * Binds the views of the view_broadcast_banner_container layout to typed fields, with no binding
 * expressions or variables. inflate inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up six required child views by id and builds the immutable binding
 * from them, throwing if any lookup fails.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.elrerel.SwipeOutView;
import com.lorvofen.starvoice.R;

import androidx.viewbinding.ViewBindings;

public final class ViewElreRelContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final SwipeOutView giftGroup;

  @NonNull
  public final SVGAImageView giftImage;

  @NonNull
  public final FrameLayout rewardContainer;

  @NonNull
  public final SwipeOutView rewardGroup;

  @NonNull
  public final SVGAImageView rewardImage;

  private ViewElreRelContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftContainer, @NonNull SwipeOutView giftGroup,
      @NonNull SVGAImageView giftImage, @NonNull FrameLayout rewardContainer,
      @NonNull SwipeOutView rewardGroup, @NonNull SVGAImageView rewardImage) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.giftGroup = giftGroup;
    this.giftImage = giftImage;
    this.rewardContainer = rewardContainer;
    this.rewardGroup = rewardGroup;
    this.rewardImage = rewardImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElreRelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElreRelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so bind always receives the
    // inflated root. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_broadcast_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElreRelContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a view is missing it holds the id of the first
    // one that was not found, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.gift_container;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, R.id.gift_container);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.gift_group;
      SwipeOutView giftGroup = ViewBindings.findChildViewById(rootView, R.id.gift_group);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.gift_image;
      SVGAImageView giftImage = ViewBindings.findChildViewById(rootView, R.id.gift_image);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.reward_container;
      FrameLayout rewardContainer = ViewBindings.findChildViewById(rootView, R.id.reward_container);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.reward_group;
      SwipeOutView rewardGroup = ViewBindings.findChildViewById(rootView, R.id.reward_group);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.reward_image;
      SVGAImageView rewardImage = ViewBindings.findChildViewById(rootView, R.id.reward_image);
      if (rewardImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewElreRelContainerBinding((FrameLayout) rootView, giftContainer,
          giftGroup, giftImage, rewardContainer, rewardGroup, rewardImage);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
