/*
 * Declares the five views of the crystal winning layout as public fields and offers static
 * factories that either inflate R.layout.view_crystal_winning or bind an already inflated view.
 * The overloads without a component argument fetch the default binding component and forward to
 * their deprecated counterparts. Those counterparts pass the layout id to ViewDataBinding, which
 * creates the concrete binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewCrystalWinningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageCrystal;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final FrameLayout viewGroup;

  /**
   * Subclasses pass in the views they have already mapped; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ViewCrystalWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView imageCrystal, TextView textPrice, TextView textTips,
      FrameLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imageCrystal = imageCrystal;
    this.textPrice = textPrice;
    this.textTips = textTips;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view is attached to root is decided by attachToRoot, not by inflating
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCrystalWinningBinding>inflateInternal(inflater, R.layout.view_crystal_winning, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless form ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the four-argument form, this one never attaches the inflated view to a parent.
    return ViewDataBinding.<ViewCrystalWinningBinding>inflateInternal(inflater, R.layout.view_crystal_winning, null, false, component);
  }

  @NonNull
  public static ViewCrystalWinningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #bind(View)}.
   */
  @Deprecated
  @Nullable
  @SuppressWarnings("deprecation")
  public static ViewCrystalWinningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this type before being returned.
    return (ViewCrystalWinningBinding)bind(component, view, R.layout.view_crystal_winning);
  }
}
