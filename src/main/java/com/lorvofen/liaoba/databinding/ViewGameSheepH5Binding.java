/*
 * Declares the data-binding class for the view_game_sheep_h5 layout, which exposes its one web
 * view as playingWeb. The type is abstract, so the work of rebinding is left to a subclass. Its
 * static inflate and bind overloads fill in the default component from DataBindingUtil. They then
 * let ViewDataBinding inflate or bind against the layout id and create the concrete instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;

public abstract class ViewGameSheepH5Binding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView playingWeb;

  protected ViewGameSheepH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView playingWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so playingWeb always refers to the web view found when the binding was
    // built.
    this.playingWeb = playingWeb;
  }

  @NonNull
  public static ViewGameSheepH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameSheepH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the no-parent variant below, so all of them build from
    // the same layout id.
    return ViewDataBinding.<ViewGameSheepH5Binding>inflateInternal(inflater, R.layout.view_game_sheep_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameSheepH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameSheepH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewGameSheepH5Binding>inflateInternal(inflater, R.layout.view_game_sheep_h5, null, false, component);
  }

  public static ViewGameSheepH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameSheepH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_game_sheep_h5. bind(component, view, layoutId)
    // resolves the binding class from that layout id.
    return (ViewGameSheepH5Binding)bind(component, view, R.layout.view_game_sheep_h5);
  }
}
