/*
 * Typed reference for the activity_user_list_common layout, whose root is a FrameLayout that is
 * also the only bound view. inflate creates the view unattached, optionally adds it to the parent,
 * and passes it to bind. bind looks nothing up: it checks for null and returns a binding in which
 * rootView and userListFragment are the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ActivityUserListCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout userListFragment;

  private ActivityUserListCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout userListFragment) {
    this.rootView = rootView;
    this.userListFragment = userListFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListCommonBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so the check is explicit and
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The id'd view is the root itself, so this cast and the one below throw ClassCastException if
    // the root is not a FrameLayout.
    FrameLayout userListFragment = (FrameLayout) rootView;

    return new ActivityUserListCommonBinding((FrameLayout) rootView, userListFragment);
  }
}
