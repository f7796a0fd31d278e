/*
 * Declares the data-binding holder for item_nearby_room_list, which exposes one RecyclerView. All
 * factory methods pass this layout id to ViewDataBinding, and a subclass supplies the recycler
 * through the protected constructor.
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

public abstract class ItemNearbyRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemNearbyRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this three-argument form the default component is filled in, and root, if given, sets the
    // new view's layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available on this path, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_room_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, null, false, component);
  }

  public static ItemNearbyRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_nearby_room_list inflation, since ViewDataBinding.bind
    // looks up the binding for this layout id.
    return (ItemNearbyRoomListBinding)bind(component, view, R.layout.item_nearby_room_list);
  }
}
