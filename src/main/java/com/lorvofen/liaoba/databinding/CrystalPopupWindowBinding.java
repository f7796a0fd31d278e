/*
 * Declares the data-binding holder for the crystal_popup_window layout: five child views as final
 * fields plus static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind delegates to ViewDataBinding and casts
 * its result. DataBindingUtil's default component is used whenever none is given. The class is
 * abstract, so any instance these factories return is of a subclass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class CrystalPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final RecyclerView llCrystalTab;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final TextView tvRestartHint;

  /**
   * Passes the binding component, root view and _localFieldCount to ViewDataBinding, then stores
   * the child views it was given.
   */
  protected CrystalPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView background, RecyclerView llCrystalTab, ImageView rule,
      AppCompatImageView topImg, TextView tvRestartHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.llCrystalTab = llCrystalTab;
    this.rule = rule;
    this.topImg = topImg;
    this.tvRestartHint = tvRestartHint;
  }

  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the popup root is inflated detached, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The no-parent overload below makes this same call with a null root and attach false.
    return ViewDataBinding.<CrystalPopupWindowBinding>inflateInternal(inflater, R.layout.crystal_popup_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrystalPopupWindowBinding>inflateInternal(inflater, R.layout.crystal_popup_window, null, false, component);
  }

  public static CrystalPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrystalPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view belongs to. The result is then
    // cast to this type.
    return (CrystalPopupWindowBinding)bind(component, view, R.layout.crystal_popup_window);
  }
}
