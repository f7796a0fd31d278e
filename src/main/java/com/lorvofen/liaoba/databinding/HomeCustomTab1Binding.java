/*
 * Binds the home_custom_tab_1 layout, whose root is itself an AnimationTextView, so there are no
 * children to look up. bind checks the root for null and stores the same object as both rootView
 * and homeCustomTabText.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.AnimationTextView;
import com.lorvofen.starvoice.R;

public final class HomeCustomTab1Binding implements ViewBinding {
  @NonNull private final AnimationTextView rootView;

  @NonNull public final AnimationTextView homeCustomTabText;

  private HomeCustomTab1Binding(@NonNull AnimationTextView rootView,
      @NonNull AnimationTextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public AnimationTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is added to parent only when attachToParent is true, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.home_custom_tab_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTab1Binding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the null root is the only case checked; it throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the field is the root itself, and a root of another type throws
    // ClassCastException here.
    AnimationTextView homeCustomTabText = (AnimationTextView) rootView;

    return new HomeCustomTab1Binding((AnimationTextView) rootView, homeCustomTabText);
  }
}
