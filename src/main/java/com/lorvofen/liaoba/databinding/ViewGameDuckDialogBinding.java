/*
 * Declares the data-binding type for the view_game_duck_dialog layout: four ImageView fields and
 * two nested bindings for the create and join sub-layouts, with the wiring done by
 * ViewGameDuckDialogBindingImpl. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id. Both bind overloads end in ViewDataBinding.bind. The forms that take no
 * component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewGameDuckDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final ImageView rule;

  /**
   * The subclass constructor builds this from mapped slot 1 through
   * ViewGameDuckDialogStartBinding.bind, and passes null when that slot is empty.
   */
  @NonNull
  public final ViewGameDuckDialogStartBinding viewCreate;

  @NonNull
  public final ViewGameDuckDialogJoinBinding viewJoin;

  protected ViewGameDuckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ImageView dismiss, ImageView rank, ImageView rule,
      ViewGameDuckDialogStartBinding viewCreate, ViewGameDuckDialogJoinBinding viewJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.rank = rank;
    this.rule = rule;
    this.viewCreate = viewCreate;
    this.viewJoin = viewJoin;
  }

  @NonNull
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding runtime
    // associates with this layout id; the type argument fixes the returned type.
    return ViewDataBinding.<ViewGameDuckDialogBinding>inflateInternal(inflater, R.layout.view_game_duck_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGameDuckDialogBinding>inflateInternal(inflater, R.layout.view_game_duck_dialog, null, false, component);
  }

  public static ViewGameDuckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameDuckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The one-argument bind supplies DataBindingUtil.getDefaultComponent()
    // here.
    return (ViewGameDuckDialogBinding)bind(component, view, R.layout.view_game_duck_dialog);
  }
}
