/*
 * Holds typed references to the views of the view_domino_dialog_end layout, a ConstraintLayout
 * root with eleven required children. The inflate overloads inflate the layout and hand the root
 * to bind, which resolves the children one by one and throws a NullPointerException naming the
 * first missing id. The root is reused as viewEnd, so getRoot and viewEnd return the same view.
 * Fields are final and assigned once in the private constructor.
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
 * 多米诺骨牌 游戏结束界面
 */
public final class ViewDominoDialogEndBinding implements ViewBinding {
  /**
   * Same object as viewEnd; both come from the single rootView passed to bind.
   */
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

  private ViewDominoDialogEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endBg1,
      @NonNull ImageView endBg2, @NonNull ImageView endBg3, @NonNull RecyclerView endMemberRecycler,
      @NonNull AppCompatButton endOneMore, @NonNull TextView endTvWinGold,
      @NonNull CircleImageView endWinner, @NonNull FrameLayout flMem, @NonNull AppCompatButton share,
      @NonNull TextView tvPunishHint, @NonNull ConstraintLayout viewEnd,
      @NonNull TextView winnerName) {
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
  public static ViewDominoDialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDominoDialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent by hand below.
    // parent must therefore be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_domino_dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDominoDialogEndBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed id, which
    // the code after the block turns into the error message. Falling through to the return
    // requires every lookup to succeed.
    missingId: {
      id = R.id.end_bg1;
      ImageView endBg1 = ViewBindings.findChildViewById(rootView, id);
      if (endBg1 == null) {
        break missingId;
      }

      id = R.id.end_bg2;
      ImageView endBg2 = ViewBindings.findChildViewById(rootView, id);
      if (endBg2 == null) {
        break missingId;
      }

      id = R.id.end_bg3;
      ImageView endBg3 = ViewBindings.findChildViewById(rootView, id);
      if (endBg3 == null) {
        break missingId;
      }

      id = R.id.end_member_recycler;
      RecyclerView endMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (endMemberRecycler == null) {
        break missingId;
      }

      id = R.id.end_one_more;
      AppCompatButton endOneMore = ViewBindings.findChildViewById(rootView, id);
      if (endOneMore == null) {
        break missingId;
      }

      id = R.id.end_tv_win_gold;
      TextView endTvWinGold = ViewBindings.findChildViewById(rootView, id);
      if (endTvWinGold == null) {
        break missingId;
      }

      id = R.id.end_winner;
      // findChildViewById is generic, so the declared type of the variable decides the cast. If
      // the view with this id is not a CircleImageView, a ClassCastException is thrown rather than
      // the missing-view error.
      CircleImageView endWinner = ViewBindings.findChildViewById(rootView, id);
      if (endWinner == null) {
        break missingId;
      }

      id = R.id.fl_mem;
      FrameLayout flMem = ViewBindings.findChildViewById(rootView, id);
      if (flMem == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_punish_hint;
      TextView tvPunishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishHint == null) {
        break missingId;
      }

      // The root cast sits between the tv_punish_hint and winner_name lookups. If the root is not
      // a ConstraintLayout, a ClassCastException is thrown here, before a missing winner_name
      // could be reported.
      ConstraintLayout viewEnd = (ConstraintLayout) rootView;

      id = R.id.winner_name;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order: root first, then the children
      // in alphabetical field order, with viewEnd again being the root.
      return new ViewDominoDialogEndBinding((ConstraintLayout) rootView, endBg1, endBg2, endBg3,
          endMemberRecycler, endOneMore, endTvWinGold, endWinner, flMem, share, tvPunishHint,
          viewEnd, winnerName);
    }
    // Only reached after a break, so id is the id of the view that was not found; it is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
