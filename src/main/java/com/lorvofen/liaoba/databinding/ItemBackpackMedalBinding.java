/*
 * Wraps an item layout whose root view is itself a CustomMedalView, so the binding has no children
 * to look up. inflate builds the view and passes it to bind, which checks for null and casts;
 * rootView and medal then refer to the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.lorvofen.starvoice.R;

public final class ItemBackpackMedalBinding implements ViewBinding {
  @NonNull
  private final CustomMedalView rootView;

  @NonNull
  public final CustomMedalView medal;

  private ItemBackpackMedalBinding(@NonNull CustomMedalView rootView,
      @NonNull CustomMedalView medal) {
    this.rootView = rootView;
    this.medal = medal;
  }

  @Override
  @NonNull
  public CustomMedalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_backpack_medal, parent, false);
    // The view is inflated without attaching so it takes layout params from parent; it is added
    // only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackMedalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the medal itself, so no child lookup is needed; a root of another type fails
    // this cast with ClassCastException.
    CustomMedalView medal = (CustomMedalView) rootView;

    return new ItemBackpackMedalBinding((CustomMedalView) rootView, medal);
  }
}
