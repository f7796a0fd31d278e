/*
 * Wraps the foodie bet item layout under a ConstraintLayout root and exposes four children: the
 * bet and gold images, the gold text and a plain View. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then hands it to bind. bind checks the children in
 * declaration order and either builds the instance or throws naming the first id it could not
 * find.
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

public final class ItemChatRoomFoodieBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bet;

  @NonNull
  public final TextView betGold;

  @NonNull
  public final ImageView imgBetGold;

  @NonNull
  public final View vCenter;

  private ItemChatRoomFoodieBetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bet,
      @NonNull TextView betGold, @NonNull ImageView imgBetGold, @NonNull View vCenter) {
    this.rootView = rootView;
    this.bet = bet;
    this.betGold = betGold;
    this.imgBetGold = imgBetGold;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomFoodieBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomFoodieBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root itself; attaching afterwards keeps that root as
    // the view passed to bind.
    View root = inflater.inflate(R.layout.item_chat_room_foodie_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomFoodieBetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is bet, bet_gold, img_bet_gold, then vCenter. If both bet and bet_gold are absent,
    // the message names only bet, because the block exits at the first gap.
    missingId: {
      id = R.id.bet;
      ImageView bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.bet_gold;
      TextView betGold = ViewBindings.findChildViewById(rootView, id);
      if (betGold == null) {
        break missingId;
      }

      id = R.id.img_bet_gold;
      ImageView imgBetGold = ViewBindings.findChildViewById(rootView, id);
      if (imgBetGold == null) {
        break missingId;
      }

      // vCenter is typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemChatRoomFoodieBetBinding((ConstraintLayout) rootView, bet, betGold,
          imgBetGold, vCenter);
    }
    // Reached only through a break, with id holding the missing view's id, rendered here as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
