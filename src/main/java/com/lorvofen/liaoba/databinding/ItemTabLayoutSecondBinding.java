/*
 * Gives typed access to the item_tab_layout_second layout, whose root AnimationTextView is also
 * exposed as homeCustomTabText. inflate creates the view and always passes it to bind, which
 * checks for null and casts the root without searching children.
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

public final class ItemTabLayoutSecondBinding implements ViewBinding {
  @NonNull
  private final AnimationTextView rootView;

  @NonNull
  public final AnimationTextView homeCustomTabText;

  private ItemTabLayoutSecondBinding(@NonNull AnimationTextView rootView,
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
  public static ItemTabLayoutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView step that expects a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_layout_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutSecondBinding bind(@NonNull View rootView) {
    // A null root is rejected with NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single view is both root and tab text. A root that is not an AnimationTextView throws
    // ClassCastException.
    AnimationTextView homeCustomTabText = (AnimationTextView) rootView;

    return new ItemTabLayoutSecondBinding((AnimationTextView) rootView, homeCustomTabText);
  }
}
