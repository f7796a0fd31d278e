/*
 * Declares the typed fields for the mall bottom buy bar and static entry points that create it
 * through the AndroidX data binding runtime instead of manual lookups. inflate and bind delegate
 * to ViewDataBinding, which inflates R.layout.view_mall_bottom_buy and produces the generated
 * subclass that fills these fields. The class is abstract, so that subclass provides the binding
 * logic.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewMallBottomBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView propCost;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected ViewMallBottomBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView buy, TextView give, TextView propCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.buy = buy;
    this.give = give;
    this.propCost = propCost;
  }

  @NonNull
  public static ViewMallBottomBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMallBottomBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMallBottomBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it; attachToRoot
    // is applied by the inflater itself.
    return ViewDataBinding.<ViewMallBottomBuyBinding>inflateInternal(inflater, R.layout.view_mall_bottom_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMallBottomBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMallBottomBuyBinding>inflateInternal(inflater, R.layout.view_mall_bottom_buy, null, false, component);
  }

  @NonNull
  public static ViewMallBottomBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMallBottomBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against this layout id and returns its generated binding; the
    // cast narrows that ViewDataBinding result to this type.
    return (ViewMallBottomBuyBinding)bind(component, view, R.layout.view_mall_bottom_buy);
  }
}
