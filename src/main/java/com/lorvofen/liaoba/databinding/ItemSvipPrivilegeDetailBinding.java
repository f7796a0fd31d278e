/*
 * Declares the typed view fields for item_svip_privilege_detail on top of ViewDataBinding, so
 * instances are created through ViewDataBinding.inflateInternal or ViewDataBinding.bind and built
 * by a concrete subclass. The non-deprecated inflate and bind overloads fill in DataBindingUtil's
 * default binding component and forward to the deprecated overloads that take an explicit
 * component. Fields are set once through the protected constructor, which also passes the root and
 * the count of observed local fields to ViewDataBinding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemSvipPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgContent2;

  @NonNull
  public final ImageView imgContent3;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesCon;

  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * here passes 0.
   */
  protected ItemSvipPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customViewContainer, ImageView imgContent, ImageView imgContent2,
      ImageView imgContent3, LinearLayout llTitle, TextView tvDesCon, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewContainer = customViewContainer;
    this.imgContent = imgContent;
    this.imgContent2 = imgContent2;
    this.imgContent3 = imgContent3;
    this.llTitle = llTitle;
    this.tvDesCon = tvDesCon;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates and builds the binding in one step. Attaching to the parent is left
    // to it, rather than done by a separate addView as in the view-binding classes.
    return ViewDataBinding.<ItemSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipPrivilegeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for this view, and the cast
    // assumes the view was inflated from item_svip_privilege_detail.
    return (ItemSvipPrivilegeDetailBinding)bind(bindingComponent, view, R.layout.item_svip_privilege_detail);
  }
}
