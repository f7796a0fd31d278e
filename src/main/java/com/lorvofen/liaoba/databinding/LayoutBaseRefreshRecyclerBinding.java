package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutBaseRefreshRecyclerBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl in this
   * package passes 0.
   */
  protected LayoutBaseRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public final RecyclerView recycler;

  public final SmartRefreshLayout refresh;

  @NonNull
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.<LayoutBaseRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_refresh_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<LayoutBaseRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_refresh_recycler, null, false, component);
  }

  public static LayoutBaseRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding from the layout id and returns it as ViewDataBinding, so the cast
    // here narrows it to this type.
    return (LayoutBaseRefreshRecyclerBinding)bind(component, view, R.layout.layout_base_refresh_recycler);
  }
}
