/*
 * Wraps the footer_post_create layout, whose root LinearLayout has no bound children. The binding
 * holds just that root: inflate builds the tree, bind wraps it, and getRoot returns it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class FooterPostCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterPostCreateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Attaching then relies
    // on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostCreateBinding bind(@NonNull View rootView) {
    // An explicit check, because with no child lookups nothing else here would fail on null. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FooterPostCreateBinding((LinearLayout) rootView);
  }
}
