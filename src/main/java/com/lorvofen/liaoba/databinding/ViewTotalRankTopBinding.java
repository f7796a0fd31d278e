/*
 * Binds the view_total_rank_top layout to typed fields with plain view binding. inflate builds the
 * view tree, bind finds each named child once, and the private constructor stores those
 * references. Callers then read the public fields directly, and getRoot returns the top
 * ConstraintLayout. Nothing changes after construction, and each instance belongs to the one view
 * tree it was bound from. If a layout edit removes or renames an id, the failure shows up when
 * bind runs, not later as a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

public final class ViewTotalRankTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextViewUserName name;

  @NonNull
  public final AppCompatTextView roomUrlMedal;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final LinearLayout viewRoomMedal;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters follow the field order. Several share a type (six ImageViews, two TextViews), so
   * passing two of them in swapped order would still compile and wire the wrong views.
   */
  private ViewTotalRankTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarHeadwear, @NonNull TextView crystalLevel,
      @NonNull TextView grossValue, @NonNull ImageView iconSvip, @NonNull TextViewUserName name,
      @NonNull AppCompatTextView roomUrlMedal, @NonNull ImageView topBg,
      @NonNull TextViewUserNo tvId, @NonNull LinearLayout viewRoomMedal,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.name = name;
    this.roomUrlMedal = roomUrlMedal;
    this.topBg = topBg;
    this.tvId = tvId;
    this.viewRoomMedal = viewRoomMedal;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalRankTopBinding inflate(LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not resolved against any
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalRankTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. This way bind gets the
    // layout's own root, not the parent that LayoutInflater returns when attaching. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_total_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalRankTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failing resource
    // id, which skips the constructor. Reaching the return means all eleven children were found
    // among the descendants of rootView.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewUserName name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      AppCompatTextView roomUrlMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.view_room_medal;
      LinearLayout viewRoomMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomMedal == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // The cast requires that the view given to bind is the layout's ConstraintLayout root. A
      // root of any other type throws ClassCastException here, even after every child was found.
      return new ViewTotalRankTopBinding((ConstraintLayout) rootView, avatar, avatarHeadwear,
          crystalLevel, grossValue, iconSvip, name, roomUrlMedal, topBg, tvId, viewRoomMedal,
          vipMedal);
    }
    // Example: if top_bg is missing, the loop breaks with id equal to R.id.top_bg. getResourceName
    // then returns a package-qualified name of the form package:id/top_bg, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
