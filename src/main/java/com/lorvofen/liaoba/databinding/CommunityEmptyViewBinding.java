/*
 * Binds the community_empty_view layout: a ConstraintLayout root with an image, a text view and a
 * tag_line view, which bind resolves into final fields after inflate creates the tree. Every
 * inflate overload funnels into bind, which throws a NullPointerException naming the first of the
 * three ids it cannot find.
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

public final class CommunityEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView communityEmptyImage;

  @NonNull
  public final TextView communityEmptyText;

  @NonNull
  public final View tagLine;

  private CommunityEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.community_empty_image;
      // A view with this id that is not an AppCompatImageView makes the cast throw
      // ClassCastException instead of producing the missing-id message.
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
      // tag_line is kept as a plain View, so no cast can fail for it.
      View tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new CommunityEmptyViewBinding((ConstraintLayout) rootView, communityEmptyImage,
          communityEmptyText, tagLine);
    }
    // Reached only by break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
