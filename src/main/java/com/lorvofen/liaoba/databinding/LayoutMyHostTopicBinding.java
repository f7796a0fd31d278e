/*
 * Gives typed access to a topic-list layout whose root ConstraintLayout holds a RecyclerView and a
 * TextView. The inflate overloads inflate the layout and hand it to bind. bind uses the root as
 * hostingTopicView, then requires recycler_my and tag_topic_my in that order. It throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LayoutMyHostTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hostingTopicView;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final TextView tagTopicMy;

  private LayoutMyHostTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hostingTopicView, @NonNull RecyclerView recyclerMy,
      @NonNull TextView tagTopicMy) {
    this.rootView = rootView;
    this.hostingTopicView = hostingTopicView;
    this.recyclerMy = recyclerMy;
    this.tagTopicMy = tagTopicMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyHostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyHostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root and not the parent. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_host_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHostTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each break from this labeled block leaves id set to the lookup that failed, which the code
    // after the block turns into the exception message.
    missingId: {
      // hostingTopicView is the root itself, so a root that is not a ConstraintLayout throws a
      // ClassCastException before either lookup runs.
      ConstraintLayout hostingTopicView = (ConstraintLayout) rootView;

      id = R.id.recycler_my;
      RecyclerView recyclerMy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

      // The TextView is looked up only once the RecyclerView has been found.
      id = R.id.tag_topic_my;
      TextView tagTopicMy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTopicMy == null) {
        break missingId;
      }

      return new LayoutMyHostTopicBinding((ConstraintLayout) rootView, hostingTopicView, recyclerMy,
          tagTopicMy);
    }
    // For example, if recycler_my is present and tag_topic_my is not, id holds R.id.tag_topic_my,
    // and getResourceName turns it into the full resource name that the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
