/*
 * Holds typed references to the views of the view_domino_dialog_join layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind checks
 * six required children in order and throws a NullPointerException naming the first id it cannot
 * find. The root is exposed twice, through getRoot and through viewJoin, and every field is final
 * and set once in the private constructor.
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

/**
 * 多米诺骨牌 已加入游戏界面
 */
public final class ViewDominoDialogJoinBinding implements ViewBinding {
  /**
   * Same object as viewJoin, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinInvite;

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

  private ViewDominoDialogJoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinInvite, @NonNull RecyclerView joinMemberRecycler,
      @NonNull ProgressButton joinStart, @NonNull TextView joinTvMode,
      @NonNull LinearLayout llJoinGold, @NonNull TextView tvJoinGold,
      @NonNull LinearLayout viewJoin) {
    this.rootView = rootView;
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
  public static ViewDominoDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDominoDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that is done by hand below. A true attachToParent with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_domino_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDominoDialogJoinBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out of this labeled block leaves id
    // pointing at the missing view for the error message below.
    missingId: {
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
      // The declared type drives the cast in findChildViewById, so the view with id join_start
      // must be a ProgressButton or a ClassCastException is thrown.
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

      // The root has no lookup because it is itself viewJoin; a root that is not a LinearLayout
      // fails this cast.
      LinearLayout viewJoin = (LinearLayout) rootView;

      return new ViewDominoDialogJoinBinding((LinearLayout) rootView, joinInvite, joinMemberRecycler,
          joinStart, joinTvMode, llJoinGold, tvJoinGold, viewJoin);
    }
    // Converts the failed id into its resource name, so the message names the layout view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
