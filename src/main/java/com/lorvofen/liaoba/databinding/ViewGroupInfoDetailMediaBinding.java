/*
 * Provides the factory methods for the group-info media section layout, which exposes no named
 * views or variables. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those hand
 * R.layout.view_group_info_detail_media to ViewDataBinding, which builds the matching
 * implementation.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewGroupInfoDetailMediaBinding extends ViewDataBinding {
  /**
   * Takes only the base-class arguments because the layout exposes no views as fields; callers
   * reach its content through getRoot().
   */
  protected ViewGroupInfoDetailMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a parent given, the layout is added to that parent as part of the
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailMediaBinding bind(@NonNull View view) {
    // The view must be the root of a view_group_info_detail_media layout, because that layout ID
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewGroupInfoDetailMediaBinding)ViewDataBinding.<ViewGroupInfoDetailMediaBinding>inflateInternal(inflater, R.layout.view_group_info_detail_media, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewGroupInfoDetailMediaBinding)ViewDataBinding.<ViewGroupInfoDetailMediaBinding>inflateInternal(inflater, R.layout.view_group_info_detail_media, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ViewGroupInfoDetailMediaBinding)bind(component, view, R.layout.view_group_info_detail_media));
  }
}
