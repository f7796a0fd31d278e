/*
 * Binds the topic_search_empty_view layout: a ConstraintLayout root with two TextViews, empty_1
 * and empty_2. bind looks them up in that order, and id always holds the id being searched, so a
 * break reports the first one not found. The binding is built only when both exist.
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

import com.lorvofen.starvoice.R;

public final class TopicSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text views are required, so neither field is ever null on a built binding.
   */
  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  private TopicSearchEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty1, @NonNull TextView empty2) {
    this.rootView = rootView;
    this.empty1 = empty1;
    this.empty2 = empty2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching it, then attaches below
    // only on request; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.topic_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSearchEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_1;
      TextView empty1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty_2;
      TextView empty2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      return new TopicSearchEmptyViewBinding((ConstraintLayout) rootView, empty1, empty2);
    }
    // Example: if neither text view exists, id is still the empty_1 id, so the message names
    // empty_1, not empty_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
