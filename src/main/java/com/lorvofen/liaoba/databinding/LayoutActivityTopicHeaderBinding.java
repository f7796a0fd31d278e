/*
 * Binds a header layout with a text view, an ArcHeaderView, a title text view and a RatioImageView
 * under a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind looks
 * up the four views in a fixed order and throws, naming the first id it could not find, unless all
 * four are present.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.ArcHeaderView;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

/**
 * Instances exist only after bind has found all four views, so every public field is non-null.
 */
public final class LayoutActivityTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ArcHeaderView bg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RatioImageView topicImg;

  private LayoutActivityTopicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apply, @NonNull ArcHeaderView bg, @NonNull TextView title,
      @NonNull RatioImageView topicImg) {
    this.rootView = rootView;
    this.apply = apply;
    this.bg = bg;
    this.title = title;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the header root and not the parent; attaching is done
    // separately when requested.
    View root = inflater.inflate(R.layout.layout_activity_topic_header, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityTopicHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply;
      // Each lookup sets id first, so a break carries the exact id that failed.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bg;
      ArcHeaderView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The title id comes from an R class in another package rather than the app's own R, so the
      // lookup uses whatever integer that class holds for title.
      id = com.taobao.accs.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_img;
      RatioImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_activity_topic_header is not a
      // ConstraintLayout.
      return new LayoutActivityTopicHeaderBinding((ConstraintLayout) rootView, apply, bg, title,
          topicImg);
    }
    // For a missing title, the name returned is whatever the resources hold for that foreign id,
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
