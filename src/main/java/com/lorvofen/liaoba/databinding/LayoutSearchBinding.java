/*
 * Binds the search bar layout, whose root is a StatusBarHeightView, to three child views: a clear
 * ImageView, an AppCompatEditText and a cancel TextView. Both inflate methods end in bind, which
 * finds each child by id and throws at the first one that is missing, so a returned binding never
 * has a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.starvoice.R;

public final class LayoutSearchBinding implements ViewBinding {
  /**
   * Typed as StatusBarHeightView because bind casts the root it is given to that class; a root of
   * any other class throws a ClassCastException.
   */
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final TextView searchCancel;

  private LayoutSearchBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView clear,
      @NonNull AppCompatEditText editSearch, @NonNull TextView searchCancel) {
    this.rootView = rootView;
    this.clear = clear;
    this.editSearch = editSearch;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes from the XML do not become layout params
   * until the view is added somewhere.
   */
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching, so the explicit addView below is the only
    // attach; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id holds the id searched most recently. For example, if clear is found but edit_search is
    // not, the message names edit_search and search_cancel is never looked up.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      return new LayoutSearchBinding((StatusBarHeightView) rootView, clear, editSearch, searchCancel);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
