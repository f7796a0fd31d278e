/*
 * Wraps the view_game_drum_dialog_start layout in an object with one final field per required
 * view. Callers get one through an inflate overload, which inflates the layout and then calls
 * bind, or through bind on a root inflated elsewhere. bind checks nine children in a fixed order,
 * fails on the first missing one, and otherwise passes them, together with the root, to the
 * private constructor. The root is stored twice, as rootView for getRoot and as viewCreate.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewGameDrumDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStartBtn;

  @NonNull
  public final AppCompatButton joinOther;

  @NonNull
  public final LinearLayout llStartGoldSelect;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final AppCompatButton startCreate;

  @NonNull
  public final TextView startGold;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final TextView startTvBet;

  @NonNull
  public final TextView tvStartNum;

  /**
   * Holds the root view itself, because bind assigns the cast root here instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout viewCreate;

  private ViewGameDrumDialogStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStartBtn, @NonNull AppCompatButton joinOther,
      @NonNull LinearLayout llStartGoldSelect, @NonNull ImageButton startAdd,
      @NonNull AppCompatButton startCreate, @NonNull TextView startGold,
      @NonNull ImageButton startLess, @NonNull TextView startTvBet, @NonNull TextView tvStartNum,
      @NonNull ConstraintLayout viewCreate) {
    this.rootView = rootView;
    this.flStartBtn = flStartBtn;
    this.joinOther = joinOther;
    this.llStartGoldSelect = llStartGoldSelect;
    this.startAdd = startAdd;
    this.startCreate = startCreate;
    this.startGold = startGold;
    this.startLess = startLess;
    this.startTvBet = startTvBet;
    this.tvStartNum = tvStartNum;
    this.viewCreate = viewCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDrumDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDrumDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, since attachToRoot is false. The parent, when
    // present, only shapes layout params, and the addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_drum_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDrumDialogStartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: a null lookup breaks out with id naming the absent
    // view, and falling off the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.fl_start_btn;
      FrameLayout flStartBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStartBtn == null) {
        break missingId;
      }

      id = R.id.join_other;
      AppCompatButton joinOther = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (joinOther == null) {
        break missingId;
      }

      id = R.id.ll_start_gold_select;
      LinearLayout llStartGoldSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartGoldSelect == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_create;
      AppCompatButton startCreate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (startLess == null) {
        break missingId;
      }

      id = R.id.start_tv_bet;
      TextView startTvBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTvBet == null) {
        break missingId;
      }

      id = R.id.tv_start_num;
      TextView tvStartNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast throws ClassCastException for any other
      // type, and the same cast is repeated for the rootView argument below.
      ConstraintLayout viewCreate = (ConstraintLayout) rootView;

      return new ViewGameDrumDialogStartBinding((ConstraintLayout) rootView, flStartBtn, joinOther,
          llStartGoldSelect, startAdd, startCreate, startGold, startLess, startTvBet, tvStartNum,
          viewCreate);
    }
    // Converts the stored id to its resource name, so the thrown message names a view such as
    // start_add rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
