/*
 * Abstract data-binding base for the search list layout. It exposes a share button, two
 * RecyclerViews, a SmartRefreshLayout and an InputLayoutView, plus a bindable MyGroupActivity
 * variable. The inflate and bind overloads without a component pass the default component from
 * DataBindingUtil to the deprecated ones. Those give R.layout.activity_list_search to
 * ViewDataBinding, which builds the matching concrete binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityListSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputLayoutView search;

  @Bindable
  protected MyGroupActivity mActivity;

  protected ActivityListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, RecyclerView recycler, RecyclerView recyclerSearch, SmartRefreshLayout refresh,
      InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refresh = refresh;
    this.search = search;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which rebind it
   * triggers.
   */
  public abstract void setActivity(@Nullable MyGroupActivity activity);

  @Nullable
  public MyGroupActivity getActivity() {
    // This may return null, because nothing in this class assigns mActivity.
    return mActivity;
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the view detached, while true requires a non-null
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListSearchBinding>inflateInternal(inflater, R.layout.activity_list_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves the same as passing a null root and attachToRoot false to the four-argument
    // overload.
    return ViewDataBinding.<ActivityListSearchBinding>inflateInternal(inflater, R.layout.activity_list_search, null, false, component);
  }

  public static ActivityListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_list_search layout.
    return (ActivityListSearchBinding)bind(component, view, R.layout.activity_list_search);
  }
}
