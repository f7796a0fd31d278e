/*
 * Gives typed access to the title text, the "more" text and the RecyclerView of the
 * item_discover_room layout, which has a ConstraintLayout root. Both inflate overloads end in
 * bind. bind searches for the children by id in a fixed order and throws with the resource name of
 * the first one that is missing. Callers therefore either get all three views or an exception.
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

public final class ItemDiscoverRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTitle;

  private ItemDiscoverRoomBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDiscoverRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // and attaching is left to the addView call. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_discover_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverRoomBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.item_more;
      // The lookup covers only the root's children; a view that is not of class TextView under
      // this id fails the cast.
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

      // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ItemDiscoverRoomBinding((ConstraintLayout) rootView, itemMore, itemRecycler,
          itemTitle);
    }
    // Example: if item_more is missing, id is still R.id.item_more and the other two ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
