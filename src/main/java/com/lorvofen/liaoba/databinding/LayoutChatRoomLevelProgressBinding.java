/*
 * View binding for the level-progress layout: a ConstraintLayout root with three
 * CustomProgressView bars (giftExp, micExp, mineExp) and eleven TextViews. inflate inflates
 * without attaching, adds the view to the parent only on request, and passes the root to bind.
 * bind resolves all fourteen children in field-name order, each one cast to its declared type.
 * Once a holder is built every field is non-null, so callers need no null checks. The first id not
 * found ends the lookup, and its resource name is thrown in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.starvoice.R;

public final class LayoutChatRoomLevelProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expMineTitle;

  @NonNull
  public final TextView expRoomTitle;

  /**
   * giftExp, micExp and mineExp are the three CustomProgressView children. Each bind lookup casts
   * to that type, so a view of another class under one of these ids fails with ClassCastException
   * instead.
   */
  @NonNull
  public final CustomProgressView giftExp;

  @NonNull
  public final TextView giftExpTips;

  @NonNull
  public final TextView memberExpTips2;

  @NonNull
  public final CustomProgressView micExp;

  @NonNull
  public final TextView micExpTips;

  @NonNull
  public final CustomProgressView mineExp;

  @NonNull
  public final TextView mineExpTips;

  @NonNull
  public final TextView myContribution;

  @NonNull
  public final TextView textGiftExp;

  @NonNull
  public final TextView textMicExp;

  @NonNull
  public final TextView textMineExp;

  @NonNull
  public final TextView textNote;

  /**
   * Private and only stores the references. bind calls it after all fourteen lookups succeed, so
   * no argument is ever null.
   */
  private LayoutChatRoomLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expMineTitle, @NonNull TextView expRoomTitle,
      @NonNull CustomProgressView giftExp, @NonNull TextView giftExpTips,
      @NonNull TextView memberExpTips2, @NonNull CustomProgressView micExp,
      @NonNull TextView micExpTips, @NonNull CustomProgressView mineExp,
      @NonNull TextView mineExpTips, @NonNull TextView myContribution,
      @NonNull TextView textGiftExp, @NonNull TextView textMicExp, @NonNull TextView textMineExp,
      @NonNull TextView textNote) {
    this.rootView = rootView;
    this.expMineTitle = expMineTitle;
    this.expRoomTitle = expRoomTitle;
    this.giftExp = giftExp;
    this.giftExpTips = giftExpTips;
    this.memberExpTips2 = memberExpTips2;
    this.micExp = micExp;
    this.micExpTips = micExpTips;
    this.mineExp = mineExp;
    this.mineExpTips = mineExpTips;
    this.myContribution = myContribution;
    this.textGiftExp = textGiftExp;
    this.textMicExp = textMicExp;
    this.textMineExp = textMineExp;
    this.textNote = textNote;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout_ attributes against, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_room_level_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomLevelProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup's id. Example: if exp_mine_title
    // and exp_room_title are found but gift_exp is not, the thrown message names the gift_exp
    // resource, and the later ids are never tried.
    missingId: {
      id = R.id.exp_mine_title;
      TextView expMineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expMineTitle == null) {
        break missingId;
      }

      id = R.id.exp_room_title;
      TextView expRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expRoomTitle == null) {
        break missingId;
      }

      id = R.id.gift_exp;
      CustomProgressView giftExp = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (giftExp == null) {
        break missingId;
      }

      id = R.id.gift_exp_tips;
      TextView giftExpTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftExpTips == null) {
        break missingId;
      }

      // The resource id ends in _2, and the field keeps that suffix as memberExpTips2.
      id = R.id.member_exp_tips_2;
      TextView memberExpTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberExpTips2 == null) {
        break missingId;
      }

      id = R.id.mic_exp;
      CustomProgressView micExp = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (micExp == null) {
        break missingId;
      }

      id = R.id.mic_exp_tips;
      TextView micExpTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micExpTips == null) {
        break missingId;
      }

      id = R.id.mine_exp;
      CustomProgressView mineExp = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (mineExp == null) {
        break missingId;
      }

      id = R.id.mine_exp_tips;
      TextView mineExpTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineExpTips == null) {
        break missingId;
      }

      id = R.id.my_contribution;
      TextView myContribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myContribution == null) {
        break missingId;
      }

      id = R.id.text_gift_exp;
      TextView textGiftExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftExp == null) {
        break missingId;
      }

      id = R.id.text_mic_exp;
      TextView textMicExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMicExp == null) {
        break missingId;
      }

      id = R.id.text_mine_exp;
      TextView textMineExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMineExp == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException here even after all children are found.
      return new LayoutChatRoomLevelProgressBinding((ConstraintLayout) rootView, expMineTitle,
          expRoomTitle, giftExp, giftExpTips, memberExpTips2, micExp, micExpTips, mineExp,
          mineExpTips, myContribution, textGiftExp, textMicExp, textMineExp, textNote);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
