/*
 * Binds the item_ranking_list layout to typed fields, so callers reach its thirteen child views
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind resolves every child by id in a fixed order and builds the instance only when all of them
 * are present. Otherwise it throws, so a constructed binding never holds a null view. All fields
 * are final and are set once in the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

public final class ItemRankingListBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot. bind casts the
   * root it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException, and only after every child lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final ImageView avatarRanking;

  public final TextView crystalLevel;

  public final TextView grossValue;

  public final ImageView iconSvip;

  public final LinearLayout linearLayout3;

  public final LinearLayout llGross;

  public final LinearLayout llIdInfo;

  public final ImageView roomMedal;

  public final TextView roomUrlMedal;

  public final TextViewUserNo tvId;

  public final TextViewUserName tvNickname;

  public final TextView tvRanking;

  public final ImageView vipMedal;

  private ItemRankingListBinding(ConstraintLayout rootView, ImageView avatarRanking,
      TextView crystalLevel, TextView grossValue, ImageView iconSvip, LinearLayout linearLayout3,
      LinearLayout llGross, LinearLayout llIdInfo, ImageView roomMedal, TextView roomUrlMedal,
      TextViewUserNo tvId, TextViewUserName tvNickname, TextView tvRanking, ImageView vipMedal) {
    this.rootView = rootView;
    this.avatarRanking = avatarRanking;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.linearLayout3 = linearLayout3;
    this.llGross = llGross;
    this.llIdInfo = llIdInfo;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.vipMedal = vipMedal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and the
   * view is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  public static ItemRankingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and then adds the view separately. This way the parent still
    // supplies layout params, while bind receives the inflated item root rather than the parent
    // that LayoutInflater returns when it attaches. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated item_ranking_list layout. Both inflate overloads route through
   * here, and callers already holding such a root can call it directly.
   */
  public static ItemRankingListBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first break ends the whole block. If both
      // avatar_ranking and gross_value were absent, only avatar_ranking would be reported.
      id = R.id.avatar_ranking;
      ImageView avatarRanking = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRanking == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_gross;
      LinearLayout llGross = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGross == null) {
        break missingId;
      }

      id = R.id.ll_id_info;
      LinearLayout llIdInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdInfo == null) {
        break missingId;
      }

      id = R.id.room_medal;
      ImageView roomMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMedal == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      TextView roomUrlMedal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.tv_id;
      // The cast requires the view at tv_id to be a TextViewUserNo. A plain TextView with that id
      // passes the null check and then throws ClassCastException instead of the missing-view
      // error.
      TextViewUserNo tvId = (TextViewUserNo) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextViewUserName tvNickname = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      return new ItemRankingListBinding((ConstraintLayout) rootView, avatarRanking, crystalLevel,
          grossValue, iconSvip, linearLayout3, llGross, llIdInfo, roomMedal, roomUrlMedal, tvId,
          tvNickname, tvRanking, vipMedal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form, so a layout without crystal_level produces a message ending in
    // ":id/crystal_level".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees callers never get a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
