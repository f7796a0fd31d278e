/*
 * Binds the item_search_history layout, whose root is itself a TextView. Both inflate overloads
 * create that view and pass it to bind, which makes no child lookups, so root and textSearch are
 * the same object.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  /**
   * getRoot and textSearch return this same instance.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSearch;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand; true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The explicit check names the parameter when a null slips past the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the search text.
    TextView textSearch = (TextView) rootView;

    // A root that is not a TextView fails at the first cast with ClassCastException.
    return new ItemSearchHistoryBinding((TextView) rootView, textSearch);
  }
}
