/*
 * Binds the views of the view_connect_mic_container layout to typed fields; ViewLiveCoverBinding
 * binds this layout twice. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind on a tree that already exists. bind looks up nine required children
 * by id in a fixed order and throws a NullPointerException carrying the resource name of the first
 * one that is absent. The two getters instead search the seat's own tree each time they are
 * called, so bind does not check for them up front.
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

public final class ViewConnectMicContainerBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the passed root to FrameLayout, so a layout with any
   * other root type fails there with ClassCastException.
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

  private ViewConnectMicContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlBg,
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

  /** The seat's full loading layer, shown while the seat's video is off. */
  @NonNull
  public View getPlayerLoading() {
    // The search starts at this seat's root rather than at the whole screen, so when two seats use
    // this layout each one finds its own view. The search runs on every call and its result is not
    // cached.
    return rootView.findViewById(R.id.playerLoading);
  }

  /** The seat's trend (video) indicator, shown while the seat's video is on. */
  @NonNull
  public View getTvTend() {
    // Like getPlayerLoading, the search is limited to this seat's tree and is repeated on every
    // call.
    return rootView.findViewById(R.id.tvTend);
  }

  @NonNull
  public static ViewConnectMicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectMicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while attaching
    // is forced off here and done by addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_connect_mic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectMicContainerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup breaks out of the labelled block, this
    // variable still names the view that was missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. If several views are absent,
      // only the first one in this list is reported.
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

      // This is reached only when all nine lookups found their view, so every field handed to the
      // constructor is non-null.
      return new ViewConnectMicContainerBinding((FrameLayout) rootView, mFlBg, mIvMicAvatar,
          mIvMinMic, mIvScreen, mTvMicName, playerMinLoading, playerMinStatus, spreadView,
          videoMinContainer);
    }
    // getResourceName turns the numeric id that failed into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
