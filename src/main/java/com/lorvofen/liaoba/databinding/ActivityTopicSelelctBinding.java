/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child fields and
 * getRoot is the only view it exposes. bind performs no lookups: it rejects a null view and casts
 * the given one. Both inflate overloads funnel into it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ActivityTopicSelelctBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ActivityTopicSelelctBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSelelctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_selelct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSelelctBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this null check and the cast below are
    // the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTopicSelelctBinding((RecyclerView) rootView);
  }
}
