/*
 * Binds item_ranking_list_cp_of_my, a layout rooted in a RelativeLayout, to typed fields for its
 * eight child views. A caller inflates through either inflate overload or passes an existing root
 * to bind. bind resolves every id in order and throws for the first missing view. Otherwise it
 * constructs an instance whose final fields are all non-null, with the layout root exposed through
 * getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingListCpOfMyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView delCp;

  public final RelativeLayout rlRank;

  public final TextView tvRanking;

  public final TextView tvValue;

  public final CircleImageView userAvatar1;

  public final CircleImageView userAvatar2;

  public final TextView userName1;

  public final TextView userName2;

  private ItemRankingListCpOfMyBinding(RelativeLayout rootView, TextView delCp,
      RelativeLayout rlRank, TextView tvRanking, TextView tvValue, CircleImageView userAvatar1,
      CircleImageView userAvatar2, TextView userName1, TextView userName2) {
    this.rootView = rootView;
    this.delCp = delCp;
    this.rlRank = rlRank;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRankingListCpOfMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankingListCpOfMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then adds the root to parent when asked. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_list_cp_of_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankingListCpOfMyBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // del_cp is looked up first, so if it and any later view are both absent, the exception
      // names del_cp.
      id = R.id.del_cp;
      TextView delCp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delCp == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The casts require CircleImageView instances at these ids. Any other ImageView type throws
      // ClassCastException after passing the null check.
      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextView userName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextView userName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups succeed, so a wrong root
      // type is reported as ClassCastException, not as a missing view.
      return new ItemRankingListCpOfMyBinding((RelativeLayout) rootView, delCp, rlRank, tvRanking,
          tvValue, userAvatar1, userAvatar2, userName1, userName2);
    }
    // Only reached through a break. With user_name2 absent, the message ends in ":id/user_name2",
    // because id was set to that value before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
