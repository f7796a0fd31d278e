/*
 * Holds the views of the charm calculation room detail dialog layout: end and share buttons, gold,
 * people and time text, close and rule icons, a title, and two mirrored groups of six views for
 * the top charm and top wealth entries, each with an image, a circular avatar, a header image, and
 * name, tip and value text. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent, and the inflate overloads inflate without
 * attaching before calling bind. clView is not looked up but is the root itself, so it and getRoot
 * return the same view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCharmCalculationRoomDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView calculationGold;

  @NonNull
  public final TextView calculationPeople;

  @NonNull
  public final TextView calculationTime;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconRule;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCharm;

  @NonNull
  public final CircleImageView topCharmAvatar;

  @NonNull
  public final ImageView topCharmHeader;

  @NonNull
  public final TextView topCharmName;

  @NonNull
  public final TextView topCharmTopTip;

  @NonNull
  public final TextView topCharmValue;

  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final ImageView topWealth;

  @NonNull
  public final CircleImageView topWealthAvatar;

  @NonNull
  public final ImageView topWealthHeader;

  @NonNull
  public final TextView topWealthName;

  @NonNull
  public final TextView topWealthTopTip;

  @NonNull
  public final TextView topWealthValue;

  /**
   * Only bind calls this, after it has found every view, so each field is non-null from the start.
   */
  private ViewCharmCalculationRoomDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnd, @NonNull Button btnShare, @NonNull TextView calculationGold,
      @NonNull TextView calculationPeople, @NonNull TextView calculationTime,
      @NonNull ConstraintLayout clView, @NonNull ImageView iconClose, @NonNull ImageView iconRule,
      @NonNull TextView title, @NonNull ImageView topCharm,
      @NonNull CircleImageView topCharmAvatar, @NonNull ImageView topCharmHeader,
      @NonNull TextView topCharmName, @NonNull TextView topCharmTopTip,
      @NonNull TextView topCharmValue, @NonNull LinearLayout topInfo, @NonNull ImageView topWealth,
      @NonNull CircleImageView topWealthAvatar, @NonNull ImageView topWealthHeader,
      @NonNull TextView topWealthName, @NonNull TextView topWealthTopTip,
      @NonNull TextView topWealthValue) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnShare = btnShare;
    this.calculationGold = calculationGold;
    this.calculationPeople = calculationPeople;
    this.calculationTime = calculationTime;
    this.clView = clView;
    this.iconClose = iconClose;
    this.iconRule = iconRule;
    this.title = title;
    this.topCharm = topCharm;
    this.topCharmAvatar = topCharmAvatar;
    this.topCharmHeader = topCharmHeader;
    this.topCharmName = topCharmName;
    this.topCharmTopTip = topCharmTopTip;
    this.topCharmValue = topCharmValue;
    this.topInfo = topInfo;
    this.topWealth = topWealth;
    this.topWealthAvatar = topWealthAvatar;
    this.topWealthHeader = topWealthHeader;
    this.topWealthName = topWealthName;
    this.topWealthTopTip = topWealthTopTip;
    this.topWealthValue = topWealthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharmCalculationRoomDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharmCalculationRoomDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_charm_calculation_room_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharmCalculationRoomDetailDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup's id is still here when the block is left.
    int id;
    // Any lookup that returns null leaves this block at once, and the views after it are not
    // searched.
    missingId: {
      id = R.id.btn_end;
      Button btnEnd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.calculation_gold;
      TextView calculationGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculationGold == null) {
        break missingId;
      }

      id = R.id.calculation_people;
      TextView calculationPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculationPeople == null) {
        break missingId;
      }

      id = R.id.calculation_time;
      TextView calculationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculationTime == null) {
        break missingId;
      }

      // The root itself, taken by cast with no lookup, so this step can't fail for a missing id; a
      // root that isn't a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_rule;
      ImageView iconRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRule == null) {
        break missingId;
      }

      // The title id comes from another package's R class instead of the app's own.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The charm group's six views are checked in this order, then the top_info layout, then the
      // wealth group's six in the same pattern.
      id = R.id.top_charm;
      ImageView topCharm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topCharm == null) {
        break missingId;
      }

      id = R.id.top_charm_avatar;
      // The found view is cast to CircleImageView, so a different view type under this id throws
      // ClassCastException.
      CircleImageView topCharmAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (topCharmAvatar == null) {
        break missingId;
      }

      id = R.id.top_charm_header;
      ImageView topCharmHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topCharmHeader == null) {
        break missingId;
      }

      id = R.id.top_charm_name;
      TextView topCharmName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCharmName == null) {
        break missingId;
      }

      id = R.id.top_charm_top_tip;
      TextView topCharmTopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCharmTopTip == null) {
        break missingId;
      }

      id = R.id.top_charm_value;
      TextView topCharmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCharmValue == null) {
        break missingId;
      }

      // top_info sits between the charm and wealth groups both in the lookup order and in the
      // constructor's arguments.
      id = R.id.top_info;
      LinearLayout topInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      id = R.id.top_wealth;
      ImageView topWealth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topWealth == null) {
        break missingId;
      }

      id = R.id.top_wealth_avatar;
      CircleImageView topWealthAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (topWealthAvatar == null) {
        break missingId;
      }

      id = R.id.top_wealth_header;
      ImageView topWealthHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topWealthHeader == null) {
        break missingId;
      }

      id = R.id.top_wealth_name;
      TextView topWealthName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topWealthName == null) {
        break missingId;
      }

      id = R.id.top_wealth_top_tip;
      TextView topWealthTopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topWealthTopTip == null) {
        break missingId;
      }

      id = R.id.top_wealth_value;
      TextView topWealthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topWealthValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, with the root passed first as rootView and
      // again as clView.
      return new ViewCharmCalculationRoomDetailDialogBinding((ConstraintLayout) rootView, btnEnd,
          btnShare, calculationGold, calculationPeople, calculationTime, clView, iconClose,
          iconRule, title, topCharm, topCharmAvatar, topCharmHeader, topCharmName, topCharmTopTip,
          topCharmValue, topInfo, topWealth, topWealthAvatar, topWealthHeader, topWealthName,
          topWealthTopTip, topWealthValue);
    }
    // Turns the failing id into its resource name; e.g. a layout lacking top_wealth_value gets
    // past every other lookup and fails here naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
