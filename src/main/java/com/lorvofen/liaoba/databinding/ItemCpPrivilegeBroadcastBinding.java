/*
 * Exposes two head images and a broadcast text from the item_cp_privilege_broadcast layout as
 * typed fields, with static inflate and bind entry points. The constructor stores only what its
 * subclass passes it. The inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads reach the base bind lookup, which returns the binding registered for
 * the layout. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCpPrivilegeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mIvHead1;

  @NonNull
  public final CircleImageView mIvHead2;

  @NonNull
  public final TextView mTvBroadcast;

  /**
   * mIvHead1 and mIvHead2 share a type, so a subclass passing them in the wrong order would
   * compile and show each image in the other's field.
   */
  protected ItemCpPrivilegeBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView mIvHead1, CircleImageView mIvHead2,
      TextView mTvBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvHead1 = mIvHead1;
    this.mIvHead2 = mIvHead2;
    this.mTvBroadcast = mTvBroadcast;
  }

  @NonNull
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, root must be non-null so the view can
    // be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpPrivilegeBroadcastBinding>inflateInternal(inflater, R.layout.item_cp_privilege_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, leaving the caller to attach the root.
    return ViewDataBinding.<ItemCpPrivilegeBroadcastBinding>inflateInternal(inflater, R.layout.item_cp_privilege_broadcast, null, false, component);
  }

  public static ItemCpPrivilegeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpPrivilegeBroadcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_cp_privilege_broadcast, since the lookup
    // returns the binding registered for that layout.
    return (ItemCpPrivilegeBroadcastBinding)bind(component, view, R.layout.item_cp_privilege_broadcast);
  }
}
