/*
 * Binds the item_ranking_list_cp2 layout, whose root is a RelativeLayout, to typed fields for its
 * child views. Both inflate overloads end in bind, which looks up each child by id and stops at
 * the first missing one with an exception. When all are found, bind passes every view to the
 * private constructor. The root reaches the instance twice: as the private rootView_ returned by
 * getRoot, and as the public rootView field. Both hold the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingListCp2Binding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView already uses the plain name.
   * bind fills both with the same cast root.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout rlRank;

  /**
   * A public alias of the root. bind passes rootView1, which is the same object as getRoot(), so
   * writing through either reference affects one view.
   */
  public final RelativeLayout rootView;

  public final TextView tvEmpty;

  public final TextView tvRanking;

  public final TextView tvValue;

  public final CircleImageView userAvatar1;

  public final CircleImageView userAvatar2;

  public final TextView userName1;

  public final TextView userName2;

  public final ImageView vipMedal1;

  public final ImageView vipMedal2;

  private ItemRankingListCp2Binding(RelativeLayout rootView_, RelativeLayout rlRank,
      RelativeLayout rootView, TextView tvEmpty, TextView tvRanking, TextView tvValue,
      CircleImageView userAvatar1, CircleImageView userAvatar2, TextView userName1,
      TextView userName2, ImageView vipMedal1, ImageView vipMedal2) {
    this.rootView_ = rootView_;
    this.rlRank = rlRank;
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.vipMedal1 = vipMedal1;
    this.vipMedal2 = vipMedal2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ItemRankingListCp2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankingListCp2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the root itself, so bind always receives the item root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_list_cp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankingListCp2Binding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_rank;
      RelativeLayout rlRank = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout therefore
      // fails with ClassCastException only once rl_rank has been found. If rl_rank is missing, the
      // missing-view exception is thrown first.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // The cast requires user_avatar1 and user_avatar2 to be CircleImageView instances. A plain
      // ImageView with that id throws ClassCastException rather than the missing-view error.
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

      id = R.id.vip_medal1;
      ImageView vipMedal1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal1 == null) {
        break missingId;
      }

      id = R.id.vip_medal2;
      ImageView vipMedal2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal2 == null) {
        break missingId;
      }

      // The first and third arguments are the same root: once cast directly here, and once as
      // rootView1 from the earlier cast.
      return new ItemRankingListCp2Binding((RelativeLayout) rootView, rlRank, rootView1, tvEmpty,
          tvRanking, tvValue, userAvatar1, userAvatar2, userName1, userName2, vipMedal1, vipMedal2);
    }
    // Only reached through a break. If tv_value were absent, the message would end in
    // ":id/tv_value", because id was set to it just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
