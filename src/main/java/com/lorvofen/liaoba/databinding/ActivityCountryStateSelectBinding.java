/*
 * Declares the data binding type for the country state select layout, which exposes one recycler
 * view and no variables. The static inflate and bind overloads all resolve to the layout's
 * resource id and cast the result, using the default binding component unless one is given.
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

public abstract class ActivityCountryStateSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is passed straight to the superclass as the number of observable fields it
   * tracks.
   */
  protected ActivityCountryStateSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the cast assumes the returned binding is for this layout.
    return (ActivityCountryStateSelectBinding)inflateInternal(inflater, R.layout.activity_country_state_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCountryStateSelectBinding)inflateInternal(inflater, R.layout.activity_country_state_select, null, false, component);
  }

  public static ActivityCountryStateSelectBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryStateSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by the same layout id.
    return (ActivityCountryStateSelectBinding)bind(component, view, R.layout.activity_country_state_select);
  }
}
