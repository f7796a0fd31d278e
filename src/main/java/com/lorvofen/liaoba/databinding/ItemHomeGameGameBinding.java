/*
 * Gives typed access to the views of the item_home_game_game layout so callers skip their own id
 * lookups. The inflate overloads build that view tree and hand it to bind. bind finds eleven child
 * views by id in a fixed order. It either returns one binding holding them with the root, or
 * throws naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the same view tree.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeGameGameBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind casts the view it is given to this class, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final CircleImageView image2;

  @NonNull
  public final CircleImageView image3;

  @NonNull
  public final TextView joinNow;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView playerTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ConstraintLayout rlRank;

  /**
   * Private, so instances come only from bind, after every view passed here was checked to be
   * non-null.
   */
  private ItemHomeGameGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTitle,
      @NonNull CircleImageView image1, @NonNull CircleImageView image2,
      @NonNull CircleImageView image3, @NonNull TextView joinNow, @NonNull ImageView more,
      @NonNull TextView playerTotal, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull ConstraintLayout rlRank) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.joinNow = joinNow;
    this.more = more;
    this.playerTotal = playerTotal;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlRank = rlRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // it while the adding happens below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_game_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class fails its cast with ClassCastException instead of reaching the
   * missing-view message.
   */
  @NonNull
  public static ItemHomeGameGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still set to the failed lookup. For example, a tree
    // without join_now exits here after four successful lookups, with id equal to R.id.join_now.
    missingId: {
      id = R.id.game_title;
      TextView gameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.image1;
      CircleImageView image1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      CircleImageView image2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CircleImageView image3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.join_now;
      TextView joinNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.player_total;
      TextView playerTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      ConstraintLayout rlRank = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so no field of the result is null.
      return new ItemHomeGameGameBinding((LinearLayout) rootView, gameTitle, image1, image2, image3,
          joinNow, more, playerTotal, recyclerView, rl1, rl2, rlRank);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
