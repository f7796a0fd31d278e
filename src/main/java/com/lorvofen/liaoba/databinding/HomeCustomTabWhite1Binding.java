/*
 * Binds the home_custom_tab_white_1 layout, a lone TextView that is also the root. inflate creates
 * it and calls bind, which checks for null and stores the one view under both rootView and
 * homeCustomTabText.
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

public final class HomeCustomTabWhite1Binding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView homeCustomTabText;

  private HomeCustomTabWhite1Binding(@NonNull TextView rootView,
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
  public static HomeCustomTabWhite1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabWhite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_tab_white_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabWhite1Binding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the layout's root is not a
    // TextView.
    TextView homeCustomTabText = (TextView) rootView;

    return new HomeCustomTabWhite1Binding((TextView) rootView, homeCustomTabText);
  }
}
