/*
 * Declares the data binding class for tui_fragment_game_tools, exposing the text views
 * game_tool_sheep and game_tool_snake as fields. Each static factory funnels to
 * ViewDataBinding.inflateInternal or to bind, with this layout id and a component. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * both views through the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class TuiFragmentGameToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gameToolSheep;

  @NonNull
  public final AppCompatTextView gameToolSnake;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already resolved from the view tree.
   */
  protected TuiFragmentGameToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView gameToolSheep, AppCompatTextView gameToolSnake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameToolSheep = gameToolSheep;
    this.gameToolSnake = gameToolSnake;
  }

  @NonNull
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, using the given component.
    return (TuiFragmentGameToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tui_fragment_game_tools, null, false, component);
  }

  @NonNull
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (TuiFragmentGameToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tui_fragment_game_tools, root, attachToRoot, component);
  }

  @NonNull
  public static TuiFragmentGameToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TuiFragmentGameToolsBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for an already inflated view by layout id; the view must come from
    // tui_fragment_game_tools for the cast to hold.
    return (TuiFragmentGameToolsBinding)bind(component, view, R.layout.tui_fragment_game_tools);
  }
}
