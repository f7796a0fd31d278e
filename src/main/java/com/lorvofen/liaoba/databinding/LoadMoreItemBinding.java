/*
 * Wraps the load-more item layout, whose root is a LinearLayout holding one required TextView
 * exposed as footHint. The inflate overloads build the view tree and delegate to bind, which looks
 * the child up by ID and throws if it is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footHint;

  private LoadMoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView footHint) {
    this.rootView = rootView;
    this.footHint = footHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.footHint;
      TextView footHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new LoadMoreItemBinding((LinearLayout) rootView, footHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
