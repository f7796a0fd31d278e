/*
 * Binds the in-game layout, whose ConstraintLayout root holds a single required BridgeWebView.
 * inflate creates the tree from R.layout.view_ludo_dialog_playing, and bind checks for that web
 * view before building the binding. viewPlaying and getRoot() both refer to the root view.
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

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;

public final class ViewLudoDialogPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by playing_web anywhere under the root through findChildViewById; bind fails if it is
   * absent.
   */
  @NonNull
  public final BridgeWebView playingWeb;

  @NonNull
  public final ConstraintLayout viewPlaying;

  private ViewLudoDialogPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView playingWeb, @NonNull ConstraintLayout viewPlaying) {
    this.rootView = rootView;
    this.playingWeb = playingWeb;
    this.viewPlaying = viewPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ludo_dialog_playing, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogPlayingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.playing_web;
      BridgeWebView playingWeb = ViewBindings.findChildViewById(rootView, id);
      if (playingWeb == null) {
        break missingId;
      }

      // The cast comes after the web view is found, so an absent playing_web is reported before
      // any wrong root type.
      ConstraintLayout viewPlaying = (ConstraintLayout) rootView;

      return new ViewLudoDialogPlayingBinding((ConstraintLayout) rootView, playingWeb, viewPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
