/*
 * Binds the view_pk_mic_container layout to typed fields. It covers the same nine children, under
 * the same ids, as ViewConnectMicContainerBinding, but it inflates its own layout file and has
 * none of that class's extra getters. inflate creates the layout and hands its root to bind. bind
 * looks each child up in a fixed order, stops at the first one absent and throws a
 * NullPointerException carrying that view's resource name. A root that is not a FrameLayout fails
 * with ClassCastException when the binding is built.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.view.PortraitAnimationView;

public final class ViewPkMicContainerBinding implements ViewBinding {
  /**
   * The top view of the layout, set from the cast root in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFlBg;

  @NonNull
  public final ShapeableImageView mIvMicAvatar;

  @NonNull
  public final ImageView mIvMinMic;

  @NonNull
  public final ImageView mIvScreen;

  @NonNull
  public final TextView mTvMicName;

  @NonNull
  public final LinearLayout playerMinLoading;

  @NonNull
  public final TextView playerMinStatus;

  @NonNull
  public final PortraitAnimationView spreadView;

  @NonNull
  public final FrameLayout videoMinContainer;

  private ViewPkMicContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlBg,
      @NonNull ShapeableImageView mIvMicAvatar, @NonNull ImageView mIvMinMic,
      @NonNull ImageView mIvScreen, @NonNull TextView mTvMicName,
      @NonNull LinearLayout playerMinLoading, @NonNull TextView playerMinStatus,
      @NonNull PortraitAnimationView spreadView, @NonNull FrameLayout videoMinContainer) {
    this.rootView = rootView;
    this.mFlBg = mFlBg;
    this.mIvMicAvatar = mIvMicAvatar;
    this.mIvMinMic = mIvMinMic;
    this.mIvScreen = mIvScreen;
    this.mTvMicName = mTvMicName;
    this.playerMinLoading = playerMinLoading;
    this.playerMinStatus = playerMinStatus;
    this.spreadView = spreadView;
    this.videoMinContainer = videoMinContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkMicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkMicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pk_mic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkMicContainerBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so that, after a break out of the labelled block, the exception
    // can still name it.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. If both mIvScreen and spreadView
      // were missing, only mIvScreen would be reported.
      id = R.id.mFlBg;
      FrameLayout mFlBg = ViewBindings.findChildViewById(rootView, id);
      if (mFlBg == null) {
        break missingId;
      }

      id = R.id.mIvMicAvatar;
      ShapeableImageView mIvMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvMicAvatar == null) {
        break missingId;
      }

      id = R.id.mIvMinMic;
      ImageView mIvMinMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMinMic == null) {
        break missingId;
      }

      id = R.id.mIvScreen;
      ImageView mIvScreen = ViewBindings.findChildViewById(rootView, id);
      if (mIvScreen == null) {
        break missingId;
      }

      id = R.id.mTvMicName;
      TextView mTvMicName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMicName == null) {
        break missingId;
      }

      id = R.id.playerMinLoading;
      LinearLayout playerMinLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerMinLoading == null) {
        break missingId;
      }

      id = R.id.playerMinStatus;
      TextView playerMinStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerMinStatus == null) {
        break missingId;
      }

      id = R.id.spreadView;
      PortraitAnimationView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.video_min_container;
      FrameLayout videoMinContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoMinContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast to FrameLayout is the last step that
      // can fail.
      return new ViewPkMicContainerBinding((FrameLayout) rootView, mFlBg, mIvMicAvatar, mIvMinMic,
          mIvScreen, mTvMicName, playerMinLoading, playerMinStatus, spreadView, videoMinContainer);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
