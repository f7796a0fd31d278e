/*
 * Declares the data-binding class for the transfer accounts layout: an agent image, a tab layout,
 * a toolbar and a ViewPager2, held as final public fields assigned by a subclass constructor.
 * Callers create it through inflate or bind. The shorter overloads fill in DataBindingUtil's
 * default component and pass to the deprecated ones, which call into ViewDataBinding with this
 * layout's ID. The library chooses the concrete subclass for that ID, so results are cast to this
 * abstract type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityTransferAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAgent;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityTransferAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAgent, CustomTabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAgent = imageAgent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // parent and attachToParent are passed through, so inflateInternal supplies layout params from
    // parent and attaches the inflated root only if asked.
    return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, null, false, bindingComponent);
  }

  public static ActivityTransferAccountsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAccountsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTransferAccountsBinding)bind(bindingComponent, view, R.layout.activity_transfer_accounts);
  }
}
