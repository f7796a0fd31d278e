/*
 * Binds the view_custom_video_player layout to typed fields. Its FrameLayout root holds a
 * ChatLiveCoverVideoPlayer together with a loading layout and a status icon and text. inflate
 * creates the layout and hands its root to bind. bind finds four required children by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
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

import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.view.ChatLiveCoverVideoPlayer;

public final class ViewCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playerIvStatus;

  @NonNull
  public final TextView playerTvStatus;

  @NonNull
  public final LinearLayout playerViewLoading;

  @NonNull
  public final ChatLiveCoverVideoPlayer videoPlayer;

  private ViewCustomVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView playerIvStatus, @NonNull TextView playerTvStatus,
      @NonNull LinearLayout playerViewLoading,
      @NonNull ChatLiveCoverVideoPlayer videoPlayer) {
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
  public static ViewCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomVideoPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the exception after the labelled block can name it. If
    // both the status icon and the player were missing, only player_iv_status would be reported,
    // because it is checked first.
    int id;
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
      ChatLiveCoverVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout. Any other root type fails here with
      // ClassCastException, after all four children were found.
      return new ViewCustomVideoPlayerBinding((FrameLayout) rootView, playerIvStatus, playerTvStatus,
          playerViewLoading, videoPlayer);
    }
    // getResourceName converts the id of the failed lookup into its package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
