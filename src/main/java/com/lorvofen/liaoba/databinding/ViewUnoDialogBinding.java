/*
 * Declares typed fields for each named view of the uno dialog layout, plus two bindable variables:
 * a UnoDialog and a ZeroGamePresenter. The inflate and bind overloads resolve to ViewDataBinding
 * helpers keyed by view_uno_dialog, which return the concrete subclass. That subclass passes the
 * views in constructor order and implements the two abstract setters. The getters just return the
 * backing fields, so both variables read as null until a setter has assigned them.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.uno.UnoDialog;
import app.cache.uno.ZeroGamePresenter;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewUnoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final GameButton create;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView endBg1;

  @NonNull
  public final ImageView endBg2;

  @NonNull
  public final ImageView endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final FrameLayout frameGold;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton ranking;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  @Bindable
  protected UnoDialog mDialog;

  /**
   * Backing field for getModel, assigned by a subclass in setModel.
   */
  @Bindable
  protected ZeroGamePresenter mModel;

  /**
   * Receives 26 views already cast by the subclass, in exactly this order, and stores each in its
   * final field. _localFieldCount tells the base class how many observable fields the subclass
   * watches.
   */
  protected ViewUnoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold,
      TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, TextView player, ProgressBar progressBar,
      AppCompatButton ranking, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, TextView tvPunishHint, TextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.player = player;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent. With false, parent only supplies its
   * layout params.
   */
  @NonNull
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // inflateInternal inflates view_uno_dialog and returns the binding for that layout, cast to
    // this class.
    return ViewDataBinding.<ViewUnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewUnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, null, false, _bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from view_uno_dialog, using the default component.
   */
  @NonNull
  public static ViewUnoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id selects which binding the base helper builds before the cast.
    return (ViewUnoDialogBinding)bind(_bindingComponent, view, R.layout.view_uno_dialog);
  }

  /**
   * Returns mDialog, which stays null until setDialog assigns it.
   */
  @Nullable
  public UnoDialog getDialog() {
    return mDialog;
  }

  /**
   * Abstract, so the concrete binding decides how a new dialog value is stored and how the layout
   * reacts to it.
   */
  public abstract void setDialog(@Nullable UnoDialog dialog);

  @Nullable
  public ZeroGamePresenter getModel() {
    // Returns mModel, which stays null until setModel assigns it.
    return mModel;
  }

  /**
   * Abstract like setDialog; the concrete binding stores the presenter and handles any rebind it
   * needs.
   */
  public abstract void setModel(@Nullable ZeroGamePresenter model);
}
