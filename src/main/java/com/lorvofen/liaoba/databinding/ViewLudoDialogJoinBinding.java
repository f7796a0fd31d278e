/*
 * Binds the join dialog layout, whose root is a LinearLayout, to typed fields. inflate builds the
 * tree from R.layout.view_ludo_dialog_join and calls bind, which resolves seven children by id
 * before calling the private constructor. Fields are final and set once, so a binding stays tied
 * to the single view tree it was built from; inflating again gives a new object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ProgressButton;
import com.lorvofen.starvoice.R;

public final class ViewLudoDialogJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinDiceNum;

  @NonNull
  public final AppCompatButton joinInvite;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final ProgressButton joinStart;

  @NonNull
  public final TextView joinTvMode;

  /**
   * A child LinearLayout found by ll_join_gold, separate from the root LinearLayout held in
   * viewJoin.
   */
  @NonNull
  public final LinearLayout llJoinGold;

  @NonNull
  public final TextView tvJoinGold;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewJoin;

  private ViewLudoDialogJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView joinDiceNum,
      @NonNull AppCompatButton joinInvite, @NonNull RecyclerView joinMemberRecycler,
      @NonNull ProgressButton joinStart, @NonNull TextView joinTvMode,
      @NonNull LinearLayout llJoinGold, @NonNull TextView tvJoinGold,
      @NonNull LinearLayout viewJoin) {
    this.rootView = rootView;
    this.joinDiceNum = joinDiceNum;
    this.joinInvite = joinInvite;
    this.joinMemberRecycler = joinMemberRecycler;
    this.joinStart = joinStart;
    this.joinTvMode = joinTvMode;
    this.llJoinGold = llJoinGold;
    this.tvJoinGold = tvJoinGold;
    this.viewJoin = viewJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and its layout_ attributes
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching separately means the inflater returns the
    // inflated root rather than parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_ludo_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogJoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id is set before every lookup, so when a break happens it names the first of the seven
    // children, in the order below, that was not found.
    missingId: {
      id = R.id.join_dice_num;
      TextView joinDiceNum = ViewBindings.findChildViewById(rootView, id);
      if (joinDiceNum == null) {
        break missingId;
      }

      id = R.id.join_invite;
      AppCompatButton joinInvite = ViewBindings.findChildViewById(rootView, id);
      if (joinInvite == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_start;
      ProgressButton joinStart = ViewBindings.findChildViewById(rootView, id);
      if (joinStart == null) {
        break missingId;
      }

      id = R.id.join_tv_mode;
      TextView joinTvMode = ViewBindings.findChildViewById(rootView, id);
      if (joinTvMode == null) {
        break missingId;
      }

      id = R.id.ll_join_gold;
      LinearLayout llJoinGold = ViewBindings.findChildViewById(rootView, id);
      if (llJoinGold == null) {
        break missingId;
      }

      id = R.id.tv_join_gold;
      TextView tvJoinGold = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGold == null) {
        break missingId;
      }

      // The cast runs only after every child check passes, so a missing child is reported before
      // any ClassCastException from a wrong root type.
      LinearLayout viewJoin = (LinearLayout) rootView;

      return new ViewLudoDialogJoinBinding((LinearLayout) rootView, joinDiceNum, joinInvite,
          joinMemberRecycler, joinStart, joinTvMode, llJoinGold, tvJoinGold, viewJoin);
    }
    // Converts the failed id to its resource name so the exception names the absent view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
