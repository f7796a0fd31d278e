/*
 * Exposes the seven views of the video live layout as typed fields, including a
 * RoomVideoPlayerView, a FrameLayout container and a loading LinearLayout. Both inflate overloads
 * build the layout and then call bind, which does the work for both freshly inflated and existing
 * roots. bind looks the seven children up in a fixed order and breaks to a single error path on
 * the first miss, where the exception names the missing view. Only when all are found does it
 * construct the binding, with the root cast to ConstraintLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.live.RoomVideoPlayerView;
import com.lorvofen.starvoice.R;

public final class ViewVideoLiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView startLive;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Typed as the app's RoomVideoPlayerView, so the layout must declare that class under
   * video_player or the typed assignment from findChildViewById fails at runtime.
   */
  @NonNull
  public final RoomVideoPlayerView videoPlayer;

  @NonNull
  public final LinearLayout viewLoading;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private ViewVideoLiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView startLive, @NonNull TextView tvStatus, @NonNull TextView userNo,
      @NonNull FrameLayout videoContainer, @NonNull RoomVideoPlayerView videoPlayer,
      @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.startLive = startLive;
    this.tvStatus = tvStatus;
    this.userNo = userNo;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; parent, if given, is used only
    // for layout params at this point.
    View root = inflater.inflate(R.layout.view_video_live_view, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, which would otherwise return parent;
      // parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLiveViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the search means a break leaves the failing id behind; for example, if
      // only view_loading is absent, id is R.id.view_loading when the error path runs.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.start_live;
      ImageView startLive = ViewBindings.findChildViewById(rootView, id);
      if (startLive == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_player;
      RoomVideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewVideoLiveViewBinding((ConstraintLayout) rootView, ivStatus, startLive,
          tvStatus, userNo, videoContainer, videoPlayer, viewLoading);
    }
    // The stored id becomes a resource name here so the exception reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
