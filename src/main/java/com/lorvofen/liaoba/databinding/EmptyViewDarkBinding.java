/*
 * Wraps the root of empty_view_dark in a view binding that has no child fields; getRoot() returns
 * that root cast to ConstraintLayout. The inflate methods build the layout and hand it to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.starvoice.R;

/**
 * Binding for empty_view_dark: a ConstraintLayout root.
 */
public final class EmptyViewDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyViewDarkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.empty_view_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewDarkBinding bind(@NonNull View rootView) {
    // With no child lookups, an explicit null check is the only guard; it reports the missing
    // argument as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new EmptyViewDarkBinding((ConstraintLayout) rootView);
  }
}
