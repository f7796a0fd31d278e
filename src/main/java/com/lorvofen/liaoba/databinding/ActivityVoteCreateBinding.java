/*
 * Binds the activity_vote_create layout, giving typed access to its button, two images,
 * RecyclerView, container and two TextLay views. Both inflate overloads pass the inflated view to
 * bind, which finds each child by id in a fixed order and casts the root to RelativeLayout only
 * after every child is found. The first missing id aborts the search with a NullPointerException
 * naming that resource, so a returned binding always has every field set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public final class ActivityVoteCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVoteCreate;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final ImageView imageVoteGift;

  @NonNull
  public final RecyclerView recyclerVote;

  @NonNull
  public final RelativeLayout rlVoteGift;

  @NonNull
  public final TextLay textLayVoteDuration;

  @NonNull
  public final TextLay textLayVoteNumber;

  /**
   * Private and called only by bind with non-null views; the two ImageView and the two TextLay
   * parameters sit side by side, so the order of bind's return call must match this one.
   */
  private ActivityVoteCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVoteCreate, @NonNull ImageView imageArrowRight,
      @NonNull ImageView imageVoteGift, @NonNull RecyclerView recyclerVote,
      @NonNull RelativeLayout rlVoteGift, @NonNull TextLay textLayVoteDuration,
      @NonNull TextLay textLayVoteNumber) {
    this.rootView = rootView;
    this.btnVoteCreate = btnVoteCreate;
    this.imageArrowRight = imageArrowRight;
    this.imageVoteGift = imageVoteGift;
    this.recyclerVote = recyclerVote;
    this.rlVoteGift = rlVoteGift;
    this.textLayVoteDuration = textLayVoteDuration;
    this.textLayVoteNumber = textLayVoteNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to resolve layout params; attachment waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_vote_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; with
      // image_vote_gift and recycler_vote both absent, the error names image_vote_gift.
      id = R.id.btn_vote_create;
      Button btnVoteCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVoteCreate == null) {
        break missingId;
      }

      id = R.id.image_arrow_right;
      ImageView imageArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.image_vote_gift;
      ImageView imageVoteGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageVoteGift == null) {
        break missingId;
      }

      id = R.id.recycler_vote;
      RecyclerView recyclerVote = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVote == null) {
        break missingId;
      }

      id = R.id.rl_vote_gift;
      RelativeLayout rlVoteGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoteGift == null) {
        break missingId;
      }

      id = R.id.textLay_vote_duration;
      // A view under this id that is not a TextLay fails with ClassCastException here rather than
      // with the missing-view error.
      TextLay textLayVoteDuration = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (textLayVoteDuration == null) {
        break missingId;
      }

      id = R.id.textLay_vote_number;
      TextLay textLayVoteNumber = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (textLayVoteNumber == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is only detected once all
      // seven children exist.
      return new ActivityVoteCreateBinding((RelativeLayout) rootView, btnVoteCreate,
          imageArrowRight, imageVoteGift, recyclerVote, rlVoteGift, textLayVoteDuration,
          textLayVoteNumber);
    }
    // id holds the id assigned just before the failed lookup, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
