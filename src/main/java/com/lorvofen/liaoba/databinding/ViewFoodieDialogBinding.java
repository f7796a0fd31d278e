/*
 * Declares typed, final references to the 28 views of view_foodie_dialog that carry an id. The
 * protected constructor fills them once, from arguments that the subclass casts out of its
 * bindings array. The static inflate overloads inflate that layout and return its binding, and the
 * bind overloads return the binding of a root that already exists. The non-deprecated forms only
 * add the default binding component and forward to the deprecated ones.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_foodie_dialog (awardView, btnBetRepeat, clBalance, clHistory, flBonus, foodieWheel, gameView, groupBetRepeat, ivAvatar, ivBack, ivHistoryArrowRight, ivMusic, ivRankArrow, ivRankFirstAvatar, ivRule, llRankValue, meatRewardView, rlRanking, rvJetton, rvResult, textBetRepeat, tvBalance, tvName, tvRankFirstName, tvRankValue, tvRevenue, tvTodayRound, vegetableRewardView).
 * ViewFoodieDialogBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieDialogBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so reaching any subclass behavior needs a cast by the caller. The
   * same holds for foodieWheel, meatRewardView and vegetableRewardView.
   */
  @NonNull
  public final View awardView;

  @NonNull
  public final TextView btnBetRepeat;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final FrameLayout flBonus;

  @NonNull
  public final View foodieWheel;

  @NonNull
  public final FrameLayout gameView;

  @NonNull
  public final LinearLayout groupBetRepeat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryArrowRight;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRankArrow;

  @NonNull
  public final ImageView ivRankFirstAvatar;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llRankValue;

  @NonNull
  public final View meatRewardView;

  @NonNull
  public final RelativeLayout rlRanking;

  @NonNull
  public final RecyclerView rvJetton;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView textBetRepeat;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankFirstName;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTodayRound;

  @NonNull
  public final View vegetableRewardView;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View awardView, TextView btnBetRepeat, ConstraintLayout clBalance, ConstraintLayout clHistory, FrameLayout flBonus, View foodieWheel, FrameLayout gameView, LinearLayout groupBetRepeat, ImageView ivAvatar, ImageView ivBack, ImageView ivHistoryArrowRight, ImageView ivMusic, ImageView ivRankArrow, ImageView ivRankFirstAvatar, ImageView ivRule, LinearLayout llRankValue, View meatRewardView, RelativeLayout rlRanking, RecyclerView rvJetton, RecyclerView rvResult, TextView textBetRepeat, TextView tvBalance, TextView tvName, TextView tvRankFirstName, TextView tvRankValue, TextView tvRevenue, TextView tvTodayRound, View vegetableRewardView) {
    // The local field count is the number of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here. A view replaced in the hierarchy later is
    // therefore not reflected in these fields.
    this.awardView = awardView;
    this.btnBetRepeat = btnBetRepeat;
    this.clBalance = clBalance;
    this.clHistory = clHistory;
    this.flBonus = flBonus;
    this.foodieWheel = foodieWheel;
    this.gameView = gameView;
    this.groupBetRepeat = groupBetRepeat;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHistoryArrowRight = ivHistoryArrowRight;
    this.ivMusic = ivMusic;
    this.ivRankArrow = ivRankArrow;
    this.ivRankFirstAvatar = ivRankFirstAvatar;
    this.ivRule = ivRule;
    this.llRankValue = llRankValue;
    this.meatRewardView = meatRewardView;
    this.rlRanking = rlRanking;
    this.rvJetton = rvJetton;
    this.rvResult = rvResult;
    this.textBetRepeat = textBetRepeat;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankValue = tvRankValue;
    this.tvRevenue = tvRevenue;
    this.tvTodayRound = tvTodayRound;
    this.vegetableRewardView = vegetableRewardView;
  }

  /**
   * With attachToRoot true, the inflated view_foodie_dialog is added to root. With false, root
   * only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for its
    // root, cast to this type.
    return ViewDataBinding.<ViewFoodieDialogBinding>inflateInternal(inflater, R.layout.view_foodie_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no layout
    // parameters from a parent, so the caller must add it somewhere.
    return ViewDataBinding.<ViewFoodieDialogBinding>inflateInternal(inflater, R.layout.view_foodie_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_dialog layout.
   */
  public static ViewFoodieDialogBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup choose which binding to build, and the Object it returns
    // is cast down to this type.
    return (ViewFoodieDialogBinding)bind(component, view, R.layout.view_foodie_dialog);
  }
}
