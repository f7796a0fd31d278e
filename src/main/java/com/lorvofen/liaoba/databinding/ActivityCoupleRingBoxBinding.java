/*
 * Declares the typed view fields of the couple ring box layout and the static factories that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_couple_ring_box. bind goes through the superclass's bind for a view that is
 * already inflated. The concrete subclass calls the protected constructor to fill the final fields
 * once the views are found.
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

public abstract class ActivityCoupleRingBoxBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.CommonButton detail;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupPropSend;

  @NonNull
  public final android.widget.LinearLayout llPropCost;

  @NonNull
  public final android.widget.TextView propCost;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.CommonButton send;

  /**
   * Takes the views in the order the subclass casts them from its bindings array. _localFieldCount
   * is passed through to the superclass as the number of observed fields.
   */
  protected ActivityCoupleRingBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.lorvofen.liaoba.view.common.wedget.CommonButton detail,
      androidx.constraintlayout.widget.Group groupPropSend,
      android.widget.LinearLayout llPropCost, android.widget.TextView propCost,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.lorvofen.liaoba.view.common.wedget.CommonButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.groupPropSend = groupPropSend;
    this.llPropCost = llPropCost;
    this.propCost = propCost;
    this.recycler = recycler;
    this.send = send;
  }

  @NonNull
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component is set on DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation; with a null root the views are not
    // attached.
    return ViewDataBinding.<ActivityCoupleRingBoxBinding>inflateInternal(inflater, R.layout.activity_couple_ring_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityCoupleRingBoxBinding>inflateInternal(inflater, R.layout.activity_couple_ring_box, null, false, component);
  }

  public static ActivityCoupleRingBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleRingBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_couple_ring_box
    // layout.
    return (ActivityCoupleRingBoxBinding)bind(component, view, R.layout.activity_couple_ring_box);
  }
}
