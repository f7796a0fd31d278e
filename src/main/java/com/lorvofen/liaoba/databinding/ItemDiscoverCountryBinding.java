/*
 * Gives typed access to the three child views of the item_discover_country layout: a title text, a
 * "more" text and a RecyclerView under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id and stops at the first one it cannot find. It then throws
 * with that id's resource name, so a binding that is returned always holds all three views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemDiscoverCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTitle;

  private ItemDiscoverCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMore, @NonNull RecyclerView itemRecycler,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemMore = itemMore;
    this.itemRecycler = itemRecycler;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent, while this method decides on its own whether to add it. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_discover_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCountryBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.item_more;
      TextView itemMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException.
      return new ItemDiscoverCountryBinding((ConstraintLayout) rootView, itemMore, itemRecycler,
          itemTitle);
    }
    // Example: if item_recycler is absent, id still holds R.id.item_recycler at the break, so the
    // message names that resource and not item_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
