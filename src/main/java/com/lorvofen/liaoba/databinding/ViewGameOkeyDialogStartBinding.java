/*
 * Binds the view_game_okey_dialog_start layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by id and passes them
 * all to the private constructor. The finished object only holds references; it keeps no other
 * state and reads nothing back from the views. bind either returns a binding whose fields are all
 * non-null or throws before any binding exists, so callers never see a partly filled one.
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

/**
 * Holds one reference per required view. Instances come only from bind, either through the inflate
 * overloads or called directly on a tree that is already inflated.
 */
public final class ViewGameOkeyDialogStartBinding implements ViewBinding {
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
   * Refers to the same view as rootView, because bind casts the root itself rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout viewCreate;

  private ViewGameOkeyDialogStartBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewGameOkeyDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent layout params and
    // the view stays detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameOkeyDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // parent, and makes inflate return the inflated root instead of parent. Attaching is then done
    // by hand below. When attachToParent is true, parent must be non-null for addView to be called
    // on it.
    View root = inflater.inflate(R.layout.view_game_okey_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameOkeyDialogStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves the block with id still holding the lookup that failed, so the code after
    // the block can name it. findChildViewById searches the views under rootView at any depth but
    // never returns rootView itself.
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

      // viewCreate is taken as the root itself, since findChildViewById never returns the view it
      // starts from.
      ConstraintLayout viewCreate = (ConstraintLayout) rootView;

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout. Each
      // cast above fails the same way when the view found for an id has another class.
      return new ViewGameOkeyDialogStartBinding((ConstraintLayout) rootView, flStartBtn, joinOther,
          llStartGoldSelect, startAdd, startCreate, startGold, startLess, startTvBet, tvStartNum,
          viewCreate);
    }
    // Example: if the start_less lookup returned null, id still holds R.id.start_less, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
