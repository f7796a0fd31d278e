/*
 * Binds item_ranking_list_cp, a layout rooted in a RelativeLayout, to typed fields for its eleven
 * child views. Both inflate overloads end in bind. bind looks up each id in a fixed order inside
 * the labelled block and throws for the first one it cannot find. When all are found, bind hands
 * the views to the private constructor. The resulting instance has only non-null, final fields,
 * and getRoot returns the cast layout root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingListCpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivNo;

  /**
   * bind casts the view at ll_ranking to FrameLayout, so the layout must declare a FrameLayout at
   * that id, or ClassCastException follows.
   */
  public final FrameLayout llRanking;

  public final TextView tvValue;

  public final CircleImageView userAvatar1;

  public final CircleImageView userAvatar2;

  public final ImageView userHeadwear1;

  public final ImageView userHeadwear2;

  public final TextView userName1;

  public final TextView userName2;

  public final ImageView vipMedal1;

  public final ImageView vipMedal2;

  private ItemRankingListCpBinding(RelativeLayout rootView, ImageView ivNo, FrameLayout llRanking,
      TextView tvValue, CircleImageView userAvatar1, CircleImageView userAvatar2,
      ImageView userHeadwear1, ImageView userHeadwear2, TextView userName1, TextView userName2,
      ImageView vipMedal1, ImageView vipMedal2) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.llRanking = llRanking;
    this.tvValue = tvValue;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userHeadwear1 = userHeadwear1;
    this.userHeadwear2 = userHeadwear2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.vipMedal1 = vipMedal1;
    this.vipMedal2 = vipMedal2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRankingListCpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankingListCpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the root to parent only on request. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_ranking_list_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankingListCpBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Every lookup is scoped to rootView. Ids such as tv_value and user_avatar1 also appear in
      // the cp2 and cp_of_my bindings without conflict, as long as each id occurs once within this
      // layout.
      id = R.id.iv_no;
      ImageView ivNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      FrameLayout llRanking = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The casts require CircleImageView at user_avatar1 and user_avatar2. A plain ImageView
      // there passes the null check but fails the cast.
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

      id = R.id.user_headwear1;
      ImageView userHeadwear1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadwear1 == null) {
        break missingId;
      }

      id = R.id.user_headwear2;
      ImageView userHeadwear2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadwear2 == null) {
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

      // rootView is cast only after all eleven children are found, so a root of the wrong type
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new ItemRankingListCpBinding((RelativeLayout) rootView, ivNo, llRanking, tvValue,
          userAvatar1, userAvatar2, userHeadwear1, userHeadwear2, userName1, userName2, vipMedal1,
          vipMedal2);
    }
    // Reached only through a break. If user_headwear2 were missing, the message would end in
    // ":id/user_headwear2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
