/*
 * Declares the data-binding type for the activity_visitors_list layout and exposes its views as
 * final fields. The static inflate and bind methods hand the layout id to the ViewDataBinding
 * machinery, which creates the concrete subclass that fills these fields. The overloads without a
 * component use DataBindingUtil's default component. The result of the base bind call is cast to
 * this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVisitorsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final CommonButton toBePremium;

  /**
   * _localFieldCount tells the base class how many observable fields to track, which sizes its
   * array of field listeners; each subclass passes its own count.
   */
  protected ActivityVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseView, ProgressLinearLayout progressActivity, RecyclerView recycler,
      RecyclerView recyclerSearch, SmartRefreshLayout refreshLayout, InputLayoutView search,
      CommonButton toBePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toBePremium = toBePremium;
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete binding class; with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitors_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are dropped until the caller adds
    // it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitors_list, null, false, component);
  }

  public static ActivityVisitorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with this layout id; the cast assumes the view was
    // inflated from activity_visitors_list.
    return (ActivityVisitorsListBinding)bind(component, view, R.layout.activity_visitors_list);
  }
}
