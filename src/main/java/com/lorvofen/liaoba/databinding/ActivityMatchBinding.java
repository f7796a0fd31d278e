/*
 * Gives typed access to the seven child views of the activity_match layout under a
 * ConstraintLayout root, following the ViewBinding contract. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required child by id and either returns a
 * fully populated instance or throws, so no instance can hold a missing view. The fields are fixed
 * at construction, and the binding keeps no other state.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RatioFrameLayout frameMatch;

  @NonNull
  public final ImageView imageMatch;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchHint;

  @NonNull
  public final TextView tvTime;

  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull RatioFrameLayout frameMatch, @NonNull ImageView imageMatch,
      @NonNull SVGAImageView svgaIv, @NonNull TextView tvMatch, @NonNull TextView tvMatchHint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.frameMatch = frameMatch;
    this.imageMatch = imageMatch;
    this.svgaIv = svgaIv;
    this.tvMatch = tvMatch;
    this.tvMatchHint = tvMatchHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup's break it names the view that was
    // missing.
    int id;
    // Views are checked in a fixed order; the first null jumps past the return to the throw below,
    // and later ids are not searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frame_match;
      RatioFrameLayout frameMatch = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_match);
      if (frameMatch == null) {
        break missingId;
      }

      id = R.id.image_match;
      ImageView imageMatch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_match);
      if (imageMatch == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svga_iv);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_match);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_hint;
      TextView tvMatchHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_match_hint);
      if (tvMatchHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMatchBinding((ConstraintLayout) rootView, cancel, frameMatch, imageMatch,
          svgaIv, tvMatch, tvMatchHint, tvTime);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view; it throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
