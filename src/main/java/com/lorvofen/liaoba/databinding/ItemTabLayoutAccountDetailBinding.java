/*
 * Gives typed access to the item_tab_layout_account_detail layout, whose root is a single
 * AnimationTextView exposed as homeCustomTabText, so both fields hold the same object. inflate
 * creates the view and hands it to bind, which only checks for null and casts the root.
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

public final class ItemTabLayoutAccountDetailBinding implements ViewBinding {
  @NonNull
  private final AnimationTextView rootView;

  @NonNull
  public final AnimationTextView homeCustomTabText;

  private ItemTabLayoutAccountDetailBinding(@NonNull AnimationTextView rootView,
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
  public static ItemTabLayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. The addView below does the attaching and depends on
    // parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_layout_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutAccountDetailBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, throwing NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the bound text view. If the layout root is not an AnimationTextView,
    // this cast throws ClassCastException.
    AnimationTextView homeCustomTabText = (AnimationTextView) rootView;

    return new ItemTabLayoutAccountDetailBinding((AnimationTextView) rootView, homeCustomTabText);
  }
}
