/*
 * Binds the view_game_drum_dialog_join layout to typed fields: nine child views found by id, plus
 * the root exposed twice, as getRoot and as viewJoin. Construction always goes through bind,
 * whether the caller inflates through one of the inflate overloads or passes in a root it inflated
 * itself. bind either returns an instance whose fields are all non-null or throws a
 * NullPointerException that names the first id it could not find. No state is kept beyond these
 * final references.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ProgressButton;
import com.lorvofen.starvoice.R;

public final class ViewGameDrumDialogJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout joinLl;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final RecyclerView joinMemberRecycler2;

  @NonNull
  public final ProgressButton joinStart;

  @NonNull
  public final TextView joinTvMode;

  @NonNull
  public final View joinView1;

  @NonNull
  public final View joinView2;

  @NonNull
  public final LinearLayout llJoinGold;

  @NonNull
  public final TextView tvJoinGold;

  /**
   * Not a looked-up child: bind casts the root view to this type, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewJoin;

  private ViewGameDrumDialogJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout joinLl, @NonNull RecyclerView joinMemberRecycler,
      @NonNull RecyclerView joinMemberRecycler2, @NonNull ProgressButton joinStart,
      @NonNull TextView joinTvMode, @NonNull View joinView1, @NonNull View joinView2,
      @NonNull LinearLayout llJoinGold, @NonNull TextView tvJoinGold,
      @NonNull ConstraintLayout viewJoin) {
    this.rootView = rootView;
    this.joinLl = joinLl;
    this.joinMemberRecycler = joinMemberRecycler;
    this.joinMemberRecycler2 = joinMemberRecycler2;
    this.joinStart = joinStart;
    this.joinTvMode = joinTvMode;
    this.joinView1 = joinView1;
    this.joinView2 = joinView2;
    this.llJoinGold = llJoinGold;
    this.tvJoinGold = tvJoinGold;
    this.viewJoin = viewJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDrumDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container, so the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDrumDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the root stays
    // detached. addView then attaches it only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_game_drum_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDrumDialogJoinBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below that returns null breaks out of this block. id is assigned before each
    // lookup, so after a break it identifies exactly the view that was missing.
    missingId: {
      id = R.id.join_ll;
      LinearLayout joinLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (joinLl == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_member_recycler2;
      RecyclerView joinMemberRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler2 == null) {
        break missingId;
      }

      id = R.id.join_start;
      ProgressButton joinStart = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (joinStart == null) {
        break missingId;
      }

      id = R.id.join_tv_mode;
      TextView joinTvMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinTvMode == null) {
        break missingId;
      }

      id = R.id.join_view1;
      View joinView1 = ViewBindings.findChildViewById(rootView, id);
      if (joinView1 == null) {
        break missingId;
      }

      id = R.id.join_view2;
      View joinView2 = ViewBindings.findChildViewById(rootView, id);
      if (joinView2 == null) {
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

      // Requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all nine child lookups have succeeded.
      ConstraintLayout viewJoin = (ConstraintLayout) rootView;

      return new ViewGameDrumDialogJoinBinding((ConstraintLayout) rootView, joinLl,
          joinMemberRecycler, joinMemberRecycler2, joinStart, joinTvMode, joinView1, joinView2,
          llJoinGold, tvJoinGold, viewJoin);
    }
    // Reached only when a lookup broke out of the block. The message carries the resource name of
    // the missing id rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
