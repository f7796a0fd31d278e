/*
 * Binds a ConstraintLayout broadcast item holding an RImageView background, a RecyclerView and a
 * title TextView. Either inflate overload inflates the layout and calls bind, which finds
 * bg_broadcast, broadcast_recycler and item_title in that order. A binding is returned only when
 * all three exist. Otherwise the first absent id is named in a NullPointerException.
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
import com.ruffian.library.widget.RImageView;

public final class ItemDiscoverBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView bgBroadcast;

  @NonNull
  public final RecyclerView broadcastRecycler;

  @NonNull
  public final TextView itemTitle;

  private ItemDiscoverBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView bgBroadcast, @NonNull RecyclerView broadcastRecycler,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bgBroadcast = bgBroadcast;
    this.broadcastRecycler = broadcastRecycler;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. The add happens below only when attachToParent is true, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_discover_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBroadcastBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.bg_broadcast;
      RImageView bgBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (bgBroadcast == null) {
        break missingId;
      }

      id = R.id.broadcast_recycler;
      RecyclerView broadcastRecycler = ViewBindings.findChildViewById(rootView, id);
      if (broadcastRecycler == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, the type getRoot declares.
      return new ItemDiscoverBroadcastBinding((ConstraintLayout) rootView, bgBroadcast,
          broadcastRecycler, itemTitle);
    }
    // If bg_broadcast is missing, nothing else is looked up, and the message names bg_broadcast
    // even when the other two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
