/*
 * Gives typed access to the item_task_sign_normal layout: a CardView root with two ImageViews and
 * a TextView. inflate builds the card and calls bind, which finds each child by id in turn. bind
 * throws NullPointerException naming the first absent id, so a returned binding never holds a null
 * field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemTaskSignNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkedIn;

  @NonNull
  public final TextView dayPosition;

  @NonNull
  public final ImageView reward;

  /**
   * Private, so every instance passes through bind and its checks for null.
   */
  private ItemTaskSignNormalBinding(@NonNull CardView rootView, @NonNull ImageView checkedIn,
      @NonNull TextView dayPosition, @NonNull ImageView reward) {
    this.rootView = rootView;
    this.checkedIn = checkedIn;
    this.dayPosition = dayPosition;
    this.reward = reward;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the card is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_sign_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignNormalBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // checked_in is looked up first, so it is the id reported when it and any later child are
      // both absent.
      id = R.id.checked_in;
      ImageView checkedIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedIn == null) {
        break missingId;
      }

      id = R.id.day_position;
      TextView dayPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayPosition == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // checkedIn and reward are both ImageViews. Swapping them here would compile but bind each
      // field to the other view. The root must be a CardView.
      return new ItemTaskSignNormalBinding((CardView) rootView, checkedIn, dayPosition, reward);
    }
    // id holds the failed lookup. For example, a missing reward yields a message ending in the
    // full resource name of R.id.reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
