/*
 * Exposes the views of the dialog_first_recharge_reward layout as final fields and offers static
 * factories that either inflate that layout or bind a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout resource to ViewDataBinding's bind or inflateInternal, which
 * return the concrete binding, cast here to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public abstract class DialogFirstRechargeRewardBinding extends ViewDataBinding {
  @NonNull
  public final GameButton btnReward;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPriceOff;

  @NonNull
  public final AppCompatTextView textRewardTips;

  @NonNull
  public final AppCompatTextView textTips;

  @NonNull
  public final RView viewBackground;

  /**
   * The local field count is forwarded unchanged, and each view argument is stored once, so the
   * fields stay fixed for the binding's lifetime; subclasses decide which inflated view goes into
   * which field.
   */
  protected DialogFirstRechargeRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameButton btnReward, AppCompatImageView imageBackground,
      AppCompatImageView imageTitle, RecyclerView recycler, TabLayout tabLayout,
      TextView textPriceOff, AppCompatTextView textRewardTips, AppCompatTextView textTips,
      RView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReward = btnReward;
    this.imageBackground = imageBackground;
    this.imageTitle = imageTitle;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
    this.textPriceOff = textPriceOff;
    this.textRewardTips = textRewardTips;
    this.textTips = textTips;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; when parent is null the layout is
   * inflated without layout params from a parent.
   */
  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is ViewDataBinding's static helper, which resolves the binding class registered for
    // this layout id; the cast relies on that class extending this one.
    return (DialogFirstRechargeRewardBinding)bind(component, view, R.layout.dialog_first_recharge_reward);
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogFirstRechargeRewardBinding)inflateInternal(inflater, R.layout.dialog_first_recharge_reward, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false, so the caller must add the root
    // to a view hierarchy itself.
    return (DialogFirstRechargeRewardBinding)inflateInternal(inflater, R.layout.dialog_first_recharge_reward, null, false, component);
  }
}
