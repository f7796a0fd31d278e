/*
 * Declares the typed view fields and bindable variables for bindings of the carrom dialog layout,
 * and leaves setDialog and setModel to a subclass. The static inflate and bind methods either
 * inflate R.layout.view_carrom_dialog or attach to an existing view. Either way the data binding
 * library supplies the concrete binding and fills the constructor arguments with the matching
 * views. Callers then set a CarromGameDialog and a SudGameViewModel, which the getters return.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.games.CarromGameDialog;
import app.chatroom.games.SudGameViewModel;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and assigned once in the constructor, so the views stay fixed for the
 * life of the binding, while mDialog and mModel can change.
 */
public abstract class ViewCarromDialogBinding extends ViewDataBinding {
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
  public final ImageView endBg4;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final TextView endTvWinGold1;

  @NonNull
  public final TextView endTvWinGold2;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final CircleImageView endWinner1;

  @NonNull
  public final CircleImageView endWinner2;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final RFrameLayout frameGold;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioCarromModel;

  @NonNull
  public final RadioButton radioModel1;

  @NonNull
  public final RadioButton radioModel2;

  @NonNull
  public final RadioButton radioModel3;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final ImageView taskReward;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  @NonNull
  public final TextView winnerName1;

  @NonNull
  public final TextView winnerName2;

  @Bindable
  protected CarromGameDialog mDialog;

  /**
   * Follows the same contract as mDialog but holds the view model, so getModel returns null before
   * setModel is called.
   */
  @Bindable
  protected SudGameViewModel mModel;

  protected ViewCarromDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, ImageView endBg4, RecyclerView endMemberRecycler,
      AppCompatButton endOneMore, TextView endTvWinGold, TextView endTvWinGold1,
      TextView endTvWinGold2, CircleImageView endWinner, CircleImageView endWinner1,
      CircleImageView endWinner2, FrameLayout flMem, RFrameLayout frameGold, TextView gold,
      ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement, Group groupOne,
      Group groupTwo, ConstraintLayout layoutGold, ImageView logo, ProgressBar progressBar,
      RadioGroup radioCarromModel, RadioButton radioModel1, RadioButton radioModel2,
      RadioButton radioModel3, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, ImageView taskReward, TextView tvPunishHint, TextView winnerName,
      TextView winnerName1, TextView winnerName2) {
    // _localFieldCount tells the base class how many observable slots to reserve for the
    // subclass's watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endBg4 = endBg4;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endTvWinGold1 = endTvWinGold1;
    this.endTvWinGold2 = endTvWinGold2;
    this.endWinner = endWinner;
    this.endWinner1 = endWinner1;
    this.endWinner2 = endWinner2;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.progressBar = progressBar;
    this.radioCarromModel = radioCarromModel;
    this.radioModel1 = radioModel1;
    this.radioModel2 = radioModel2;
    this.radioModel3 = radioModel3;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
    this.winnerName1 = winnerName1;
    this.winnerName2 = winnerName2;
  }

  /**
   * Abstract so that the subclass decides how storing the value marks its dirty state and
   * schedules a rebind.
   */
  public abstract void setDialog(@Nullable CarromGameDialog dialog);

  @Nullable
  public CarromGameDialog getDialog() {
    return mDialog;
  }

  public abstract void setModel(@Nullable SudGameViewModel model);

  @Nullable
  public SudGameViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The type
    // argument assumes that binding is this class.
    return ViewDataBinding.<ViewCarromDialogBinding>inflateInternal(inflater, R.layout.view_carrom_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root gets no layout params from a container.
    return ViewDataBinding.<ViewCarromDialogBinding>inflateInternal(inflater, R.layout.view_carrom_dialog, null, false, component);
  }

  public static ViewCarromDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarromDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over the given view. The cast relies
    // on the view having been inflated from view_carrom_dialog.
    return (ViewCarromDialogBinding)bind(component, view, R.layout.view_carrom_dialog);
  }
}
