/*
 * Declares the data-binding type for the item_activity_support_info_detail layout, exposing its
 * gift icon, image and number text as public final fields. The static inflate and bind methods
 * delegate to ViewDataBinding, which inflates or takes the view and builds the concrete subclass
 * for this layout. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemActivitySupportInfoDetailBinding extends ViewDataBinding {
  public final ImageView giftIcon;

  public final ImageView image;

  public final TextView tvNum;

  /**
   * _localFieldCount is handed to ViewDataBinding along with the root. The three view arguments
   * come from the subclass after it maps the layout's views.
   */
  protected ItemActivitySupportInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIcon, ImageView image, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.image = image;
    this.tvNum = tvNum;
  }

  public static ItemActivitySupportInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivitySupportInfoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivitySupportInfoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySupportInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and builds the
    // binding for it. The cast expects that binding to belong to this layout.
    return (ItemActivitySupportInfoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_support_info_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemActivitySupportInfoDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemActivitySupportInfoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_support_info_detail, null, false, component);
  }

  @Deprecated
  public static ItemActivitySupportInfoDetailBinding bind(View view,
      Object component) {
    // Passes this layout's id so the binding produced for the view is the one for
    // item_activity_support_info_detail.
    return (ItemActivitySupportInfoDetailBinding)bind(component, view, R.layout.item_activity_support_info_detail);
  }
}
