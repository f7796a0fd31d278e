/*
 * Binds the activity_activity_topic layout: a FrameLayout root that holds a RecyclerView and a
 * CommonToolbar. inflate produces the root, and bind resolves both children by id. A holder is
 * returned only when each child is found and is of its declared type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.starvoice.R;

public final class ActivityActivityTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CommonToolbar toolbar;

  private ActivityActivityTopicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null if attachToParent is true, because
    // the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    // recycler is checked before toolbar, so if both are missing the message names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = (CommonToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a FrameLayout.
      return new ActivityActivityTopicBinding((FrameLayout) rootView, recycler, toolbar);
    }
    // getResourceName gives the id's full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
