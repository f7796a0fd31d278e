/*
 * Gives typed access to the title text, the "more" text and the RecyclerView of the
 * item_discover_hot_game layout under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind searches for each view by id in a fixed order and quits at the first one that is missing.
 * On a miss it throws with that id's resource name, so a binding that is returned always has all
 * three views set.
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

public final class ItemDiscoverHotGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTitle;

  private ItemDiscoverHotGameBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDiscoverHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is added to it by hand
    // below. That is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_hot_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverHotGameBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.item_more;
      // findChildViewById searches the root's children, so an id that sits only on the root itself
      // is not found this way.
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

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException even when
      // every child is present.
      return new ItemDiscoverHotGameBinding((ConstraintLayout) rootView, itemMore, itemRecycler,
          itemTitle);
    }
    // Example: if item_more and item_recycler are found but item_title is not, id equals
    // R.id.item_title here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
