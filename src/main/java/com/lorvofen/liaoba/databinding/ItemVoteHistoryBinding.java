/*
 * Gives typed access to a three-view row: one image and two text views inside a ConstraintLayout
 * root. inflate builds the layout and hands the root to bind. bind resolves the views one by one
 * and throws as soon as any is absent, so a returned binding always holds all three.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Only bind creates instances, so the three public view fields are never null.
 */
public final class ItemVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVoteGift;

  @NonNull
  public final TextView textVoteName;

  @NonNull
  public final TextView textVoteTime;

  private ItemVoteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVoteGift, @NonNull TextView textVoteName,
      @NonNull TextView textVoteTime) {
    this.rootView = rootView;
    this.imageVoteGift = imageVoteGift;
    this.textVoteName = textVoteName;
    this.textVoteTime = textVoteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the row itself and not the parent;
    // attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.item_vote_history, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing the error names
      // image_vote_gift before text_vote_name, and text_vote_name before text_vote_time.
      id = R.id.image_vote_gift;
      ImageView imageVoteGift = ViewBindings.findChildViewById(rootView, id);
      if (imageVoteGift == null) {
        break missingId;
      }

      id = R.id.text_vote_name;
      TextView textVoteName = ViewBindings.findChildViewById(rootView, id);
      if (textVoteName == null) {
        break missingId;
      }

      id = R.id.text_vote_time;
      TextView textVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (textVoteTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemVoteHistoryBinding((ConstraintLayout) rootView, imageVoteGift, textVoteName,
          textVoteTime);
    }
    // Reached only through a break, with id still holding the resource id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
