/*
 * Binds the empty_view_dark layout into typed fields: a ConstraintLayout root holding a hint
 * TextView and an icon ImageView. Both inflate overloads inflate the layout, add it to the parent
 * if asked, and then pass it to bind. bind looks up each child by id and throws as soon as one is
 * missing, so a returned binding always has both views.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.feature.live.R;

/**
 * 深色空视图
 */
public final class EmptyViewDarkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView emptyHint;

  public final ImageView emptyIcon;

  private EmptyViewDarkBinding(ConstraintLayout rootView, TextView emptyHint,
      ImageView emptyIcon) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.emptyIcon = emptyIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmptyViewDarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyViewDarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards, so the parent's
    // layout params still apply while bind receives the inflated root itself. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyViewDarkBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the labelled block is
    // left and the exception names that exact id.
    missingId: {
      id = R.id.empty_hint;
      TextView emptyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new EmptyViewDarkBinding((ConstraintLayout) rootView, emptyHint, emptyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
