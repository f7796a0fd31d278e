/*
 * Wraps the item_user_detail_tab layout, whose root is itself the single TextView, so rootView and
 * tabText refer to the same object. Both inflate methods inflate unattached, optionally add the
 * root to the parent, and hand it to bind. bind only checks for null and casts; there is no child
 * lookup.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemUserDetailTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabText;

  private ItemUserDetailTabBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the TextView itself rather than parent, which bind can
    // then cast.
    View root = inflater.inflate(R.layout.item_user_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailTabBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the tab text view; a non-TextView root throws
    // ClassCastException.
    TextView tabText = (TextView) rootView;

    return new ItemUserDetailTabBinding((TextView) rootView, tabText);
  }
}
