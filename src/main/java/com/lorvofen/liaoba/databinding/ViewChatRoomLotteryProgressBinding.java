/*
 * Gives typed access to all the views of the view_chat_room_lottery_progress layout, whose root is
 * a RelativeLayout. inflate creates the tree and hands the root to bind. bind walks a fixed list
 * of 27 child ids in order and stops at the first that is absent, throwing with that id's resource
 * name. When all of them are found, bind passes them to the private constructor, which only stores
 * them. Callers then read the public final fields. None of the fields can be null, because the
 * constructor is reached only after every check passes.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomLotteryProgressBinding implements ViewBinding {
  /**
   * The same object as baseView; getRoot returns it through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes it straight from the root, so it can never be the missing
   * view.
   */
  @NonNull
  public final RelativeLayout baseView;

  /**
   * Both buttons are the project's CommonButton type, and bind casts to it, so a plain Button
   * under these ids would throw ClassCastException.
   */
  @NonNull
  public final CommonButton btnJoin;

  @NonNull
  public final CommonButton btnShare;

  @NonNull
  public final ImageView close;

  /**
   * Typed as the hdodenhof CircleImageView, so the layout must use that class under
   * creator_avatar.
   */
  @NonNull
  public final CircleImageView creatorAvatar;

  /**
   * This and sendGiftRecycler are separate RecyclerViews under separate ids; each needs its own
   * adapter and layout manager, set by the caller.
   */
  @NonNull
  public final RecyclerView joinMemRecycler;

  @NonNull
  public final LinearLayout llGiftDetail;

  @NonNull
  public final LinearLayout llJoinDetail;

  @NonNull
  public final LinearLayout llResultGold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final RecyclerView sendGiftRecycler;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDrawCountDown;

  @NonNull
  public final TextView tvGiftReceiveNum;

  @NonNull
  public final TextView tvGoldReward;

  @NonNull
  public final TextView tvJoinLotteryHint;

  @NonNull
  public final TextView tvJoinMemTitle;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvParticipantNum;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvRewardProvider;

  @NonNull
  public final TextView tvTitle;

  /**
   * This and tvTotalRewardGold2 are distinct views with distinct ids, and the constructor stores
   * each in its own field.
   */
  @NonNull
  public final TextView tvTotalRewardGold;

  @NonNull
  public final TextView tvTotalRewardGold2;

  @NonNull
  public final TextView tvTotalSendNum;

  @NonNull
  public final ConstraintLayout viewJoin;

  @NonNull
  public final ConstraintLayout viewJoinDetail;

  /**
   * Takes every view in the same order bind checks them; adding a view means changing the field
   * list, this signature, bind and the call in bind together.
   */
  private ViewChatRoomLotteryProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull CommonButton btnJoin,
      @NonNull CommonButton btnShare, @NonNull ImageView close,
      @NonNull CircleImageView creatorAvatar, @NonNull RecyclerView joinMemRecycler,
      @NonNull LinearLayout llGiftDetail, @NonNull LinearLayout llJoinDetail,
      @NonNull LinearLayout llResultGold, @NonNull ProgressBar progressBar,
      @NonNull ImageView rule, @NonNull RecyclerView sendGiftRecycler,
      @NonNull TextView tvCountDown, @NonNull TextView tvDrawCountDown,
      @NonNull TextView tvGiftReceiveNum, @NonNull TextView tvGoldReward,
      @NonNull TextView tvJoinLotteryHint, @NonNull TextView tvJoinMemTitle,
      @NonNull TextView tvJoinTitle, @NonNull TextView tvParticipantNum,
      @NonNull TextView tvRewardHint, @NonNull TextView tvRewardProvider,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalRewardGold,
      @NonNull TextView tvTotalRewardGold2, @NonNull TextView tvTotalSendNum,
      @NonNull ConstraintLayout viewJoin, @NonNull ConstraintLayout viewJoinDetail) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.btnJoin = btnJoin;
    this.btnShare = btnShare;
    this.close = close;
    this.creatorAvatar = creatorAvatar;
    this.joinMemRecycler = joinMemRecycler;
    this.llGiftDetail = llGiftDetail;
    this.llJoinDetail = llJoinDetail;
    this.llResultGold = llResultGold;
    this.progressBar = progressBar;
    this.rule = rule;
    this.sendGiftRecycler = sendGiftRecycler;
    this.tvCountDown = tvCountDown;
    this.tvDrawCountDown = tvDrawCountDown;
    this.tvGiftReceiveNum = tvGiftReceiveNum;
    this.tvGoldReward = tvGoldReward;
    this.tvJoinLotteryHint = tvJoinLotteryHint;
    this.tvJoinMemTitle = tvJoinMemTitle;
    this.tvJoinTitle = tvJoinTitle;
    this.tvParticipantNum = tvParticipantNum;
    this.tvRewardHint = tvRewardHint;
    this.tvRewardProvider = tvRewardProvider;
    this.tvTitle = tvTitle;
    this.tvTotalRewardGold = tvTotalRewardGold;
    this.tvTotalRewardGold2 = tvTotalRewardGold2;
    this.tvTotalSendNum = tvTotalSendNum;
    this.viewJoin = viewJoin;
    this.viewJoinDetail = viewJoinDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root get no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so inflate returns the RelativeLayout root rather than
    // the parent, which bind relies on.
    View root = inflater.inflate(R.layout.view_chat_room_lottery_progress, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned binding tied to the layout root whether or
      // not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-id check.
      RelativeLayout baseView = (RelativeLayout) rootView;

      // From here on each lookup sets id first, so a break leaves id on the view that was not
      // found; for example, if btn_join and btn_share exist but close does not, the error names
      // close.
      id = R.id.btn_join;
      // findChildViewById searches the root's descendants, so these views may sit at any depth in
      // the tree.
      CommonButton btnJoin = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_share;
      CommonButton btnShare = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.creator_avatar;
      // A view with this id of any other class makes the cast throw instead of returning null.
      CircleImageView creatorAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatar == null) {
        break missingId;
      }

      id = R.id.join_mem_recycler;
      RecyclerView joinMemRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (joinMemRecycler == null) {
        break missingId;
      }

      id = R.id.ll_gift_detail;
      LinearLayout llGiftDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftDetail == null) {
        break missingId;
      }

      id = R.id.ll_join_detail;
      LinearLayout llJoinDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJoinDetail == null) {
        break missingId;
      }

      id = R.id.ll_result_gold;
      LinearLayout llResultGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResultGold == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.send_gift_recycler;
      RecyclerView sendGiftRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftRecycler == null) {
        break missingId;
      }

      // Checks continue in a fixed order; when several views are missing, only the first in this
      // order is reported.
      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_draw_count_down;
      TextView tvDrawCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCountDown == null) {
        break missingId;
      }

      id = R.id.tv_gift_receive_num;
      TextView tvGiftReceiveNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_reward;
      TextView tvGoldReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldReward == null) {
        break missingId;
      }

      id = R.id.tv_join_lottery_hint;
      TextView tvJoinLotteryHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLotteryHint == null) {
        break missingId;
      }

      id = R.id.tv_join_mem_title;
      TextView tvJoinMemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMemTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_participant_num;
      TextView tvParticipantNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_reward_provider;
      TextView tvRewardProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProvider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_gold;
      TextView tvTotalRewardGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_gold2;
      TextView tvTotalRewardGold2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardGold2 == null) {
        break missingId;
      }

      id = R.id.tv_total_send_num;
      TextView tvTotalSendNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSendNum == null) {
        break missingId;
      }

      // viewJoin and viewJoinDetail must be ConstraintLayouts, matching their field types.
      id = R.id.view_join;
      ConstraintLayout viewJoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewJoin == null) {
        break missingId;
      }

      id = R.id.view_join_detail;
      ConstraintLayout viewJoinDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewJoinDetail == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as baseView, so both fields point to
      // one object.
      return new ViewChatRoomLotteryProgressBinding((RelativeLayout) rootView, baseView, btnJoin,
          btnShare, close, creatorAvatar, joinMemRecycler, llGiftDetail, llJoinDetail, llResultGold,
          progressBar, rule, sendGiftRecycler, tvCountDown, tvDrawCountDown, tvGiftReceiveNum,
          tvGoldReward, tvJoinLotteryHint, tvJoinMemTitle, tvJoinTitle, tvParticipantNum,
          tvRewardHint, tvRewardProvider, tvTitle, tvTotalRewardGold, tvTotalRewardGold2,
          tvTotalSendNum, viewJoin, viewJoinDetail);
    }
    // Reached only by a break, with id holding the failing lookup; the message uses the full
    // resource name, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
