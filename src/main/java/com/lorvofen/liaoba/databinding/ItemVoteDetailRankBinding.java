/*
 * Holds direct references to the views of one row layout: a circular image, a plain image and
 * three text views under a ConstraintLayout root. Callers either go through inflate, which builds
 * the layout and passes its root to bind, or hand an already inflated row to bind. bind looks up
 * the five child views in a fixed order and creates the binding only when every one is found;
 * otherwise it throws, naming the first id that was missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and only bind calls it, so every public view field is non-null once
 * an instance exists.
 */
public final class ItemVoteDetailRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageUserAvatar;

  @NonNull
  public final ImageView imageVoteGift;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textVoteNumber;

  @NonNull
  public final TextView textVoteRank;

  /**
   * Stores the views exactly as bind found them; no lookups or checks happen here.
   */
  private ItemVoteDetailRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageUserAvatar, @NonNull ImageView imageVoteGift,
      @NonNull TextView textUserName, @NonNull TextView textVoteNumber,
      @NonNull TextView textVoteRank) {
    this.rootView = rootView;
    this.imageUserAvatar = imageUserAvatar;
    this.imageVoteGift = imageVoteGift;
    this.textUserName = textUserName;
    this.textVoteNumber = textVoteNumber;
    this.textVoteRank = textVoteRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params until some caller adds
    // it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params. Attaching here
    // would make inflate return the parent instead of the row, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_vote_detail_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteDetailRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break always leaves the id of the view that
      // failed.
      id = R.id.image_user_avatar;
      CircleImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.image_vote_gift;
      ImageView imageVoteGift = ViewBindings.findChildViewById(rootView, id);
      if (imageVoteGift == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_vote_number;
      TextView textVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVoteNumber == null) {
        break missingId;
      }

      id = R.id.text_vote_rank;
      TextView textVoteRank = ViewBindings.findChildViewById(rootView, id);
      if (textVoteRank == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemVoteDetailRankBinding((ConstraintLayout) rootView, imageUserAvatar,
          imageVoteGift, textUserName, textVoteNumber, textVoteRank);
    }
    // getResourceName returns the full package:type/name form, so the message reads like "Missing
    // required view with ID: <package>:id/image_user_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
