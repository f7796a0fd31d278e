/*
 * Binds the activity_video_player layout, whose only required child is a SampleCoverVideoPlayer
 * under the id video_player. Both inflate overloads end in bind, which looks up that view and
 * either returns a binding holding it and the FrameLayout root or throws a NullPointerException
 * naming the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.video.SampleCoverVideoPlayer;
import com.lorvofen.starvoice.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SampleCoverVideoPlayer videoPlayer;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull SampleCoverVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and only on request, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      SampleCoverVideoPlayer videoPlayer =
          (SampleCoverVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoPlayer);
    }
    // id can only be R.id.video_player here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
