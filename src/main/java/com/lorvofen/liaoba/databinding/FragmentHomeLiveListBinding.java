/*
 * Declares typed fields for the fragment_home_live_list data-binding layout, whose root
 * FrameLayout is exposed as progressLayout. It also exposes the refresh layout and RecyclerView
 * mapped from inside that layout, along with static inflate and bind entry points. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * ones, which call ViewDataBinding's inflateInternal or bind with this layout id. The runtime then
 * returns the concrete subclass that fills the three fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeLiveListBinding extends ViewDataBinding {
  /**
   * Here progressLayout is a plain FrameLayout and is the root of the tree, so it is the same view
   * the runtime binds to.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentHomeLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attach set to false returns the tree detached.
    return ViewDataBinding.<FragmentHomeLiveListBinding>inflateInternal(inflater, R.layout.fragment_home_live_list, null, false, component);
  }

  @NonNull
  public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is false, root only supplies LayoutParams and the caller must add the
    // view.
    return ViewDataBinding.<FragmentHomeLiveListBinding>inflateInternal(inflater, R.layout.fragment_home_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveListBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast assumes the view came from fragment_home_live_list, because the runtime picks the
    // binding class from this layout id.
    return (FragmentHomeLiveListBinding)bind(component, view, R.layout.fragment_home_live_list);
  }
}
