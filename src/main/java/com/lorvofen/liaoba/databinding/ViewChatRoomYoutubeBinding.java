/*
 * Holds typed references for the embedded video player layout: a ConstraintLayout root and the
 * YouTubePlayerView inside it. inflate creates the tree and delegates to bind. bind exposes the
 * root under a second field and requires the single player child, throwing a NullPointerException
 * with its resource name if it is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout mYoutubeRoot;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ViewChatRoomYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mYoutubeRoot, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.mYoutubeRoot = mYoutubeRoot;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomYoutubeBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root of another type fails with
    // ClassCastException before the player lookup; since no lookup is involved, this reference
    // cannot be reported as missing.
    ConstraintLayout mYoutubeRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.youtube_player_view;
      // The player is the only required child, so id can only ever name youtube_player_view when
      // the code reaches the throw below.
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ViewChatRoomYoutubeBinding((ConstraintLayout) rootView, mYoutubeRoot,
          youtubePlayerView);
    }
    // Reached only through the break above, when the player view is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
