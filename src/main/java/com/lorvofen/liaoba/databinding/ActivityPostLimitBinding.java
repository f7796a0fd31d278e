/*
 * Ties the post visibility layout, a RadioGroup holding a private and a public RadioButton, to
 * typed references. The root view is itself the group, so bind casts it once for limitGroup and
 * again for rootView, and both fields point at the same object. Bind finds the two buttons by id
 * and throws an exception naming the first one that is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityPostLimitBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup limitGroup;

  @NonNull
  public final RadioButton limitPrivate;

  @NonNull
  public final RadioButton limitPublic;

  private ActivityPostLimitBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup limitGroup,
      @NonNull RadioButton limitPrivate, @NonNull RadioButton limitPublic) {
    this.rootView = rootView;
    this.limitGroup = limitGroup;
    this.limitPrivate = limitPrivate;
    this.limitPublic = limitPublic;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_limit, parent, false);
    // If attachToParent is true and the parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostLimitBinding bind(@NonNull View rootView) {
    // No lookup is needed for the group. A root of any other type fails here with a
    // ClassCastException.
    RadioGroup limitGroup = (RadioGroup) rootView;
    int id;
    // When a button is missing, the break skips construction and id still holds the id that
    // failed.
    missingId: {
      id = R.id.limit_private;
      RadioButton limitPrivate = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (limitPrivate == null) {
        break missingId;
      }

      id = R.id.limit_public;
      RadioButton limitPublic = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (limitPublic == null) {
        break missingId;
      }

      return new ActivityPostLimitBinding((RadioGroup) rootView, limitGroup, limitPrivate,
          limitPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
