/*
 * Exposes the six views of dialog_reward_income_exchange as typed final fields: cancel and confirm
 * (AppCompatButton), etBalance (EditText), rule (ImageView), and tvBalance and tvHint (TextView).
 * Static inflate and bind methods produce the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_reward_income_exchange, and each bind
 * overload reaches the base bind lookup with the same id. The fields are filled once, through the
 * protected constructor, by the subclass that path creates.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of dialog_reward_income_exchange (cancel, confirm, etBalance, rule, tvBalance, tvHint).
 * DialogRewardIncomeExchangeBindingImpl maps the views and holds the binding logic.
 */
public abstract class DialogRewardIncomeExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHint;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected DialogRewardIncomeExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancel, AppCompatButton confirm, EditText etBalance, ImageView rule, TextView tvBalance, TextView tvHint) {
    // _localFieldCount tells the base class how many observable fields need listeners;
    // DialogRewardIncomeExchangeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.etBalance = etBalance;
    this.rule = rule;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component so this overload and the deprecated one
    // share a single code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the inflated root its layout parameters; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<DialogRewardIncomeExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_income_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater discards the root's layout_ attributes from the XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a tree that is not in any container; the caller must attach
    // getRoot() before the dialog shows it.
    return ViewDataBinding.<DialogRewardIncomeExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_income_exchange, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_reward_income_exchange layout.
   */
  public static DialogRewardIncomeExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardIncomeExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_reward_income_exchange layout, since the
    // lookup is keyed by that layout id.
    return (DialogRewardIncomeExchangeBinding)bind(component, view, R.layout.dialog_reward_income_exchange);
  }
}
