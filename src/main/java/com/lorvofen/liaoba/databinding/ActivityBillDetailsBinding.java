/*
 * Declares the data-binding type for activity_bill_details, exposing a RecyclerView, a
 * RelativeLayout and a TextView that the data-binding library locates. The class is abstract, so
 * instances come from DataBindingUtil for this layout id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_bill_details, and both bind overloads end
 * in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView total;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observable fields;
   * subclasses pass in views they have already located.
   */
  protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList, RelativeLayout rlTotal, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.rlTotal = rlTotal;
    this.total = total;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled inside inflateInternal, so unlike the view-binding classes there is
    // no separate addView call here.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root receives no layout params from a container.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
  }

  public static ActivityBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil choose the binding class for this layout; the result is
    // cast down to this abstract type.
    return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
  }
}
