/*
 * Data-binding class for the view_sud_baloot_dialog layout. Its final fields hold the views for
 * game creation, mode and gold selection, and the end-of-game settlement, with winners, gold won,
 * member list and replay or share buttons. Two bindable variables, a SudBalootDialog and a
 * SudGameController, are stored in mDialog and mModel. The getters read these fields, while the
 * setters are abstract and left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for this layout id. bind goes through ViewDataBinding's static
 * bind. The library picks the concrete binding for the layout, so this class never builds itself
 * directly.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sud.baloot.SudBalootDialog;
import app.sud.baloot.SudGameController;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract, so instances come only from the library's inflate and bind paths, which
 * choose the implementation that matches the layout.
 */
public abstract class ViewSudBalootDialogBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioGroup modePlayType;

  @NonNull
  public final LinearLayoutCompat modeSelect;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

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
  public final TextView winnerName1;

  @NonNull
  public final TextView winnerName2;

  /**
   * mDialog is written only by a subclass's setDialog and read back by getDialog. It is null until
   * a dialog is set.
   */
  @Bindable
  protected SudBalootDialog mDialog;

  /**
   * Like mDialog, mModel stays null until setModel is called. Bound expressions in the layout that
   * read it must tolerate that.
   */
  @Bindable
  protected SudGameController mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields used by the layout's expressions.
   */
  protected ViewSudBalootDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold1, TextView endTvWinGold2, CircleImageView endWinner1,
      CircleImageView endWinner2, FrameLayout flMem, FrameLayout frameGold, TextView gold,
      ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, RadioGroup modePlayType,
      LinearLayoutCompat modeSelect, TextView player, ProgressBar progressBar, RadioButton rbMode1,
      RadioButton rbMode2, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, ImageView taskReward, TextView tvPunishHint, TextView winnerName1,
      TextView winnerName2) {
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
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.modePlayType = modePlayType;
    this.modeSelect = modeSelect;
    this.player = player;
    this.progressBar = progressBar;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName1 = winnerName1;
    this.winnerName2 = winnerName2;
  }

  /**
   * Abstract because storing the value and scheduling the rebinding of dependent expressions
   * belong to the concrete implementation.
   */
  public abstract void setDialog(@Nullable SudBalootDialog dialog);

  @Nullable
  public SudBalootDialog getDialog() {
    return mDialog;
  }

  /**
   * Same contract as setDialog, but for the game controller variable. Null is accepted.
   */
  public abstract void setModel(@Nullable SudGameController model);

  @Nullable
  public SudGameController getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns the app-wide DataBindingComponent if one was
    // registered, and otherwise null. That value is forwarded to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes above, attaching is handled by the library through
    // attachToRoot, not by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type that the data binding
    // mapper registers for this layout id. The explicit type argument makes the result this class.
    return ViewDataBinding.<ViewSudBalootDialogBinding>inflateInternal(inflater, R.layout.view_sud_baloot_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewSudBalootDialogBinding>inflateInternal(inflater, R.layout.view_sud_baloot_dialog, null, false, component);
  }

  public static ViewSudBalootDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudBalootDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id and returns it as the base
    // type. The cast narrows it back to this class.
    return (ViewSudBalootDialogBinding)bind(component, view, R.layout.view_sud_baloot_dialog);
  }
}
