/*
 * Gives typed access to the item_tab_layout_main layout: a single AnimationTextView that serves as
 * both root and homeCustomTabText. Each inflate path ends in bind, which performs a null check and
 * a cast but no lookup of children by id.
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

public final class ItemTabLayoutMainBinding implements ViewBinding {
  @NonNull
  private final AnimationTextView rootView;

  @NonNull
  public final AnimationTextView homeCustomTabText;

  private ItemTabLayoutMainBinding(@NonNull AnimationTextView rootView,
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
  public static ItemTabLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a free-standing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added afterwards with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tab_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutMainBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView instead of failing later on a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and homeCustomTabText become the same object. A root of another type fails here
    // with ClassCastException.
    AnimationTextView homeCustomTabText = (AnimationTextView) rootView;

    return new ItemTabLayoutMainBinding((AnimationTextView) rootView, homeCustomTabText);
  }
}
