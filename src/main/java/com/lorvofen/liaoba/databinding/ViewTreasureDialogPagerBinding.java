/*
 * Exposes the single ViewPager2 of view_treasure_dialog_pager as a typed field. Offers inflate and
 * bind entry points, each routed through a ViewDataBinding helper that returns the concrete
 * subclass for that layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.starvoice.R;

public abstract class ViewTreasureDialogPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pager is the only view stored here. The subclass passes the root view itself, because the
   * pager is the layout's root.
   */
  protected ViewTreasureDialogPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ViewTreasureDialogPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the new root is added to parent. With false, parent only supplies
   * its layout params.
   */
  @NonNull
  public static ViewTreasureDialogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreasureDialogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // Builds the tree from view_treasure_dialog_pager and returns the matching binding cast to
    // this class.
    return ViewDataBinding.<ViewTreasureDialogPagerBinding>inflateInternal(inflater, R.layout.view_treasure_dialog_pager, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewTreasureDialogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewTreasureDialogPagerBinding>inflateInternal(inflater, R.layout.view_treasure_dialog_pager, null, false, _bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from view_treasure_dialog_pager, using the default
   * component.
   */
  @NonNull
  public static ViewTreasureDialogPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View) but takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ViewTreasureDialogPagerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewTreasureDialogPagerBinding)bind(_bindingComponent, view, R.layout.view_treasure_dialog_pager);
  }
}
