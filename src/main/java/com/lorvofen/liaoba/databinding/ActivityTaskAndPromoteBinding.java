/*
 * Declares the data-binding holder for the task-and-promote layout, exposing one FrameLayout named
 * fragment and no variables. Each inflate and bind overload resolves to inflateInternal or the
 * ViewDataBinding bind helper with this layout's id. The default binding component is used unless
 * the caller passes one, and the deprecated variants are the ones that take that component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ActivityTaskAndPromoteBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is the layout root itself, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout fragment;

  protected ActivityTaskAndPromoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityTaskAndPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskAndPromoteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and no attach, the root is returned unattached.
    return ViewDataBinding.<ActivityTaskAndPromoteBinding>inflateInternal(inflater, R.layout.activity_task_and_promote, null, false, component);
  }

  @NonNull
  public static ActivityTaskAndPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskAndPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTaskAndPromoteBinding>inflateInternal(inflater, R.layout.activity_task_and_promote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskAndPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskAndPromoteBinding bind(@NonNull View view,
      Object component) {
    // The layout id selects which binding class is built for the view, and the cast narrows the
    // result to this type.
    return (ActivityTaskAndPromoteBinding)bind(component, view, R.layout.activity_task_and_promote);
  }
}
