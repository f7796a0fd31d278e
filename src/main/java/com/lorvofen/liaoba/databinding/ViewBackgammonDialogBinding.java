/*
 * Types the thirty-one views of the view_backgammon_dialog layout and adds two bindable variables
 * for the layout's expressions: a BackgammonDialog and a BackgammonViewModel. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with that layout id. The default
 * binding component is used when none is passed. The setters are abstract, so a concrete subclass
 * decides how a new dialog or model is stored and applied; the getters only read the protected
 * fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import game.backgammon.BackgammonDialog;
import game.backgammon.BackgammonViewModel;

public abstract class ViewBackgammonDialogBinding extends ViewDataBinding {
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
  public final RFrameLayout flMem;

  @NonNull
  public final RLinearLayout frameGold;

  @NonNull
  public final TextView gold;

  /**
   * A ConstraintLayout container rather than a helper, unlike groupGold below; its visibility
   * covers its own children directly.
   */
  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, which
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group groupGold;

  @NonNull
  public final RConstraintLayout layoutGold;

  @NonNull
  public final RConstraintLayout layoutTime;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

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
  public final TextView textMode;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ImageButton timeAdd;

  @NonNull
  public final ImageButton timeLess;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * Protected, so only subclasses and this package can assign it; it stays null until a dialog is
   * set.
   */
  @Bindable
  protected BackgammonDialog mDialog;

  /**
   * Read by getModel; null until a model is set, so expressions and callers using it must allow
   * for null.
   */
  @Bindable
  protected BackgammonViewModel mModel;

  /**
   * Parameters follow field declaration order. Many share a type, such as the nine ImageViews, the
   * four ImageButtons and the two AppCompatButtons. A swapped argument therefore compiles but
   * binds the wrong view.
   */
  protected ViewBackgammonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, RFrameLayout flMem,
      RLinearLayout frameGold, TextView gold, ConstraintLayout groupGameCreate,
      ConstraintLayout groupGameSettlement, Group groupGold, RConstraintLayout layoutGold,
      RConstraintLayout layoutTime, ImageView logo, ProgressBar progressBar, ImageView rule,
      AppCompatButton share, ImageButton startAdd, ImageButton startLess, ImageView taskReward,
      TextView textMode, TextView textTime, ImageButton timeAdd, ImageButton timeLess,
      TextView tvPunishHint, TextView winnerName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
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
    this.groupGold = groupGold;
    this.layoutGold = layoutGold;
    this.layoutTime = layoutTime;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.textMode = textMode;
    this.textTime = textTime;
    this.timeAdd = timeAdd;
    this.timeLess = timeLess;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Abstract: each concrete binding decides how the dialog is kept, and getDialog reflects it only
   * once that code writes mDialog.
   */
  public abstract void setDialog(@Nullable BackgammonDialog dialog);

  @Nullable
  public BackgammonDialog getDialog() {
    // Returns whatever is in mDialog, possibly null; it does not trigger any binding.
    return mDialog;
  }

  public abstract void setModel(@Nullable BackgammonViewModel model);

  @Nullable
  public BackgammonViewModel getModel() {
    // Returns null until a model has been stored in mModel.
    return mModel;
  }

  @NonNull
  public static ViewBackgammonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so the dialog view is inflated with no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBackgammonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component; the other arguments pass through unchanged to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackgammonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads accept the component as a plain Object and hand it with the layout
    // id to inflateInternal.
    return ViewDataBinding.<ViewBackgammonDialogBinding>inflateInternal(inflater, R.layout.view_backgammon_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewBackgammonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBackgammonDialogBinding>inflateInternal(inflater, R.layout.view_backgammon_dialog, null, false, component);
  }

  public static ViewBackgammonDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; see the two-argument form for the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBackgammonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with this layout id and casts it to this type.
    return (ViewBackgammonDialogBinding)bind(component, view, R.layout.view_backgammon_dialog);
  }
}
