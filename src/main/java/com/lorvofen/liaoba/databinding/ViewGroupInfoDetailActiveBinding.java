/*
 * Declares the typed view fields and factory methods for the group-info activity section layout; a
 * concrete subclass fills in the view-model binding. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * pass R.layout.view_group_info_detail_active to ViewDataBinding, which builds the matching
 * implementation and supplies the views through the protected constructor. The
 * GroupManageViewModel2 in mViewModelChild is what the subclass reads to fill the counts. It is
 * set through the abstract setter so the subclass can schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

import app.group2.GroupManageViewModel2;

public abstract class ViewGroupInfoDetailActiveBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView activeInfoMem;

  @NonNull
  public final RoundRectImageView activeInfoNews;

  @NonNull
  public final RoundRectImageView activeRankActive;

  @NonNull
  public final RoundRectImageView activeRankCost;

  @NonNull
  public final RecyclerView rankActiveMemRecycler;

  @NonNull
  public final RecyclerView rankCostMemRecycler;

  @NonNull
  public final TextView tagActive;

  @NonNull
  public final TextView tvActiveMemNum;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTitleRankCost;

  @NonNull
  public final TextView tvTitleRankMemActive;

  /**
   * Written by the subclass's setViewModelChild. getViewModelChild returns the last value set, or
   * null before any call.
   */
  protected GroupManageViewModel2 mViewModelChild;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * The view arguments arrive already located in the inflated layout.
   */
  protected ViewGroupInfoDetailActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView activeInfoMem, RoundRectImageView activeInfoNews,
      RoundRectImageView activeRankActive, RoundRectImageView activeRankCost,
      RecyclerView rankActiveMemRecycler, RecyclerView rankCostMemRecycler, TextView tagActive,
      TextView tvActiveMemNum, TextView tvNews, TextView tvTitleRankCost,
      TextView tvTitleRankMemActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeInfoMem = activeInfoMem;
    this.activeInfoNews = activeInfoNews;
    this.activeRankActive = activeRankActive;
    this.activeRankCost = activeRankCost;
    this.rankActiveMemRecycler = rankActiveMemRecycler;
    this.rankCostMemRecycler = rankCostMemRecycler;
    this.tagActive = tagActive;
    this.tvActiveMemNum = tvActiveMemNum;
    this.tvNews = tvNews;
    this.tvTitleRankCost = tvTitleRankCost;
    this.tvTitleRankMemActive = tvTitleRankMemActive;
  }

  /**
   * Abstract so the implementation can store the model and mark the bindings dirty in one step.
   * Assigning mViewModelChild directly would not refresh the views.
   */
  public abstract void setViewModelChild(@Nullable GroupManageViewModel2 viewModelChild);

  @Nullable
  public GroupManageViewModel2 getViewModelChild() {
    return mViewModelChild;
  }

  @NonNull
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailActiveBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must come from view_group_info_detail_active,
    // because that layout ID decides which implementation the base class creates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewGroupInfoDetailActiveBinding)ViewDataBinding.<ViewGroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewGroupInfoDetailActiveBinding)ViewDataBinding.<ViewGroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which chooses the binding class by layout ID.
    return ((ViewGroupInfoDetailActiveBinding)bind(component, view, R.layout.view_group_info_detail_active));
  }
}
