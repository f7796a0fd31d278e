/*
 * Wraps the item_user_label_sort_title layout, whose only view is a TextView acting as both the
 * root and labelName. Both inflate methods inflate without attaching, add the result to parent
 * when attachToParent is true, and pass it to bind. bind checks for null and casts; it performs no
 * id lookups.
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

public final class ItemUserLabelSortTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelName;

  private ItemUserLabelSortTitleBinding(@NonNull TextView rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated TextView itself; attaching afterwards needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_user_label_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelSortTitleBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because labelName is the root; a root that is not a TextView throws
    // ClassCastException.
    TextView labelName = (TextView) rootView;

    return new ItemUserLabelSortTitleBinding((TextView) rootView, labelName);
  }
}
