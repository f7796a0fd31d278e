/*
 * Wraps the foodie record row: a RelativeLayout root holding a reward image, two LinearLayouts,
 * gold and time texts, and a plain View. inflate creates the tree unattached, adds it to the
 * parent when asked, and passes the root to bind. bind locates the six children in declaration
 * order and throws on the first one missing, so a returned instance has all six references
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomFoodieRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llBet;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private ItemChatRoomFoodieRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReward, @NonNull LinearLayout llBet, @NonNull LinearLayout llItem,
      @NonNull TextView tvGold, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.llBet = llBet;
    this.llItem = llItem;
    this.tvGold = tvGold;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomFoodieRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomFoodieRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, not the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_chat_room_foodie_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomFoodieRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup writes its id first, so the labeled break carries the failing id to the message
    // below.
    missingId: {
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.llBet;
      LinearLayout llBet = ViewBindings.findChildViewById(rootView, id);
      if (llBet == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // vLine is typed as plain View, so any view class with this id satisfies the check.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout for this cast to succeed.
      return new ItemChatRoomFoodieRecordBinding((RelativeLayout) rootView, ivReward, llBet, llItem,
          tvGold, tvTime, vLine);
    }
    // Reached only when a lookup returned null. For example, a layout lacking tvTime produces a
    // message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
