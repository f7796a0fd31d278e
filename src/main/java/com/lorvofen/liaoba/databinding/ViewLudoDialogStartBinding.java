/*
 * Binds the game setup layout to typed fields: four radio buttons, add and less image buttons
 * beside a startGold text, and create and joinOther buttons. inflate builds the tree from
 * R.layout.view_ludo_dialog_start and passes the root to bind. bind resolves thirteen children by
 * id in a fixed order, then takes the root itself by casting. The object holds only final
 * references and registers no listeners or state, so callers attach all behaviour to these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewLudoDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton joinOther;

  @NonNull
  public final LinearLayout llStartGoldSelect;

  @NonNull
  public final LinearLayout llStartMode;

  /**
   * Each of the four radio button fields is filled from its own id: rb_num_1, rb_num2, rb_num_2
   * and rb_num4.
   */
  @NonNull
  public final RadioButton rbNum1;

  @NonNull
  public final RadioButton rbNum2;

  /**
   * Backed by R.id.rb_num_2, while rbNum2 is backed by R.id.rb_num2. The two ids differ only by an
   * underscore, so renaming either one in the layout changes which field it fills or makes bind
   * fail.
   */
  @NonNull
  public final RadioButton rbNum21;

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
  public final LinearLayout startLl;

  @NonNull
  public final TextView startTvBet;

  /**
   * The root ConstraintLayout; bind fills it by casting, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout viewCreate;

  private ViewLudoDialogStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton joinOther, @NonNull LinearLayout llStartGoldSelect,
      @NonNull LinearLayout llStartMode, @NonNull RadioButton rbNum1, @NonNull RadioButton rbNum2,
      @NonNull RadioButton rbNum21, @NonNull RadioButton rbNum4, @NonNull ImageButton startAdd,
      @NonNull AppCompatButton startCreate, @NonNull TextView startGold,
      @NonNull ImageButton startLess, @NonNull LinearLayout startLl, @NonNull TextView startTvBet,
      @NonNull ConstraintLayout viewCreate) {
    this.rootView = rootView;
    this.joinOther = joinOther;
    this.llStartGoldSelect = llStartGoldSelect;
    this.llStartMode = llStartMode;
    this.rbNum1 = rbNum1;
    this.rbNum2 = rbNum2;
    this.rbNum21 = rbNum21;
    this.rbNum4 = rbNum4;
    this.startAdd = startAdd;
    this.startCreate = startCreate;
    this.startGold = startGold;
    this.startLess = startLess;
    this.startLl = startLl;
    this.startTvBet = startTvBet;
    this.viewCreate = viewCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater ensures bind receives the layout root,
    // not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ludo_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // For example, if start_gold were absent, the break skips every later lookup, id still holds
    // R.id.start_gold, and the message after the block names it; start_less and the views after it
    // are never looked up.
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

      id = R.id.ll_start_mode;
      LinearLayout llStartMode = ViewBindings.findChildViewById(rootView, id);
      if (llStartMode == null) {
        break missingId;
      }

      id = R.id.rb_num_1;
      RadioButton rbNum1 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum1 == null) {
        break missingId;
      }

      id = R.id.rb_num2;
      RadioButton rbNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum2 == null) {
        break missingId;
      }

      // A separate lookup from rb_num2 above; both ids must be present for bind to succeed.
      id = R.id.rb_num_2;
      RadioButton rbNum21 = ViewBindings.findChildViewById(rootView, id);
      if (rbNum21 == null) {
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

      id = R.id.start_ll;
      LinearLayout startLl = ViewBindings.findChildViewById(rootView, id);
      if (startLl == null) {
        break missingId;
      }

      id = R.id.start_tv_bet;
      TextView startTvBet = ViewBindings.findChildViewById(rootView, id);
      if (startTvBet == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a missing child is reported
      // before any ClassCastException from a wrong root type.
      ConstraintLayout viewCreate = (ConstraintLayout) rootView;

      return new ViewLudoDialogStartBinding((ConstraintLayout) rootView, joinOther,
          llStartGoldSelect, llStartMode, rbNum1, rbNum2, rbNum21, rbNum4, startAdd, startCreate,
          startGold, startLess, startLl, startTvBet, viewCreate);
    }
    // Builds the exception message from the resource name of the id that was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
