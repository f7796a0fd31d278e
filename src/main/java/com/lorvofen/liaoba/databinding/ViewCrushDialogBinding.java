/*
 * Exposes every view of the view_crush_dialog layout as a final, typed field, and carries two
 * binding variables: a CrushGameViewModel and a CrushGameDialog. Callers get an instance in one of
 * two ways. They can inflate the layout through an inflate overload, or wrap a root that is
 * already inflated through bind. Both paths go through ViewDataBinding, which builds the concrete
 * binding registered for the layout id. The variables go in through the abstract setters and come
 * back out through the getters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.game.crush.CrushGameDialog;
import app.game.crush.CrushGameViewModel;
import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to the views of view_crush_dialog (cancel, create, dismiss, endBg1, endBg2, endBg3, endMemberRecycler, endOneMore, endTvWinGold, endWinner, flMem, frameGold, gold, groupGameCreate, groupGameSettlement, layoutGold, logo, player, progressBar, ranking, rule, share, startAdd, startLess, taskReward, tvPunishHint, winnerName) plus the model, dialog variables.
 * ViewCrushDialogBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewCrushDialogBinding extends ViewDataBinding {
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
  public final ImageView taskReward;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * Null until something assigns it; getModel reads it directly and does nothing else.
   */
  @Nullable
  protected CrushGameViewModel mModel;

  /**
   * Null until assigned; getDialog returns it as it stands, with no check or side effect.
   */
  @Nullable
  protected CrushGameDialog mDialog;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewCrushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2, ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore, TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold, TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement, ConstraintLayout layoutGold, ImageView logo, TextView player, ProgressBar progressBar, AppCompatButton ranking, ImageView rule, AppCompatButton share, ImageButton startAdd, ImageButton startLess, ImageView taskReward, TextView tvPunishHint, TextView winnerName) {
    // Must come first, as Java requires. The base class stores the root and the count of
    // observable fields the concrete binding watches, and only then are the views assigned.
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
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views it
   * refreshes. A null argument is allowed.
   */
  public abstract void setModel(@Nullable CrushGameViewModel model);

  @Nullable
  public CrushGameViewModel getModel() {
    return mModel;
  }

  public abstract void setDialog(@Nullable CrushGameDialog dialog);

  @Nullable
  public CrushGameDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. That value is null unless one
    // has been set, so this is the overload to call when no component is in play.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_crush_dialog. When root is given it supplies layout
    // params, but the view is attached only if attachToRoot is true. It then returns the binding
    // created for that layout.
    return ViewDataBinding.<ViewCrushDialogBinding>inflateInternal(inflater, R.layout.view_crush_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params. It stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ViewCrushDialogBinding>inflateInternal(inflater, R.layout.view_crush_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_crush_dialog layout.
   */
  public static ViewCrushDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrushDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build over the existing view tree.
    // Nothing is inflated on this path.
    return (ViewCrushDialogBinding)bind(component, view, R.layout.view_crush_dialog);
  }
}
