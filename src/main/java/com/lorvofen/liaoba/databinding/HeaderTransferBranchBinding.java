/*
 * Declares the data-binding type for the header_transfer_branch layout: six TextView fields and
 * one plain View. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, and its concrete
 * subclass fills the fields through the protected constructor.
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

public abstract class HeaderTransferBranchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSale;

  @NonNull
  public final TextView textSaleDollar;

  @NonNull
  public final TextView textSaleGold;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final TextView textTransferDollar;

  @NonNull
  public final TextView textTransferGold;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
   * given, so the subclass must pass them in this order.
   */
  protected HeaderTransferBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSale, TextView textSaleDollar, TextView textSaleGold, TextView textTransfer,
      TextView textTransferDollar, TextView textTransferGold, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSale = textSale;
    this.textSaleDollar = textSaleDollar;
    this.textSaleGold = textSaleGold;
    this.textTransfer = textTransfer;
    this.textTransferDollar = textTransferDollar;
    this.textTransferGold = textTransferGold;
    this.view = view;
  }

  @NonNull
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the overload below, no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header_transfer_branch layout under root when attachToRoot is
    // true and returns the binding for it. The cast to this type relies on that layout id.
    return ViewDataBinding.<HeaderTransferBranchBinding>inflateInternal(inflater, R.layout.header_transfer_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTransferBranchBinding>inflateInternal(inflater, R.layout.header_transfer_branch, null, false, component);
  }

  public static HeaderTransferBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTransferBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the
    // header_transfer_branch layout.
    return (HeaderTransferBranchBinding)bind(component, view, R.layout.header_transfer_branch);
  }
}
