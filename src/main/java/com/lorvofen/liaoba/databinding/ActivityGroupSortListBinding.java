/*
 * Holds three views of the group sort list screen: a progress layout, a RecyclerView and a hint
 * text. Code fills them directly. No bound variables are declared, so inflate and bind only pass
 * the activity_group_sort_list layout to the data binding runtime, which supplies the concrete
 * subclass that fills these fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityGroupSortListBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so each field keeps the same view for the binding's
   * lifetime.
   */
  public final ProgressLinearLayout progressLayout;

  public final RecyclerView recycler;

  public final AppCompatTextView tvSortHint;

  protected ActivityGroupSortListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLinearLayout progressLayout, RecyclerView recycler,
      AppCompatTextView tvSortHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.tvSortHint = tvSortHint;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is passed
   * on to the deprecated overload.
   */
  public static ActivityGroupSortListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy.
   */
  public static ActivityGroupSortListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSortListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGroupSortListBinding>inflateInternal(inflater, R.layout.activity_group_sort_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGroupSortListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGroupSortListBinding>inflateInternal(inflater, R.layout.activity_group_sort_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_group_sort_list; the runtime result is returned as this
   * type.
   */
  public static ActivityGroupSortListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSortListBinding bind(View view, Object component) {
    return (ActivityGroupSortListBinding)bind(component, view, R.layout.activity_group_sort_list);
  }
}
