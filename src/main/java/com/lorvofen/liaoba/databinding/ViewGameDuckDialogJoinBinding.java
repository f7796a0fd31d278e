/*
 * Holds typed references to the six required child views of the view_game_duck_dialog_join layout.
 * The inflate overloads inflate that layout and pass the root to bind. bind finds each child by id
 * in a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. ViewGameDuckDialogBindingImpl also calls bind on the included join view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewGameDuckDialogJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameButton gather;

  @NonNull
  public final TextView joinGold;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final TextView joinMode;

  @NonNull
  public final RLinearLayout mode;

  @NonNull
  public final GameButton start;

  private ViewGameDuckDialogJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameButton gather, @NonNull TextView joinGold,
      @NonNull RecyclerView joinMemberRecycler, @NonNull TextView joinMode,
      @NonNull RLinearLayout mode, @NonNull GameButton start) {
    this.rootView = rootView;
    this.gather = gather;
    this.joinGold = joinGold;
    this.joinMemberRecycler = joinMemberRecycler;
    this.joinMode = joinMode;
    this.mode = mode;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDuckDialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDuckDialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_duck_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDuckDialogJoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labeled block with id still set to the missing view's id,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.gather;
      GameButton gather = (GameButton) ViewBindings.findChildViewById(rootView, id);
      if (gather == null) {
        break missingId;
      }

      id = R.id.join_gold;
      TextView joinGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinGold == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_mode;
      TextView joinMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinMode == null) {
        break missingId;
      }

      id = R.id.mode;
      RLinearLayout mode = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      // This id comes from another package's R class, not com.lorvofen.starvoice.R. The layout must
      // still contain a GameButton with that id.
      id = com.taobao.accs.R.id.start;
      GameButton start = (GameButton) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Unlike the drum bindings, no field aliases the root. The cast still requires the root to
      // be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ViewGameDuckDialogJoinBinding((ConstraintLayout) rootView, gather, joinGold,
          joinMemberRecycler, joinMode, mode, start);
    }
    // getResourceName gives the package:type/entry name, so a missing gather view produces a
    // message ending in id/gather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
