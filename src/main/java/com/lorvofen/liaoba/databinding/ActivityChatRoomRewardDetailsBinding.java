/*
 * Holds typed references to the views of the activity_chat_room_reward_details layout: income
 * texts, a withdraw button and label, rules texts, a toolbar and title, and related containers.
 * The inflate overloads inflate that layout and pass the root to bind. bind looks up fifteen
 * required descendants in a fixed order and builds the holder only when each one is found. The
 * scrolling root and a LinearLayout child with the id root_view are kept separately, so getRoot
 * and the public rootView field return different views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChatRoomRewardDetailsBinding implements ViewBinding {
  /**
   * The actual root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which holds a child view.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final Button btnDiamondWithdraw;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final ImageView rewardRecord;

  @NonNull
  public final TextView rewardsHint;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final TextView roomRulesContent;

  @NonNull
  public final TextView roomRulesContent2;

  /**
   * A descendant found by R.id.root_view, not the layout root. Code that needs the inflated root
   * must call getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textDiamondWithdraw;

  @NonNull
  public final TextView textIncomeDay;

  @NonNull
  public final TextView textIncomeLastMonth;

  @NonNull
  public final TextView textIncomeMonth;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRules;

  private ActivityChatRoomRewardDetailsBinding(@NonNull NestedScrollView rootView_,
      @NonNull Button btnDiamondWithdraw, @NonNull LinearLayout llIncome,
      @NonNull ImageView rewardRecord, @NonNull TextView rewardsHint,
      @NonNull RelativeLayout rlForward, @NonNull TextView roomRulesContent,
      @NonNull TextView roomRulesContent2, @NonNull LinearLayout rootView,
      @NonNull TextView textDiamondWithdraw, @NonNull TextView textIncomeDay,
      @NonNull TextView textIncomeLastMonth, @NonNull TextView textIncomeMonth,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvRules) {
    this.rootView_ = rootView_;
    this.btnDiamondWithdraw = btnDiamondWithdraw;
    this.llIncome = llIncome;
    this.rewardRecord = rewardRecord;
    this.rewardsHint = rewardsHint;
    this.rlForward = rlForward;
    this.roomRulesContent = roomRulesContent;
    this.roomRulesContent2 = roomRulesContent2;
    this.rootView = rootView;
    this.textDiamondWithdraw = textDiamondWithdraw;
    this.textIncomeDay = textIncomeDay;
    this.textIncomeLastMonth = textIncomeLastMonth;
    this.textIncomeMonth = textIncomeMonth;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChatRoomRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by addView. With
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_room_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomRewardDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so a failed lookup that breaks out leaves that view's
    // id for the exception message. With fifteen checks in sequence, only the first missing one is
    // ever reported.
    int id;
    missingId: {
      id = R.id.btn_diamond_withdraw;
      Button btnDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.reward_record;
      ImageView rewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecord == null) {
        break missingId;
      }

      id = R.id.rewards_hint;
      TextView rewardsHint = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHint == null) {
        break missingId;
      }

      id = R.id.rl_forward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.room_rules_content;
      TextView roomRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (roomRulesContent == null) {
        break missingId;
      }

      id = R.id.room_rules_content2;
      TextView roomRulesContent2 = ViewBindings.findChildViewById(rootView, id);
      if (roomRulesContent2 == null) {
        break missingId;
      }

      // Inside bind the names are swapped: the parameter rootView is the inflated root, and this
      // local rootView_ is the child, which the constructor stores in the public rootView field.
      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.text_diamond_withdraw;
      TextView textDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.text_income_day;
      TextView textIncomeDay = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeDay == null) {
        break missingId;
      }

      id = R.id.text_income_last_month;
      TextView textIncomeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeLastMonth == null) {
        break missingId;
      }

      id = R.id.text_income_month;
      TextView textIncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeMonth == null) {
        break missingId;
      }

      // This id is read from a different package's R class than the other lookups, so the match
      // depends on whatever value that class gives its title id.
      id = com.taobao.accs.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, even after
      // all fifteen lookups succeed. Arguments follow the constructor's parameter order, so
      // reordering either side silently swaps the same-typed TextViews.
      return new ActivityChatRoomRewardDetailsBinding((NestedScrollView) rootView,
          btnDiamondWithdraw, llIncome, rewardRecord, rewardsHint, rlForward, roomRulesContent,
          roomRulesContent2, rootView_, textDiamondWithdraw, textIncomeDay, textIncomeLastMonth,
          textIncomeMonth, title, toolbar, tvRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
