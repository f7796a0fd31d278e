/*
 * Binds view_room_custom_video_player, a FrameLayout root, to a status ImageView, a status
 * TextView, a LinearLayout and a LiveCoverVideoPlayer. Either inflate overload builds the layout
 * and forwards its root to bind. bind looks up the four children by ID in a fixed order and
 * constructs the instance only after all are found, so every public field is non-null. The first
 * ID that cannot be found ends binding with a NullPointerException carrying that ID's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.live.LiveCoverVideoPlayer;
import com.lorvofen.starvoice.R;

public final class ViewRoomCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playerIvStatus;

  @NonNull
  public final TextView playerTvStatus;

  @NonNull
  public final LinearLayout playerViewLoading;

  @NonNull
  public final LiveCoverVideoPlayer videoPlayer;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private ViewRoomCustomVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView playerIvStatus, @NonNull TextView playerTvStatus,
      @NonNull LinearLayout playerViewLoading, @NonNull LiveCoverVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.playerIvStatus = playerIvStatus;
    this.playerTvStatus = playerTvStatus;
    this.playerViewLoading = playerViewLoading;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the FrameLayout itself even when parent is given; here parent only
    // informs layout params.
    View root = inflater.inflate(R.layout.view_room_custom_video_player, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCustomVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run player_iv_status, player_tv_status, player_view_loading, video_player; for
    // example, if only video_player is absent, the first three succeed and the message names
    // video_player.
    missingId: {
      id = R.id.player_iv_status;
      ImageView playerIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerIvStatus == null) {
        break missingId;
      }

      id = R.id.player_tv_status;
      TextView playerTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerTvStatus == null) {
        break missingId;
      }

      id = R.id.player_view_loading;
      LinearLayout playerViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerViewLoading == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Typed as LiveCoverVideoPlayer, so a view of another class under video_player fails with
      // ClassCastException instead of reaching the null check.
      LiveCoverVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ViewRoomCustomVideoPlayerBinding((FrameLayout) rootView, playerIvStatus,
          playerTvStatus, playerViewLoading, videoPlayer);
    }
    // The resource name replaces the bare integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
