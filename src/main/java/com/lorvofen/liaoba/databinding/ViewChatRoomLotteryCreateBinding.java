/*
 * Binds the lottery creation layout: a RelativeLayout root with a CommonButton, close and rule
 * images, six TextLay rows, a reward TextView, a TabLayout and three TabItem entries. inflate
 * passes the inflated root to bind. bind looks up the fourteen children by ID in field order and
 * builds the binding only when every one is found. The first missing ID stops the lookups and is
 * reported in a NullPointerException, so later children are never checked once one fails.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomLotteryCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonButton btnCreate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextLay itemCustomReward;

  @NonNull
  public final TextLay itemDuration;

  @NonNull
  public final TextLay itemGiftReward;

  @NonNull
  public final TextLay itemGiftSelect;

  @NonNull
  public final TextLay itemGoldRewardNum;

  @NonNull
  public final TextLay itemRewardNum;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TabLayout tabLotteryType;

  @NonNull
  public final TextView tvReward;

  /**
   * Found with the same findChildViewById call as every other child, so bind requires a view with
   * the type_custom ID under the root at bind time.
   */
  @NonNull
  public final TabItem typeCustom;

  @NonNull
  public final TabItem typeGift;

  @NonNull
  public final TabItem typeGold;

  private ViewChatRoomLotteryCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonButton btnCreate, @NonNull ImageView close,
      @NonNull TextLay itemCustomReward, @NonNull TextLay itemDuration,
      @NonNull TextLay itemGiftReward, @NonNull TextLay itemGiftSelect,
      @NonNull TextLay itemGoldRewardNum, @NonNull TextLay itemRewardNum, @NonNull ImageView rule,
      @NonNull TabLayout tabLotteryType, @NonNull TextView tvReward, @NonNull TabItem typeCustom,
      @NonNull TabItem typeGift, @NonNull TabItem typeGold) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.close = close;
    this.itemCustomReward = itemCustomReward;
    this.itemDuration = itemDuration;
    this.itemGiftReward = itemGiftReward;
    this.itemGiftSelect = itemGiftSelect;
    this.itemGoldRewardNum = itemGoldRewardNum;
    this.itemRewardNum = itemRewardNum;
    this.rule = rule;
    this.tabLotteryType = tabLotteryType;
    this.tvReward = tvReward;
    this.typeCustom = typeCustom;
    this.typeGift = typeGift;
    this.typeGold = typeGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomLotteryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomLotteryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the RelativeLayout root. It is added to parent
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_lottery_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLotteryCreateBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to report its ID.
    int id;
    // Example trace: with btn_create, close and item_custom_reward present but item_duration
    // absent, the block exits on the fourth check and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.btn_create;
      // CommonButton is cast directly, so a different view class under btn_create throws
      // ClassCastException instead of the missing-view error.
      CommonButton btnCreate = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_custom_reward;
      TextLay itemCustomReward = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (itemCustomReward == null) {
        break missingId;
      }

      id = R.id.item_duration;
      TextLay itemDuration = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.item_gift_reward;
      TextLay itemGiftReward = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (itemGiftReward == null) {
        break missingId;
      }

      id = R.id.item_gift_select;
      TextLay itemGiftSelect = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (itemGiftSelect == null) {
        break missingId;
      }

      id = R.id.item_gold_reward_num;
      TextLay itemGoldRewardNum = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (itemGoldRewardNum == null) {
        break missingId;
      }

      id = R.id.item_reward_num;
      TextLay itemRewardNum = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (itemRewardNum == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.tab_lottery_type;
      TabLayout tabLotteryType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLotteryType == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The three TabItem lookups come last, so they are checked only after tab_lottery_type and
      // tv_reward are found.
      id = R.id.type_custom;
      TabItem typeCustom = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (typeCustom == null) {
        break missingId;
      }

      id = R.id.type_gift;
      TabItem typeGift = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (typeGift == null) {
        break missingId;
      }

      id = R.id.type_gold;
      TabItem typeGold = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (typeGold == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all fourteen lookups succeed.
      return new ViewChatRoomLotteryCreateBinding((RelativeLayout) rootView, btnCreate, close,
          itemCustomReward, itemDuration, itemGiftReward, itemGiftSelect, itemGoldRewardNum,
          itemRewardNum, rule, tabLotteryType, tvReward, typeCustom, typeGift, typeGold);
    }
    // getResourceName maps the stored int back to its name; for example, a missing rule gives a
    // message ending in id/rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
