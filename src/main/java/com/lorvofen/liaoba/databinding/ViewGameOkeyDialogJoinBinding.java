/*
 * Binds the view_game_okey_dialog_join layout, whose root is a LinearLayout, to typed fields. The
 * inflate methods build the tree and pass its root to bind, which checks five children by id and
 * reuses the root itself as viewJoin. Only when all five are present does bind call the private
 * constructor. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ProgressButton;
import com.lorvofen.starvoice.R;

/**
 * Gives callers typed access to the join dialog's member list, start button, mode text and gold
 * display.
 */
public final class ViewGameOkeyDialogJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final ProgressButton joinStart;

  @NonNull
  public final TextView joinTvMode;

  @NonNull
  public final LinearLayout llJoinGold;

  @NonNull
  public final TextView tvJoinGold;

  @NonNull
  public final LinearLayout viewJoin;

  /**
   * rootView and viewJoin always receive the same LinearLayout from bind.
   */
  private ViewGameOkeyDialogJoinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView joinMemberRecycler, @NonNull ProgressButton joinStart,
      @NonNull TextView joinTvMode, @NonNull LinearLayout llJoinGold,
      @NonNull TextView tvJoinGold, @NonNull LinearLayout viewJoin) {
    this.rootView = rootView;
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
  public static ViewGameOkeyDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameOkeyDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so that the view handed to bind is the layout root the
    // casts below depend on.
    View root = inflater.inflate(R.layout.view_game_okey_dialog_join, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent throws a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameOkeyDialogJoinBinding bind(@NonNull View rootView) {
    // id records each lookup in turn and is read after the labeled block to name the failure.
    int id;
    missingId: {
      // Order is join_member_recycler, join_start, join_tv_mode, ll_join_gold, tv_join_gold. Only
      // the first missing child is reported.
      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_start;
      // ProgressButton comes from the base widget package. The cast fails if the layout declares a
      // different type under join_start.
      ProgressButton joinStart = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (joinStart == null) {
        break missingId;
      }

      id = R.id.join_tv_mode;
      TextView joinTvMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinTvMode == null) {
        break missingId;
      }

      id = R.id.ll_join_gold;
      LinearLayout llJoinGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJoinGold == null) {
        break missingId;
      }

      id = R.id.tv_join_gold;
      TextView tvJoinGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGold == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so view_join can never be reported as missing. A
      // root of another type fails this cast.
      LinearLayout viewJoin = (LinearLayout) rootView;

      // Same root object as viewJoin, passed again as rootView so that getRoot returns it.
      return new ViewGameOkeyDialogJoinBinding((LinearLayout) rootView, joinMemberRecycler,
          joinStart, joinTvMode, llJoinGold, tvJoinGold, viewJoin);
    }
    // For example, if tv_join_gold is absent, the exception message ends in "id/tv_join_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
