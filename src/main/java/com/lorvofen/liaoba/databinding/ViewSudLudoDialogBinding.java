/*
 * Abstract base for the Ludo dialog binding. It holds a reference to each view of
 * view_sud_ludo_dialog and two bindable variables, the dialog and the game model. A concrete
 * subclass writes those variables through the abstract setters and supplies the binding logic. The
 * static factories either inflate the layout or bind an existing view. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import app.chatroom.magicludo.MagicLudoGame;
import app.chatroom.magicludo.SudLudoDialog;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view field is final and is set once in the constructor from the views found in the inflated
 * layout.
 */
public abstract class ViewSudLudoDialogBinding extends ViewDataBinding {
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
  public final RadioGroup modePlayType;

  @NonNull
  public final RadioGroup modePlayerNum;

  @NonNull
  public final LinearLayoutCompat modeSelect;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton ranking;

  @NonNull
  public final CheckBox rbMagic;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

  @NonNull
  public final RadioButton rbPlayerNum1;

  @NonNull
  public final RadioButton rbPlayerNum2;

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

  /**
   * The subclass writes this in setDialog. getDialog returns it as stored.
   */
  @Bindable
  protected SudLudoDialog mDialog;

  /**
   * The subclass writes this in setModel. getModel returns it as stored.
   */
  @Bindable
  protected MagicLudoGame mModel;

  protected ViewSudLudoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold,
      TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, RadioGroup modePlayType,
      RadioGroup modePlayerNum, LinearLayoutCompat modeSelect, TextView player,
      ProgressBar progressBar, AppCompatButton ranking, CheckBox rbMagic, RadioButton rbMode1,
      RadioButton rbMode2, RadioButton rbPlayerNum1, RadioButton rbPlayerNum2, ImageView rule,
      AppCompatButton share, ImageButton startAdd, ImageButton startLess, ImageView taskReward,
      TextView tvPunishHint, TextView winnerName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
    // and track.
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
    this.modePlayType = modePlayType;
    this.modePlayerNum = modePlayerNum;
    this.modeSelect = modeSelect;
    this.player = player;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rbMagic = rbMagic;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rbPlayerNum1 = rbPlayerNum1;
    this.rbPlayerNum2 = rbPlayerNum2;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * The implementation stores the dialog and schedules a rebind. Callers use it instead of
   * assigning mDialog.
   */
  public abstract void setDialog(@Nullable SudLudoDialog Dialog);

  @Nullable
  public SudLudoDialog getDialog() {
    return mDialog;
  }

  /**
   * Same as setDialog but for the game model.
   */
  public abstract void setModel(@Nullable MagicLudoGame Model);

  @Nullable
  public MagicLudoGame getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true and a non-null root, the
    // new view is also added to root.
    return ViewDataBinding.<ViewSudLudoDialogBinding>inflateInternal(inflater, R.layout.view_sud_ludo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is not attached anywhere.
    return ViewDataBinding.<ViewSudLudoDialogBinding>inflateInternal(inflater, R.layout.view_sud_ludo_dialog, null, false, component);
  }

  @NonNull
  public static ViewSudLudoDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It must be the root of view_sud_ludo_dialog for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ViewSudLudoDialogBinding)ViewDataBinding.<ViewSudLudoDialogBinding>bind(component, view, R.layout.view_sud_ludo_dialog);
  }
}
