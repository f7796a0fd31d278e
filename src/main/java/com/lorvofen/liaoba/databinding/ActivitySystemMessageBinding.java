/*
 * Binds the system-message layout, whose root is a ProgressLinearLayout holding a RecyclerView.
 * inflate creates the tree and calls bind. bind reuses the root as the progressActivity field,
 * looks up only the recycler, and throws if the recycler is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  /**
   * Same instance as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  private ActivitySystemMessageBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately when requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // The root view itself is the progress layout
    ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;

    // Holds the id last tried so that the error can name it; with a single lookup it can only be
    // the recycler.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; a root of another type would already have
      // failed at the first cast.
      return new ActivitySystemMessageBinding((ProgressLinearLayout) rootView, progressActivity,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
