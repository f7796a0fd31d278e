/*
 * Holds typed references to the views of layout dialog_room_pk_create and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with that same layout id, so the object returned is
 * the concrete subclass data binding pairs with the layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views after
 * giving the component, root and local field count to ViewDataBinding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogGaldeToCreateBinding extends ViewDataBinding {
  public final RConstraintLayout content;

  public final ImageView mIvHeadBg;

  public final ImageView mIvHelp;

  public final ImageView mIvHistory;

  public final ImageView mIvSearch;

  public final ImageView mIvSetting;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Subclasses must pass the views in this parameter order; the fields are final, so each
   * reference is fixed for the binding's lifetime.
   */
  protected DialogGaldeToCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout content, ImageView mIvHeadBg, ImageView mIvHelp, ImageView mIvHistory,
      ImageView mIvSearch, ImageView mIvSetting, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mIvHeadBg = mIvHeadBg;
    this.mIvHelp = mIvHelp;
    this.mIvHistory = mIvHistory;
    this.mIvSearch = mIvSearch;
    this.mIvSetting = mIvSetting;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static DialogGaldeToCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGaldeToCreateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToCreateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_create, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogGaldeToCreateBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the inflated tree unattached, so the caller has to add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_create, null, false, component);
  }

  public static DialogGaldeToCreateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToCreateBinding bind(View view, Object component) {
    // The cast holds only when the view's tree was inflated from dialog_room_pk_create.
    return (DialogGaldeToCreateBinding)bind(component, view, R.layout.dialog_room_pk_create);
  }
}
