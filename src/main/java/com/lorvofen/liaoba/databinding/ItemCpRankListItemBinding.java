package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_cp_rank_list_item (no views with an id).
 * ItemCpRankListItemBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCpRankListItemBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCpRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpRankListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListItemBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListItemBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cp_rank_list_item layout.
   */
  public static ItemCpRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpRankListItemBinding)bind(component, view, R.layout.item_cp_rank_list_item);
  }
}
