/*
 * Declares the data-binding class for the jackaroo dialog layout: typed, final references to 35 of
 * its views plus two bindable variables, a JackarooGameDialog and a GameInvitePresenter. The class
 * is abstract, and the setters for those variables are left to a concrete subclass. The static
 * inflate and bind methods obtain an instance through ViewDataBinding's inflateInternal and bind
 * helpers, using this layout's ID. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones that take it explicitly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.game3.GameInvitePresenter;
import app.chatroom.game3.JackarooGameDialog;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewJackarooDialogBinding extends ViewDataBinding {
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
  public final TextView endTvWinGold1;

  @NonNull
  public final TextView endTvWinGold2;

  @NonNull
  public final CircleImageView endWinner1;

  @NonNull
  public final CircleImageView endWinner2;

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

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Changing its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioGroup modePlayType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final ImageView taskReward;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName1;

  @NonNull
  public final TextView winnerName2;

  /**
   * Backing field for getDialog, null until assigned, since this class declares setDialog only
   * abstractly.
   */
  protected JackarooGameDialog mDialog;

  protected GameInvitePresenter mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Every view reference is stored as
   * given, with no lookup or null check here.
   */
  protected ViewJackarooDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold1, TextView endTvWinGold2, CircleImageView endWinner1,
      CircleImageView endWinner2, FrameLayout flMem, FrameLayout frameGold, TextView gold,
      ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement, Group groupGold,
      Group groupOne, ConstraintLayout layoutGold, ImageView logo, RadioGroup modePlayType,
      ProgressBar progressBar, RadioButton rbMode1, RadioButton rbMode2, ImageView rule,
      ImageButton startAdd, ImageButton startLess, ImageView taskReward, TextView textMode,
      TextView tvPlayer1, TextView tvPlayer2, TextView tvPunishHint, TextView winnerName1,
      TextView winnerName2) {
    // The superclass records the component and root before the view fields are filled. The fields
    // are final, so they are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold1 = endTvWinGold1;
    this.endTvWinGold2 = endTvWinGold2;
    this.endWinner1 = endWinner1;
    this.endWinner2 = endWinner2;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.groupGold = groupGold;
    this.groupOne = groupOne;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.modePlayType = modePlayType;
    this.progressBar = progressBar;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rule = rule;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.textMode = textMode;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvPunishHint = tvPunishHint;
    this.winnerName1 = winnerName1;
    this.winnerName2 = winnerName2;
  }

  /**
   * Abstract: storing the dialog, and any effect on the views, is left to the subclass.
   */
  public abstract void setDialog(@Nullable JackarooGameDialog dialog);

  @Nullable
  public JackarooGameDialog getDialog() {
    return mDialog;
  }

  public abstract void setModel(@Nullable GameInvitePresenter model);

  /**
   * Returns mModel directly, which is null until assigned.
   */
  @Nullable
  public GameInvitePresenter getModel() {
    return mModel;
  }

  @NonNull
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewJackarooDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's ID, which inflates the view tree and returns
    // the binding attached to it, typed by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_jackaroo_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ViewJackarooDialogBinding>inflateInternal(inflater, R.layout.view_jackaroo_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewJackarooDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout ID on the given view.
    // The cast relies on view being the root of view_jackaroo_dialog.
    return (ViewJackarooDialogBinding)bind(component, view, R.layout.view_jackaroo_dialog);
  }
}
