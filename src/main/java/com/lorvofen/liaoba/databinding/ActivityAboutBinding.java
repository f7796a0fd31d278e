/*
 * Declares the data-binding class for the activity_about layout. It exposes the layout's views as
 * final fields and holds the MainViewModel that supplies the bound values. The static inflate and
 * bind methods build an instance through ViewDataBinding, using the default binding component when
 * none is given. The concrete subclass implements setViewModel and performs the actual rebinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

import app.viewmodel2.MainViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final TextLay anchorCenter;
  public final TextView appVersion;
  public final TextLay checkVersion;
  public final TextLay communityRule;
  public final TextLay copyrightRule;
  public final ShapeableImageView iconApp;
  public final TextLay netTest;
  public final TextLay officialWeb;
  public final TextLay permissionRule;
  public final TextLay rateUs;
  public final TextLay userRule;
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it may be null.
   */
  protected MainViewModel mViewModel;

  /**
   * The constructor only keeps the view references it is handed; the subclass resolves them from
   * the inflated layout before calling it.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay anchorCenter, TextView appVersion, TextLay checkVersion, TextLay communityRule,
      TextLay copyrightRule, ShapeableImageView iconApp, TextLay netTest, TextLay officialWeb,
      TextLay permissionRule, TextLay rateUs, TextLay userRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorCenter = anchorCenter;
    this.appVersion = appVersion;
    this.checkVersion = checkVersion;
    this.communityRule = communityRule;
    this.copyrightRule = copyrightRule;
    this.iconApp = iconApp;
    this.netTest = netTest;
    this.officialWeb = officialWeb;
    this.permissionRule = permissionRule;
    this.rateUs = rateUs;
    this.userRule = userRule;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component into the four-argument form, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, as the two-argument form below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_about into root if attachToRoot is set and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view tree, which the caller must place
    // in a container itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_about, for the cast to this
    // type to succeed.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
