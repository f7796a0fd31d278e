/*
 * Holds typed references to the views of the view_domino_dialog_start layout, a LinearLayout root
 * with nine required children. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves each child by id in a fixed order and throws a NullPointerException for the first
 * one that is absent. The root is also exposed as viewCreate, and every field is final and
 * assigned once by the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * 多米诺骨牌  创建游戏界面布局
 */
public final class ViewDominoDialogStartBinding implements ViewBinding {
  /**
   * Same object as viewCreate; both are the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinOther;

  @NonNull
  public final LinearLayout llStartGoldSelect;

  @NonNull
  public final RadioButton rbNum2;

  @NonNull
  public final RadioButton rbNum4;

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
  public final LinearLayout viewCreate;

  private ViewDominoDialogStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinOther, @NonNull LinearLayout llStartGoldSelect,
      @NonNull RadioButton rbNum2, @NonNull RadioButton rbNum4, @NonNull ImageButton startAdd,
      @NonNull AppCompatButton startCreate, @NonNull TextView startGold,
      @NonNull ImageButton startLess, @NonNull TextView startTvBet,
      @NonNull LinearLayout viewCreate) {
    this.rootView = rootView;
    this.joinOther = joinOther;
    this.llStartGoldSelect = llStartGoldSelect;
    this.rbNum2 = rbNum2;
    this.rbNum4 = rbNum4;
    this.startAdd = startAdd;
    this.startCreate = startCreate;
    this.startGold = startGold;
    this.startLess = startLess;
    this.startTvBet = startTvBet;
    this.viewCreate = viewCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDominoDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root has no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDominoDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, not by the inflater. parent must be
    // non-null when it is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_domino_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDominoDialogStartBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, id already holds the id being searched for, so the break out of this
    // labeled block carries that id to the error message. The return inside the block runs only if
    // all nine children are found.
    missingId: {
      id = R.id.join_other;
      AppCompatButton joinOther = ViewBindings.findChildViewById(rootView, id);
      if (joinOther == null) {
        break missingId;
      }

      id = R.id.ll_start_gold_select;
      LinearLayout llStartGoldSelect = ViewBindings.findChildViewById(rootView, id);
      if (llStartGoldSelect == null) {
        break missingId;
      }

      // The two radio buttons are bound as separate fields.
      id = R.id.rb_num2;
      RadioButton rbNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum2 == null) {
        break missingId;
      }

      id = R.id.rb_num4;
      RadioButton rbNum4 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum4 == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = ViewBindings.findChildViewById(rootView, id);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_create;
      AppCompatButton startCreate = ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = ViewBindings.findChildViewById(rootView, id);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = ViewBindings.findChildViewById(rootView, id);
      if (startLess == null) {
        break missingId;
      }

      id = R.id.start_tv_bet;
      TextView startTvBet = ViewBindings.findChildViewById(rootView, id);
      if (startTvBet == null) {
        break missingId;
      }

      // No lookup is needed for viewCreate, because it is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewCreate = (LinearLayout) rootView;

      // Argument order must match the constructor's parameter list: root first, then the children
      // in field order, with viewCreate last.
      return new ViewDominoDialogStartBinding((LinearLayout) rootView, joinOther, llStartGoldSelect,
          rbNum2, rbNum4, startAdd, startCreate, startGold, startLess, startTvBet, viewCreate);
    }
    // Reached only through a break; for example, a layout without start_gold produces a message
    // ending in that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
