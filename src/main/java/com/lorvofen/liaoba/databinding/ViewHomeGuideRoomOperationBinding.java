/*
 * Binds the room-operation guide layout: a ConstraintLayout root plus seven ImageView children
 * exposed as final fields. Callers either inflate the layout, optionally attaching it to a parent,
 * or pass an existing root to bind. Both routes end in bind, which resolves each child by ID
 * before constructing the binding. Any absent child stops construction with a NullPointerException
 * naming that child's resource.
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

import com.lorvofen.starvoice.R;

public final class ViewHomeGuideRoomOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView tvMic;

  @NonNull
  public final ImageView tvShare;

  private ViewHomeGuideRoomOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView finger, @NonNull ImageView gotIt,
      @NonNull ImageView imageView7, @NonNull ImageView mic, @NonNull ImageView tvMic,
      @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.finger = finger;
    this.gotIt = gotIt;
    this.imageView7 = imageView7;
    this.mic = mic;
    this.tvMic = tvMic;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching happens below via addView. That way bind receives
    // the inflated root rather than the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_home_guide_room_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in fixed order, and the first null breaks out with id still holding that
    // view's ID. For instance, if mic is absent, arrow through imageView7 are found, id equals
    // R.id.mic, and tv_mic and tv_share are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      ImageView tvMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ViewHomeGuideRoomOperationBinding((ConstraintLayout) rootView, arrow, finger,
          gotIt, imageView7, mic, tvMic, tvShare);
    }
    // getResourceName gives the full package:type/name form, so the message names the missing view
    // in readable text rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
