/*
 * Declares the typed API for the view_total_ranking_list_cp_header data-binding layout. It exposes
 * three TotalRankingCPTopView fields, viewTop1 to viewTop3, which are filled in by a concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView;
import com.lorvofen.starvoice.R;

public abstract class ViewTotalRankingListCpHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TotalRankingCPTopView viewTop1;

  @NonNull
  public final TotalRankingCPTopView viewTop2;

  @NonNull
  public final TotalRankingCPTopView viewTop3;

  /**
   * The subclass decides which found view goes into each field. This base class only stores them
   * and passes the root and the count of observable fields to ViewDataBinding.
   */
  protected ViewTotalRankingListCpHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TotalRankingCPTopView viewTop1, TotalRankingCPTopView viewTop2,
      TotalRankingCPTopView viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and no attaching, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The layout id chooses which concrete binding class the library builds. The cast to this
    // abstract type happens inside inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, null, false, component);
  }

  @NonNull
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding still
    // refers to the layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, root, attachToRoot, component);
  }

  public static ViewTotalRankingListCpHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTotalRankingListCpHeaderBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only if view is the root of this layout. A view from a different layout
    // gives a binding of another class.
    return (ViewTotalRankingListCpHeaderBinding)bind(component, view, R.layout.view_total_ranking_list_cp_header);
  }
}
