/*
 * Gives entry points for item_cp_rank_list_item_more, a layout with no id'd views, so the binding
 * offers only what ViewDataBinding itself provides, such as getRoot(). Each inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes R.layout.item_cp_rank_list_item_more to the library and
 * returns the binding for that layout.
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

/**
 * Typed access to the views of item_cp_rank_list_item_more (no views with an id).
 * ItemCpRankListItemMoreBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCpRankListItemMoreBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCpRankListItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, as no field of this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the root to the parent at once; a RecyclerView adapter passes false
    // and lets the list add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListItemMoreBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout_ attributes of the root are dropped until it is added
    // with new parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListItemMoreBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cp_rank_list_item_more layout.
   */
  public static ItemCpRankListItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpRankListItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of item_cp_rank_list_item_more; another view
    // gives a different binding type or none.
    return (ItemCpRankListItemMoreBinding)bind(component, view, R.layout.item_cp_rank_list_item_more);
  }
}
