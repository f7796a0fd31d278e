/*
 * Declares the data binding base for the subscription details layout: typed fields for its views,
 * plus static factories that route to the library's inflateInternal and bind. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Every factory path therefore ends in one of those three
 * deprecated methods. This class holds only view references, each set once in the constructor,
 * while ActivitySubsVipDetailsBindingImpl supplies executeBindings and the dirty-flag handling.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.ColorIndicator;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class ActivitySubsVipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView bg1;

  @NonNull
  public final CommonButton mBtnToSub;

  @NonNull
  public final ImageView mIconBack;

  @NonNull
  public final ColorIndicator mIndicator;

  @NonNull
  public final ViewPager2 mPrivileges;

  @NonNull
  public final TextView mTvExpiredTime;

  @NonNull
  public final TextView mTvRestore;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTips1;

  @NonNull
  public final RecyclerView subsList;

  @NonNull
  public final View viewHead;

  /**
   * The subclass shown passes 0 for _localFieldCount, which matches its onFieldChange tracking
   * nothing. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivitySubsVipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView bg1, CommonButton mBtnToSub, ImageView mIconBack, ColorIndicator mIndicator,
      ViewPager2 mPrivileges, TextView mTvExpiredTime, TextView mTvRestore, TextView mTvTips,
      TextView mTvTips1, RecyclerView subsList, View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.mBtnToSub = mBtnToSub;
    this.mIconBack = mIconBack;
    this.mIndicator = mIndicator;
    this.mPrivileges = mPrivileges;
    this.mTvExpiredTime = mTvExpiredTime;
    this.mTvRestore = mTvRestore;
    this.mTvTips = mTvTips;
    this.mTvTips1 = mTvTips1;
    this.subsList = subsList;
    this.viewHead = viewHead;
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated four-argument overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_subs_vip_details and returns the binding for its root. The
    // explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivitySubsVipDetailsBinding>inflateInternal(
        inflater, R.layout.activity_subs_vip_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivitySubsVipDetailsBinding>inflateInternal(
        inflater, R.layout.activity_subs_vip_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubsVipDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast assumes
    // the view was inflated from activity_subs_vip_details.
    return (ActivitySubsVipDetailsBinding)bind(component, view, R.layout.activity_subs_vip_details);
  }
}
