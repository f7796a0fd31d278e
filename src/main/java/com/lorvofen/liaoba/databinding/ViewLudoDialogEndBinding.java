/*
 * Binds the end-of-game dialog layout to typed view references. Both inflate methods build the
 * tree from R.layout.view_ludo_dialog_end and pass its root to bind. bind looks up each required
 * child by resource id and hands them all to the private constructor. The result holds only final
 * references, so after one inflate or bind call callers read fields such as endMemberRecycler or
 * share directly. A missing child makes bind throw rather than return a partial binding.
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

public final class ViewLudoDialogEndBinding implements ViewBinding {
  /**
   * Same object as viewEnd; it stays private and is exposed through getRoot.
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

  /**
   * The layout root itself, not a child: bind fills it by casting rootView, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout viewEnd;

  @NonNull
  public final TextView winnerName;

  private ViewLudoDialogEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endBg1,
      @NonNull ImageView endBg2, @NonNull ImageView endBg3,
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
  public static ViewLudoDialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the returned view is
    // detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while attaching is done by hand below; attachToParent true therefore needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.view_ludo_dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout without a required child fails here exactly as a
    // direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogEndBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each step stores its id before the lookup and breaks out of this labelled block on null, so
    // the code after the block reports the first view not found, in the order listed here.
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

      // The root is cast, not looked up, and this happens before the winner_name check, so a root
      // that is not a ConstraintLayout throws ClassCastException even when winner_name is also
      // missing.
      ConstraintLayout viewEnd = (ConstraintLayout) rootView;

      id = R.id.winner_name;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      return new ViewLudoDialogEndBinding((ConstraintLayout) rootView, endBg1, endBg2, endBg3,
          endMemberRecycler, endOneMore, endTvWinGold, endWinner, flMem, share, tvPunishHint,
          viewEnd, winnerName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, an absent share button yields a name ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
