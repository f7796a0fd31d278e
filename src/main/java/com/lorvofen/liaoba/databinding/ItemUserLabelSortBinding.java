/*
 * Wraps the item_user_label_sort layout, a lone TextView that is both the root and labelName, so
 * the two fields always hold the same object. Both inflate methods inflate the layout unattached,
 * add it to parent on request, and call bind. bind does a null check and a cast, with no search
 * for child views.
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

public final class ItemUserLabelSortBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelName;

  private ItemUserLabelSortBinding(@NonNull TextView rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView root rather than parent, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.item_user_label_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelSortBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView instead of later when the binding is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly because the layout has no children; any other view type throws
    // ClassCastException.
    TextView labelName = (TextView) rootView;

    return new ItemUserLabelSortBinding((TextView) rootView, labelName);
  }
}
