/*
 * Binds the user_detail_community_empty_view layout: a ConstraintLayout root with an image, a text
 * and a line view, all three required. bind looks them up in the order community_empty_image,
 * community_empty_text, tag_line, updating id before each search. The first missing view ends the
 * labelled block, and its resource name is thrown in a NullPointerException. Otherwise all three
 * views are passed to the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class UserDetailCommunityEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView communityEmptyImage;

  @NonNull
  public final TextView communityEmptyText;

  /**
   * Held as a plain View, so any view type with id tag_line is accepted.
   */
  @NonNull
  public final View tagLine;

  private UserDetailCommunityEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView communityEmptyImage, @NonNull TextView communityEmptyText,
      @NonNull View tagLine) {
    this.rootView = rootView;
    this.communityEmptyImage = communityEmptyImage;
    this.communityEmptyText = communityEmptyText;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailCommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailCommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_detail_community_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailCommunityEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.community_empty_image;
      // A view with this id that is not an AppCompatImageView fails the cast with
      // ClassCastException instead of reaching the missing-id path.
      AppCompatImageView communityEmptyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (communityEmptyImage == null) {
        break missingId;
      }

      id = R.id.community_empty_text;
      TextView communityEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityEmptyText == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      return new UserDetailCommunityEmptyViewBinding((ConstraintLayout) rootView, communityEmptyImage,
          communityEmptyText, tagLine);
    }
    // Example: if the image and text are found but tag_line is not, id is the tag_line id and the
    // message ends in id/tag_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
