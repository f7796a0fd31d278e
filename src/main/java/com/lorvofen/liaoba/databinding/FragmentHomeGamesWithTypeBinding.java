/*
 * Declares the one typed field of the fragment_home_games_with_type data-binding layout, plus
 * static inflate and bind entry points. The overloads without a component fetch DataBindingUtil's
 * default component and defer to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the runtime then builds the concrete subclass
 * that fills recyclerView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class FragmentHomeGamesWithTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the root view itself as recyclerView.
   */
  protected FragmentHomeGamesWithTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attach set to false, the inflated RecyclerView comes back detached.
    return ViewDataBinding.<FragmentHomeGamesWithTypeBinding>inflateInternal(inflater, R.layout.fragment_home_games_with_type, null, false, component);
  }

  @NonNull
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is false, root only supplies LayoutParams and the caller must add the
    // view.
    return ViewDataBinding.<FragmentHomeGamesWithTypeBinding>inflateInternal(inflater, R.layout.fragment_home_games_with_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeGamesWithTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesWithTypeBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the view was inflated from fragment_home_games_with_type, since the runtime
    // picks the binding class from this layout id.
    return (FragmentHomeGamesWithTypeBinding)bind(component, view, R.layout.fragment_home_games_with_type);
  }
}
