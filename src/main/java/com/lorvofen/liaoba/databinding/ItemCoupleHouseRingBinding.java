/*
 * Gives typed access to the ring image of the item_couple_house_ring layout and provides static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in the base bind lookup, which returns the binding class registered for the
 * layout. The overloads without a component parameter fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemCoupleHouseRingBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imageRing;

  /**
   * Only stores the view that the subclass pulled out of its mapped bindings array.
   */
  protected ItemCoupleHouseRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imageRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRing = imageRing;
  }

  @NonNull
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemCoupleHouseRingBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add the binding's root to a parent itself.
    return ViewDataBinding.<ItemCoupleHouseRingBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, null, false, component);
  }

  public static ItemCoupleHouseRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_couple_house_ring, because the lookup
    // returns whatever binding is registered for that layout.
    return (ItemCoupleHouseRingBinding)bind(component, view, R.layout.item_couple_house_ring);
  }
}
