/*
 * Gives the record list row layout a data-binding class whose one named view is recordContent. The
 * overloads without a component pass the default binding component to the deprecated overloads.
 * Those call the library's bind or inflateInternal with item_transfer_branch_record_list and cast
 * the result to this type.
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

import com.lorvofen.starvoice.R;

public abstract class ItemTransferBranchRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordContent;

  protected ItemTransferBranchRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass supplies this view from its slot array, and it is assigned once here.
    this.recordContent = recordContent;
  }

  @NonNull
  public static ItemTransferBranchRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferBranchRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another class for the
    // view would throw ClassCastException here.
    return (ItemTransferBranchRecordListBinding)bind(component, view, R.layout.item_transfer_branch_record_list);
  }

  @Deprecated
  @NonNull
  public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTransferBranchRecordListBinding)inflateInternal(inflater, R.layout.item_transfer_branch_record_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransferBranchRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (ItemTransferBranchRecordListBinding)inflateInternal(inflater, R.layout.item_transfer_branch_record_list, null, false, component);
  }
}
