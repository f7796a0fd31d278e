/*
 * Binds the view_game_okey_dialog_end layout to typed fields. bind checks eleven children by id in
 * a fixed order, and the ConstraintLayout root doubles as viewEnd, so rootView and viewEnd are the
 * same view. The inflate methods always end in bind, so a binding is returned only after every
 * required child has been found. Otherwise a NullPointerException names the first id that failed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to the end-of-game dialog's views, so callers can fill in the winner,
 * amounts and member list without findViewById.
 */
public final class ViewGameOkeyDialogEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endBg1;

  @NonNull
  public final ImageView endBg2;

  @NonNull
  public final ImageView endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final ConstraintLayout viewEnd;

  @NonNull
  public final TextView winnerName;

  /**
   * The constructor takes twelve views plus the root. rootView and viewEnd are passed the same
   * object.
   */
  private ViewGameOkeyDialogEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endBg1, @NonNull ImageView endBg2, @NonNull ImageView endBg3,
      @NonNull RecyclerView endMemberRecycler, @NonNull AppCompatButton endOneMore,
      @NonNull TextView endTvWinGold, @NonNull CircleImageView endWinner,
      @NonNull FrameLayout flMem, @NonNull AppCompatButton share, @NonNull TextView tvPunishHint,
      @NonNull ConstraintLayout viewEnd, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.share = share;
    this.tvPunishHint = tvPunishHint;
    this.viewEnd = viewEnd;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameOkeyDialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameOkeyDialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the layout's ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.view_game_okey_dialog_end, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameOkeyDialogEndBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception after the block reports exactly the child
    // that was missing.
    int id;
    missingId: {
      // Lookups go end_bg1, end_bg2, end_bg3, end_member_recycler, end_one_more, end_tv_win_gold,
      // end_winner, fl_mem, share, tv_punish_hint, winner_name. The first missing one ends the
      // search, so later gaps stay unreported until it is fixed.
      id = R.id.end_bg1;
      ImageView endBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endBg1 == null) {
        break missingId;
      }

      id = R.id.end_bg2;
      ImageView endBg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endBg2 == null) {
        break missingId;
      }

      id = R.id.end_bg3;
      ImageView endBg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endBg3 == null) {
        break missingId;
      }

      id = R.id.end_member_recycler;
      // Only the RecyclerView itself is found here. Its adapter and layout manager are not set by
      // this binding.
      RecyclerView endMemberRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (endMemberRecycler == null) {
        break missingId;
      }

      id = R.id.end_one_more;
      AppCompatButton endOneMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (endOneMore == null) {
        break missingId;
      }

      id = R.id.end_tv_win_gold;
      TextView endTvWinGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTvWinGold == null) {
        break missingId;
      }

      id = R.id.end_winner;
      CircleImageView endWinner = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (endWinner == null) {
        break missingId;
      }

      id = R.id.fl_mem;
      FrameLayout flMem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMem == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_punish_hint;
      TextView tvPunishHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPunishHint == null) {
        break missingId;
      }

      // The root itself is used as view_end, with no lookup, so this step can never trigger the
      // missing-id path. If the root is not a ConstraintLayout, the cast throws ClassCastException
      // instead.
      ConstraintLayout viewEnd = (ConstraintLayout) rootView;

      // The id is set again after the root cast, so a failure here reports winner_name and not
      // tv_punish_hint.
      id = R.id.winner_name;
      TextView winnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, and it is the same object as viewEnd.
      return new ViewGameOkeyDialogEndBinding((ConstraintLayout) rootView, endBg1, endBg2, endBg3,
          endMemberRecycler, endOneMore, endTvWinGold, endWinner, flMem, share, tvPunishHint,
          viewEnd, winnerName);
    }
    // The resource name turns the numeric id into readable text. For example, a missing share
    // button gives a message ending in "id/share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
