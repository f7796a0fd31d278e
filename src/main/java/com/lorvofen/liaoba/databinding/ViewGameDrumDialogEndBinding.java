/*
 * Holds typed references to the views of the view_game_drum_dialog_end layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required child by id and stops at the first one that is absent. Otherwise it passes every
 * reference to the private constructor, so each public field of a returned instance is set. The
 * root view is used both as the value getRoot returns and as the viewEnd field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewGameDrumDialogEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMem;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final RecyclerView endMemberRecycler2;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final View endView1;

  @NonNull
  public final View endView2;

  @NonNull
  public final ImageView endWin1;

  @NonNull
  public final ImageView endWin2;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final TextView tvPunishHint;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so anything
   * done to viewEnd affects the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewEnd;

  private ViewGameDrumDialogEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMem, @NonNull RecyclerView endMemberRecycler,
      @NonNull RecyclerView endMemberRecycler2, @NonNull AppCompatButton endOneMore,
      @NonNull View endView1, @NonNull View endView2, @NonNull ImageView endWin1,
      @NonNull ImageView endWin2, @NonNull AppCompatButton share, @NonNull TextView tvPunishHint,
      @NonNull ConstraintLayout viewEnd) {
    this.rootView = rootView;
    this.clMem = clMem;
    this.endMemberRecycler = endMemberRecycler;
    this.endMemberRecycler2 = endMemberRecycler2;
    this.endOneMore = endOneMore;
    this.endView1 = endView1;
    this.endView2 = endView2;
    this.endWin1 = endWin1;
    this.endWin2 = endWin2;
    this.share = share;
    this.tvPunishHint = tvPunishHint;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDrumDialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDrumDialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the attaching, if asked for, happens through addView below. attachToParent true with a
    // null parent fails at that addView call.
    View root = inflater.inflate(R.layout.view_game_drum_dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDrumDialogEndBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found, so
    // the code after the block can name it. Lookups run in a fixed order, so if cl_mem and share
    // are both absent only cl_mem is reported.
    missingId: {
      id = R.id.cl_mem;
      ConstraintLayout clMem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMem == null) {
        break missingId;
      }

      id = R.id.end_member_recycler;
      RecyclerView endMemberRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (endMemberRecycler == null) {
        break missingId;
      }

      id = R.id.end_member_recycler2;
      RecyclerView endMemberRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (endMemberRecycler2 == null) {
        break missingId;
      }

      id = R.id.end_one_more;
      AppCompatButton endOneMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (endOneMore == null) {
        break missingId;
      }

      id = R.id.end_view1;
      View endView1 = ViewBindings.findChildViewById(rootView, id);
      if (endView1 == null) {
        break missingId;
      }

      id = R.id.end_view2;
      View endView2 = ViewBindings.findChildViewById(rootView, id);
      if (endView2 == null) {
        break missingId;
      }

      id = R.id.end_win1;
      ImageView endWin1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endWin1 == null) {
        break missingId;
      }

      id = R.id.end_win2;
      ImageView endWin2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endWin2 == null) {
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

      // A cast rather than a search, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout viewEnd = (ConstraintLayout) rootView;

      return new ViewGameDrumDialogEndBinding((ConstraintLayout) rootView, clMem,
          endMemberRecycler, endMemberRecycler2, endOneMore, endView1, endView2, endWin1, endWin2,
          share, tvPunishHint, viewEnd);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
