/*
 * Inflates the activity_friend_square layout and binds five views under a LinearLayout root,
 * including the project's StatusBarHeightView and UnreadView. inflate hands the root to bind,
 * which finds every id before constructing an instance and otherwise throws naming the first one
 * absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.UnreadView;
import com.lorvofen.starvoice.R;

public final class ActivityFriendSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * A project widget type; a head_view of any other class fails at the cast in bind.
   */
  @NonNull
  public final StatusBarHeightView headView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UnreadView unread;

  private ActivityFriendSquareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull StatusBarHeightView headView, @NonNull TextView textTitle, @NonNull Toolbar toolbar,
      @NonNull UnreadView unread) {
    this.rootView = rootView;
    this.frame = frame;
    this.headView = headView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.head_view;
      StatusBarHeightView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by ActivityFollowBinding. Each search is limited to its own
      // root, so the two never pick up each other's view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unread;
      UnreadView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFriendSquareBinding((LinearLayout) rootView, frame, headView, textTitle,
          toolbar, unread);
    }
    // id still holds the id that failed. getResourceName turns it into a readable name, so a
    // missing unread view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
