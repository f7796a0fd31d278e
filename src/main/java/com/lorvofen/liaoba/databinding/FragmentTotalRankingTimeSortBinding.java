/*
 * Declares the typed view handles for a ranking page with two background images, a tab strip and a
 * pager, together with static factories. The factories either inflate that page's layout or wrap a
 * view already inflated from it. Every overload without a component falls back to the default
 * binding component. The actual instance is produced by the binding framework through
 * inflateInternal or bind and cast to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

/**
 * Abstract base that holds the four views; a subclass supplies them from its slot array in
 * constructor order.
 */
public abstract class FragmentTotalRankingTimeSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the views are stored in the
   * order imgBg, imgBgTop, tabLayout, viewPager.
   */
  protected FragmentTotalRankingTimeSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView imgBgTop, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgBgTop = imgBgTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Ties inflation to the fragment_total_ranking_time_sort layout; the framework picks the
    // matching subclass for that layout id.
    return ViewDataBinding.<FragmentTotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is only meaningful when root is non-null; inflateInternal handles the attach
    // step.
    return ViewDataBinding.<FragmentTotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTotalRankingTimeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingTimeSortBinding bind(@NonNull View view, Object bindingComponent) {
    // Wraps a view already inflated from the same layout. The cast holds only if the view came
    // from fragment_total_ranking_time_sort.
    return (FragmentTotalRankingTimeSortBinding)bind(bindingComponent, view, R.layout.fragment_total_ranking_time_sort);
  }
}
