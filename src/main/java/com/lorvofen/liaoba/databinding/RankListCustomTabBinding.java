/*
 * Wraps the rank_list_custom_tab layout, whose root is a single TextView, and exposes that view
 * both as the root and as homeCustomTabText. Both inflate overloads end in bind, whose only check
 * is that the view is not null.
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

public final class RankListCustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the one TextView for both fields.
   */
  @NonNull
  public final TextView homeCustomTabText;

  private RankListCustomTabBinding(@NonNull TextView rootView,
      @NonNull TextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_list_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListCustomTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView homeCustomTabText = (TextView) rootView;

    return new RankListCustomTabBinding((TextView) rootView, homeCustomTabText);
  }
}
