/*
 * Binds the home_custom_tab_white layout, whose only view is a TextView used as its root. bind
 * validates that the view is not null and returns an instance whose rootView and homeCustomTabText
 * both refer to that TextView.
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

public final class HomeCustomTabWhiteBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView homeCustomTabText;

  private HomeCustomTabWhiteBinding(@NonNull TextView rootView,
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
  public static HomeCustomTabWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the new TextView; it is added to parent only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_tab_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabWhiteBinding bind(@NonNull View rootView) {
    // Null is the only failure checked, reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the text field instead of searching; any root type other than TextView
    // makes this cast throw.
    TextView homeCustomTabText = (TextView) rootView;

    return new HomeCustomTabWhiteBinding((TextView) rootView, homeCustomTabText);
  }
}
