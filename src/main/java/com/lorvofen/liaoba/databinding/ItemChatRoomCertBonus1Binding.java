/*
 * Binds the item_chat_room_cert_bonus1 layout, whose root is a LinearLayout, to two text views,
 * tv_reward and tv_week_flow. The inflate overloads inflate the layout and delegate to bind. bind
 * finds the two views in that order and throws for the first missing one; otherwise it returns a
 * binding whose getRoot is the LinearLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomCertBonus1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvWeekFlow;

  private ItemChatRoomCertBonus1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvReward,
      @NonNull TextView tvWeekFlow) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.tvWeekFlow = tvWeekFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomCertBonus1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are ignored until the caller adds
    // the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomCertBonus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root matching LayoutParams while inflate
    // still returns the root itself; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_room_cert_bonus1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomCertBonus1Binding bind(@NonNull View rootView) {
    int id;
    // Worked case: with tv_reward present and tv_week_flow absent, the second check breaks with id
    // set to R.id.tv_week_flow, and that name appears in the message.
    missingId: {
      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_week_flow;
      TextView tvWeekFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFlow == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both lookups, and throws ClassCastException for any
      // other root type.
      return new ItemChatRoomCertBonus1Binding((LinearLayout) rootView, tvReward, tvWeekFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding: callers either get both views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
