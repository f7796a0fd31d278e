/*
 * Wraps the transfer analytic layout, whose root view is itself the progress layout, along with
 * the list inside it. Inflation always goes through bind, which checks that the list exists and
 * throws with its resource name if it does not. Because the root is reused, rootView and
 * progressView refer to the same object.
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

public final class FragmentTransferAnalyticBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentTransferAnalyticBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    // Returns the inflated root, the same instance as progressView.
    return rootView;
  }

  @NonNull
  public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view gets layout params from parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_transfer_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAnalyticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here, because the root is cast directly; a root of another type throws
      // ClassCastException, not the missing-view error.
      ProgressLinearLayout progressView = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        // Breaks out of the labeled block to the throw below, with id still holding R.id.recycler.
        break missingId;
      }

      return new FragmentTransferAnalyticBinding((ProgressLinearLayout) rootView, progressView,
          recycler);
    }
    // Turns the numeric id back into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
