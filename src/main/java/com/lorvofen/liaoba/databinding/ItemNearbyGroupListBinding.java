/*
 * Declares the data-binding holder for item_nearby_group_list, whose only exposed view is
 * nearbyGroupRecycler. Every creation path, inflate or bind, passes this layout id to
 * ViewDataBinding, and a subclass supplies the field through the protected constructor.
 */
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

public abstract class ItemNearbyGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nearbyGroupRecycler;

  protected ItemNearbyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView nearbyGroupRecycler) {
    // _localFieldCount is the number of observable fields the binding subclass watches; the
    // subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbyGroupRecycler = nearbyGroupRecycler;
  }

  @NonNull
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root only provides layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_group_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return; the parent is null and attachment is
    // off, so the item comes back detached.
    return ViewDataBinding.<ItemNearbyGroupListBinding>inflateInternal(inflater, R.layout.item_nearby_group_list, null, false, component);
  }

  public static ItemNearbyGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind with this layout id, so view must be the
    // root of an item_nearby_group_list inflation.
    return (ItemNearbyGroupListBinding)bind(component, view, R.layout.item_nearby_group_list);
  }
}
