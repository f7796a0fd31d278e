/*
 * Declares the data binding base for the svip detail layout: seven typed view fields plus static
 * factories. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones. Those call the library's inflateInternal or bind with the
 * activity_svip_detail layout id. ActivitySvipDetailBindingImpl supplies the dirty-flag and rebind
 * behaviour, and the fields here are set once in the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.starvoice.R;

public abstract class ActivitySvipDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final ImageView imageRule;

  @NonNull
  public final AutoScrollRecyclerView rollList;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The views arrive already looked up and cast by the subclass. Their order must match the slots
   * it passes, since three parameters share the type ImageView and a swap would still compile.
   */
  protected ActivitySvipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrow, ImageView imageRecord, ImageView imageRule,
      AutoScrollRecyclerView rollList, StatusBarHeightView statusBar, TabLayout tabLayout,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imageRecord = imageRecord;
    this.imageRule = imageRule;
    this.rollList = rollList;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySvipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when asked, and returns the
    // binding for it.
    return ViewDataBinding.<ActivitySvipDetailBinding>inflateInternal(inflater, R.layout.activity_svip_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivitySvipDetailBinding>inflateInternal(inflater, R.layout.activity_svip_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySvipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_svip_detail; the layout id is how the library picks
    // the binding to build.
    return (ActivitySvipDetailBinding)bind(component, view, R.layout.activity_svip_detail);
  }
}
