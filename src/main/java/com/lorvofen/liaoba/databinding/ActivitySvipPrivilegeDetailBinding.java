/*
 * Declares the data-binding holder for the privilege-detail screen, with typed fields for the back
 * arrow, status-bar spacer, tab strip and pager, plus the activity variable that the subclass
 * stores through setActivity. Every static factory resolves to inflateInternal or the
 * ViewDataBinding bind helper with the layout id fixed, and fills in the default binding component
 * when the caller gives none. getActivity returns whatever the last setActivity stored, and
 * returns null before the first call.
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

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivitySvipPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setActivity and read by the arrow's click handler at the moment of
   * the tap.
   */
  protected SVIPPrivilegeDetailActivity mActivity;

  protected ActivitySvipPrivilegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageArrow, StatusBarHeightView statusBar,
      CustomTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value in mActivity and schedules a rebind; with null stored,
   * tapping the arrow does nothing.
   */
  public abstract void setActivity(@Nullable SVIPPrivilegeDetailActivity activity);

  @Nullable
  public SVIPPrivilegeDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attach false, the inflated root is returned on its own, not part of any
    // view tree.
    return ViewDataBinding.<ActivitySvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.activity_svip_privilege_detail, null, false, component);
  }

  @NonNull
  public static ActivitySvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.activity_svip_privilege_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvipPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvipPrivilegeDetailBinding bind(@NonNull View view,
      Object component) {
    // The layout id is passed so that the matching binding class is built for the view, and the
    // cast then narrows the result to this type.
    return (ActivitySvipPrivilegeDetailBinding)bind(component, view, R.layout.activity_svip_privilege_detail);
  }
}
