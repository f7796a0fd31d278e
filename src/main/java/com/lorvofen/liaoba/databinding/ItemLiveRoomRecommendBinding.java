/*
 * Abstract data-binding holder for a recommendation row that exposes a check icon and a region
 * text. Its subclass builds the two views from a mapped bindings array; the static inflate and
 * bind methods pass this layout's id to ViewDataBinding's internal inflate and bind, and the
 * overloads without a component add DataBindingUtil's default component before delegating.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemLiveRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvRegion;

  /**
   * The field order here is ivCheck then tvRegion, which the Impl feeds from bindings[2] and
   * bindings[1].
   */
  protected ItemLiveRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static ItemLiveRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the row is inflated detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ItemLiveRoomRecommendBinding>inflateInternal(inflater, R.layout.item_live_room_recommend, null, false, component);
  }

  @NonNull
  public static ItemLiveRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemLiveRoomRecommendBinding>inflateInternal(inflater, R.layout.item_live_room_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomRecommendBinding bind(@NonNull View view, Object component) {
    // The result of the generic bind is cast to this type; for this layout that is the Impl
    // subclass.
    return (ItemLiveRoomRecommendBinding)bind(component, view, R.layout.item_live_room_recommend);
  }
}
