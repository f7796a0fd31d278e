/*
 * Exposes the tab layout, tab label and ViewPager2 of fragment_game_ranking2 as final fields and
 * provides static inflate and bind entry points for that layout. The inflate overloads forward to
 * inflateInternal with DataBindingUtil's default component or a given one. bind works the same way
 * on a view already inflated from the layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_game_ranking2 (tabLayout, tvTab, viewPager).
 * FragmentGameRanking2BindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentGameRanking2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTab;

  /**
   * A ViewPager2, so any adapter assigned to it must be a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentGameRanking2Binding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView tvTab, ViewPager2 viewPager) {
    // The superclass keeps the component, root and observable field count; the views are stored
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvTab = tvTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentGameRanking2Binding>inflateInternal(inflater, R.layout.fragment_game_ranking2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflater does not apply the layout parameters declared on the layout
    // root.
    return ViewDataBinding.<FragmentGameRanking2Binding>inflateInternal(inflater, R.layout.fragment_game_ranking2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_game_ranking2 layout.
   */
  public static FragmentGameRanking2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRanking2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameRanking2Binding)bind(component, view, R.layout.fragment_game_ranking2);
  }
}
