/*
 * Declares the data-binding class for the total ranking layout: four view fields (back icon, tab
 * layout, rank description image, ViewPager2) set once in the constructor by a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID, and bind goes
 * through ViewDataBinding.bind; both use the default binding component when none is passed. The
 * data binding library picks the concrete subclass from the layout ID, which is why this class is
 * abstract and the results are cast.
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

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityTotalRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ImageView tvRankDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityTotalRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, CustomTabLayout tabLayout, ImageView tvRankDesc, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.tabLayout = tabLayout;
    this.tvRankDesc = tvRankDesc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attachment to parent and the choice of concrete subclass are left to inflateInternal, which
    // receives this layout's ID.
    return ViewDataBinding.<ActivityTotalRankingBinding>inflateInternal(inflater, R.layout.activity_total_ranking, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTotalRankingBinding>inflateInternal(inflater, R.layout.activity_total_ranking, null, false, bindingComponent);
  }

  public static ActivityTotalRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalRankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding registered for this layout and view; the cast narrows it
    // to this type.
    return (ActivityTotalRankingBinding)bind(bindingComponent, view, R.layout.activity_total_ranking);
  }
}
