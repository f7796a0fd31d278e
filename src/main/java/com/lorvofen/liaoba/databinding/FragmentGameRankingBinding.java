/*
 * Exposes two tab views and a ViewPager2 from fragment_game_ranking as final fields, and holds one
 * layout variable, a GameRankingFragment2 in mFragment. Subclasses must implement setFragment,
 * which is where the field is written; getFragment reads it back and returns null until a fragment
 * is set. Static inflate and bind methods create the binding for this layout or recover it from an
 * inflated view. They use DataBindingUtil's default component unless one is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.chatroom.fragment.GameRankingFragment2;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_game_ranking (tabCoin, tabWin, viewpager) plus the fragment variable.
 * FragmentGameRankingBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentGameRankingBinding extends ViewDataBinding {
  /**
   * Typed as plain View; callers needing a specific widget must cast.
   */
  @NonNull
  public final View tabCoin;

  @NonNull
  public final View tabWin;

  @NonNull
  public final ViewPager2 viewpager;

  @Nullable
  protected GameRankingFragment2 mFragment;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, View tabCoin, View tabWin, ViewPager2 viewpager) {
    // The superclass stores the component and root before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCoin = tabCoin;
    this.tabWin = tabWin;
    this.viewpager = viewpager;
  }

  /**
   * FragmentGameRankingBindingImpl stores the fragment in mFragment, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setFragment(@Nullable GameRankingFragment2 fragment);

  @Nullable
  public GameRankingFragment2 getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_game_ranking whatever the caller
    // passes.
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_game_ranking layout.
   */
  public static FragmentGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameRankingBinding)bind(component, view, R.layout.fragment_game_ranking);
  }
}
