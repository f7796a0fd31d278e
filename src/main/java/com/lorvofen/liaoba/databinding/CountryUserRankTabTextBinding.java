/*
 * Binds the country_user_rank_tab_text layout, whose root is a single TextView, and exposes that
 * view both through getRoot and as homeCustomTabText.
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

public final class CountryUserRankTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView. There is no separate child to look up.
   */
  @NonNull
  public final TextView homeCustomTabText;

  private CountryUserRankTabTextBinding(@NonNull TextView rootView,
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
  public static CountryUserRankTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryUserRankTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_user_rank_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryUserRankTabTextBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the casts below would pass null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so this field can never be missing. It can only
    // be of the wrong class, which throws ClassCastException.
    TextView homeCustomTabText = (TextView) rootView;

    return new CountryUserRankTabTextBinding((TextView) rootView, homeCustomTabText);
  }
}
