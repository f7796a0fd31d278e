/*
 * Wraps the foodie ranking row: a RelativeLayout root with an avatar, a rank frame with an image
 * and a text, a gold LinearLayout with its text, and a nickname text. Both inflate overloads
 * create the tree and route it through bind. bind is the only place instances are built; it checks
 * all seven children in declaration order. The first missing child ends the search with a
 * NullPointerException naming its id, so a returned instance has all seven views non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomFoodieRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  private ItemChatRoomFoodieRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout flRank, @NonNull ImageView ivRank,
      @NonNull LinearLayout llGold, @NonNull TextView tvGold, @NonNull TextView tvNickName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flRank = flRank;
    this.ivRank = ivRank;
    this.llGold = llGold;
    this.tvGold = tvGold;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomFoodieRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomFoodieRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row's own root, which bind needs. The parent, if
    // given, still supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_chat_room_foodie_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomFoodieRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run civAvatar, flRank, ivRank, llGold, tvGold, tvNickName, tvRank. For example, if
    // tvGold is absent, the first four succeed, tvNickName and tvRank are never searched, and the
    // message names tvGold.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.flRank;
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // llGold and tvGold are looked up separately, so each must carry its own id in the layout.
      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ItemChatRoomFoodieRankingBinding((RelativeLayout) rootView, civAvatar, flRank,
          ivRank, llGold, tvGold, tvNickName, tvRank);
    }
    // id still holds the value set just before the failed lookup. getResourceName renders it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
