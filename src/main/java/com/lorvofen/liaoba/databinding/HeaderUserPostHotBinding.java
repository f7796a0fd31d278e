/*
 * Binds the header_user_post_hot layout, a LinearLayout root with one inner LinearLayout and three
 * AppCompatTextViews, to final typed fields. inflate builds the tree and passes it to bind, which
 * finds the four children by ID in a fixed order. It either returns a complete instance or throws,
 * naming the first view it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class HeaderUserPostHotBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llPostReceived;

  @NonNull public final AppCompatTextView userPostComment;

  @NonNull public final AppCompatTextView userPostHot;

  @NonNull public final AppCompatTextView userPostLike;

  private HeaderUserPostHotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPostReceived, @NonNull AppCompatTextView userPostComment,
      @NonNull AppCompatTextView userPostHot, @NonNull AppCompatTextView userPostLike) {
    this.rootView = rootView;
    this.llPostReceived = llPostReceived;
    this.userPostComment = userPostComment;
    this.userPostHot = userPostHot;
    this.userPostLike = userPostLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserPostHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserPostHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the new root instead of parent; it is
    // added afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.header_user_post_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserPostHotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it at the ID that was not found.
    // If ll_post_received is present but user_post_comment is not, the exception names
    // user_post_comment, and user_post_hot and user_post_like are never searched.
    missingId: {
      id = R.id.ll_post_received;
      LinearLayout llPostReceived = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPostReceived == null) {
        break missingId;
      }

      id = R.id.user_post_comment;
      AppCompatTextView userPostComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userPostComment == null) {
        break missingId;
      }

      id = R.id.user_post_hot;
      AppCompatTextView userPostHot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userPostHot == null) {
        break missingId;
      }

      id = R.id.user_post_like;
      AppCompatTextView userPostLike = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userPostLike == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new HeaderUserPostHotBinding((LinearLayout) rootView, llPostReceived, userPostComment,
          userPostHot, userPostLike);
    }
    // Resolves the failed ID to its resource name so the message reads as a layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
