/*
 * Abstract data-binding holder for the group_empty_view layout, exposing a CommonButton, two
 * TextViews and a RecyclerView as final fields. It builds nothing itself. The static factories
 * pass the layout id to ViewDataBinding.bind or inflateInternal, which create the concrete
 * subclass and hand it the views, and the overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent(). The root view is not exposed as a field here.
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

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public abstract class GroupEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnFind;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  /**
   * Each view argument is stored once in a final field; subclasses supply the views from the tree
   * they mapped.
   */
  protected GroupEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CommonButton btnFind, @NonNull TextView empty1, @NonNull RecyclerView recycler,
      @NonNull TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.empty1 = empty1;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @NonNull
  public static GroupEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from group_empty_view, so the binding
    // returned for it is of this type.
    return (GroupEmptyViewBinding)bind(component, view, R.layout.group_empty_view);
  }

  @NonNull
  @Deprecated
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (GroupEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_empty_view, null, false, component);
  }
}
