/*
 * Binds the live-stream content layout: a ConstraintLayout root holding two VideoLiveView panes,
 * two ImageView controls and a plain View under view_line. inflate passes the inflated root to
 * bind. bind casts the root to liveContainRoot first, then looks up the five children by ID,
 * returning the binding or throwing with the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.live.VideoLiveView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomLiveStreamContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout liveContainRoot;

  @NonNull
  public final VideoLiveView videoLiveView1;

  @NonNull
  public final VideoLiveView videoLiveView2;

  @NonNull
  public final ImageView videoManager;

  @NonNull
  public final ImageView videoSet;

  /**
   * Typed as View because bind does no cast on it, so its layout element can be of any view class.
   */
  @NonNull
  public final View viewLine;

  private ViewChatRoomLiveStreamContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveContainRoot, @NonNull VideoLiveView videoLiveView1,
      @NonNull VideoLiveView videoLiveView2, @NonNull ImageView videoManager,
      @NonNull ImageView videoSet, @NonNull View viewLine) {
    this.rootView = rootView;
    this.liveContainRoot = liveContainRoot;
    this.videoLiveView1 = videoLiveView1;
    this.videoLiveView2 = videoLiveView2;
    this.videoManager = videoManager;
    this.videoSet = videoSet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_live_stream_content_view, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added through it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to report its ID.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout liveContainRoot = (ConstraintLayout) rootView;

      id = R.id.video_live_view1;
      // The VideoLiveView panes are found by ID like any other child; a view of another class
      // under video_live_view1 fails this cast with ClassCastException.
      VideoLiveView videoLiveView1 = (VideoLiveView) ViewBindings.findChildViewById(rootView, id);
      if (videoLiveView1 == null) {
        break missingId;
      }

      id = R.id.video_live_view2;
      VideoLiveView videoLiveView2 = (VideoLiveView) ViewBindings.findChildViewById(rootView, id);
      if (videoLiveView2 == null) {
        break missingId;
      }

      id = R.id.video_manager;
      ImageView videoManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoManager == null) {
        break missingId;
      }

      id = R.id.video_set;
      ImageView videoSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoSet == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so this step fails only when the ID is absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when both video panes, both image controls and view_line were all found.
      return new ViewChatRoomLiveStreamContentViewBinding((ConstraintLayout) rootView,
          liveContainRoot, videoLiveView1, videoLiveView2, videoManager, videoSet, viewLine);
    }
    // The ID left in id by the failing step becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
