/*
 * Declares the typed handle for view_game_bet_repeat_comfirm: six view references, including the
 * root LinearLayout, plus static factories. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. The concrete subclass supplies the views through the protected
 * constructor, after which the fields are fixed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

/**
 * Abstract, so instances come only from the static factories.
 */
public abstract class ViewGameBetRepeatComfirmBinding extends ViewDataBinding {

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  /**
   * Check box held as a reference only; the binding reads no checked state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textGold;

  /**
   * A subclass must pass views in exactly this order for each field to get the right view.
   */
  protected ViewGameBetRepeatComfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel, CheckBox checkBox,
      AppCompatButton confirm, TextView text, TextView textGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
    this.textGold = textGold;
  }

  @NonNull
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated factories funnel into this call or the next one, so this layout id
    // governs all of them.
    return ViewDataBinding.<ViewGameBetRepeatComfirmBinding>inflateInternal(inflater, R.layout.view_game_bet_repeat_comfirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root starts without a parent.
    return ViewDataBinding.<ViewGameBetRepeatComfirmBinding>inflateInternal(inflater, R.layout.view_game_bet_repeat_comfirm, null, false, component);
  }

  public static ViewGameBetRepeatComfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameBetRepeatComfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast back to this type.
    return (ViewGameBetRepeatComfirmBinding)bind(component, view, R.layout.view_game_bet_repeat_comfirm);
  }
}
