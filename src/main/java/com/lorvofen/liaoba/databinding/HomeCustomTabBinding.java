/*
 * Binds the home_custom_tab layout, which consists of a single TextView acting as its own root.
 * bind rejects a null view and otherwise returns an instance in which homeCustomTabText and
 * rootView are the same TextView.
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

public final class HomeCustomTabBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView homeCustomTabText;

  private HomeCustomTabBinding(@NonNull TextView rootView, @NonNull TextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the TextView itself; with attachToParent true, parent.addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabBinding bind(@NonNull View rootView) {
    // Fails early with message "rootView" instead of letting the cast below pass a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field aliases the root, so changing it changes the root view; a non-TextView root
    // throws ClassCastException.
    TextView homeCustomTabText = (TextView) rootView;

    return new HomeCustomTabBinding((TextView) rootView, homeCustomTabText);
  }
}
