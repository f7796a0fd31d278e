/*
 * Abstract binding for view_foodie_result_dialog that exposes its views as public final fields.
 * These are the avatar, crown, name and rank views for the gold, silver and bronze places, plus
 * the round, reward, bet, countdown and image views. Twenty-one of them come through the protected
 * constructor, and the subclass must pass them in exactly the parameter order. ivResult alone is
 * found afterwards by findViewById on the root. The static inflate and bind overloads resolve the
 * default component, then use R.layout.view_foodie_result_dialog with
 * ViewDataBinding.inflateInternal or bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * Typed access to the views of view_foodie_result_dialog (civBronzeAvatar, civGoldAvatar, civSilverAvatar, clBronzePlace, clGoldPlace, clSilverPlace, ivBronzeCrown, ivDog, ivGoldCrown, ivSilverCrown, svgaImageView, tvBet, tvBronzeName, tvBronzeRank, tvCountDown, tvGoldName, tvGoldRank, tvReward, tvRound, tvSilverName, tvSilverRank).
 * ViewFoodieResultDialogBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieResultDialogBinding extends ViewDataBinding {
  /**
   * Gold, silver and bronze each have the same set of views: an avatar, a container, a crown, a
   * name and a rank.
   */
  @NonNull
  public final ImageView civBronzeAvatar;

  @NonNull
  public final ImageView civGoldAvatar;

  @NonNull
  public final ImageView civSilverAvatar;

  /**
   * The container views for each place are ConstraintLayouts, so callers can show or hide a whole
   * place at once.
   */
  @NonNull
  public final ConstraintLayout clBronzePlace;

  @NonNull
  public final ConstraintLayout clGoldPlace;

  @NonNull
  public final ConstraintLayout clSilverPlace;

  @NonNull
  public final ImageView ivBronzeCrown;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivGoldCrown;

  @NonNull
  public final ImageView ivSilverCrown;

  /**
   * Typed as a plain ImageView; the subclass casts slot 11 to that type.
   */
  @NonNull
  public final ImageView svgaImageView;

  /**
   * An RTextView from the imported widget library rather than a platform TextView, so the subclass
   * casts slot 12 to that type.
   */
  @NonNull
  public final RTextView tvBet;

  @NonNull
  public final TextView tvBronzeName;

  @NonNull
  public final TextView tvBronzeRank;

  /**
   * Filled from the subclass's slot 15, the R.id.tv_count_down view.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldRank;

  @NonNull
  public final TextView tvReward;

  /**
   * Filled from slot 19, the R.id.tv_round view.
   */
  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverRank;

  // Looked up by id once the root is set by the base constructor.
  @NonNull
  public final ImageView ivResult = getRoot().findViewById(R.id.iv_result);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView civBronzeAvatar, ImageView civGoldAvatar, ImageView civSilverAvatar, ConstraintLayout clBronzePlace, ConstraintLayout clGoldPlace, ConstraintLayout clSilverPlace, ImageView ivBronzeCrown, ImageView ivDog, ImageView ivGoldCrown, ImageView ivSilverCrown, ImageView svgaImageView, RTextView tvBet, TextView tvBronzeName, TextView tvBronzeRank, TextView tvCountDown, TextView tvGoldName, TextView tvGoldRank, TextView tvReward, TextView tvRound, TextView tvSilverName, TextView tvSilverRank) {
    // Must come first: the ivResult initializer reads getRoot right after this call returns, and
    // before the assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order. Swapping two parameters of the same type would
    // still compile but would connect, say, the gold and silver views the wrong way round.
    this.civBronzeAvatar = civBronzeAvatar;
    this.civGoldAvatar = civGoldAvatar;
    this.civSilverAvatar = civSilverAvatar;
    this.clBronzePlace = clBronzePlace;
    this.clGoldPlace = clGoldPlace;
    this.clSilverPlace = clSilverPlace;
    this.ivBronzeCrown = ivBronzeCrown;
    this.ivDog = ivDog;
    this.ivGoldCrown = ivGoldCrown;
    this.ivSilverCrown = ivSilverCrown;
    this.svgaImageView = svgaImageView;
    this.tvBet = tvBet;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeRank = tvBronzeRank;
    this.tvCountDown = tvCountDown;
    this.tvGoldName = tvGoldName;
    this.tvGoldRank = tvGoldRank;
    this.tvReward = tvReward;
    this.tvRound = tvRound;
    this.tvSilverName = tvSilverName;
    this.tvSilverRank = tvSilverRank;
  }

  @NonNull
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the layout params be computed against the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the inflated tree.
    return ViewDataBinding.<ViewFoodieResultDialogBinding>inflateInternal(inflater, R.layout.view_foodie_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<ViewFoodieResultDialogBinding>inflateInternal(inflater, R.layout.view_foodie_result_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_result_dialog layout.
   */
  public static ViewFoodieResultDialogBinding bind(@NonNull View view) {
    // For a view inflated outside these factories; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (ViewFoodieResultDialogBinding)bind(component, view, R.layout.view_foodie_result_dialog);
  }
}
