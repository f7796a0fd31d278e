/*
 * Wraps the root LinearLayout of the party moment empty hint layout, which exposes no child views;
 * inflate builds the tree and bind only checks and casts the root.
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

public final class ViewPartyMomentEmptyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPartyMomentEmptyHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyMomentEmptyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyMomentEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent when asked; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.view_party_moment_empty_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyMomentEmptyHintBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPartyMomentEmptyHintBinding((LinearLayout) rootView);
  }
}
