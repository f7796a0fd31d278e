/*
 * Declares the typed view fields for the CP privilege screen on top of the data-binding base
 * class. These include the toolbar and buttons, a banner pager, an auto-scrolling broadcast list,
 * a CP level view, point and progress displays, a privilege section and a main recycler list.
 * Instances are never built here: the static inflate and bind methods pass the
 * activity_privilege_cp layout id to the data-binding machinery, which returns a concrete subclass
 * that fills every field through the protected constructor. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityPrivilegeCpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMainContainer;

  /**
   * ViewPager2 for the banner. Its adapter and page callbacks must be set by whoever holds this
   * binding.
   */
  @NonNull
  public final ViewPager2 bannerVp;

  /**
   * Typed as the app's AutoScrollRecyclerView rather than plain RecyclerView, so its own methods
   * can be called without a cast.
   */
  @NonNull
  public final AutoScrollRecyclerView broadcast;

  @NonNull
  public final ImageView buttonBg;

  @NonNull
  public final CpLevelView cpLevel;

  @NonNull
  public final AppCompatImageView leftButton;

  @NonNull
  public final ImageView mIvAsk;

  @NonNull
  public final TextView mMaxTip;

  @NonNull
  public final TextView mMaxTipNeed;

  @NonNull
  public final TextView mTvCpName;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * Typed as the library RTextView rather than TextView, so its extra styling methods are
   * reachable from this field.
   */
  @NonNull
  public final RTextView mTvMaintain;

  @NonNull
  public final TextView myCp;

  @NonNull
  public final FrameLayout myCpLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all views it references in the
   * layout.
   */
  @NonNull
  public final Group pointGroup;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointTip;

  @NonNull
  public final FrameLayout privilegeLayout;

  @NonNull
  public final TextView privilegeTitle;

  /**
   * Standard ProgressBar. The start, mid and end labels and the images around it are separate
   * fields, so they are updated independently of the bar's progress value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBarMid;

  @NonNull
  public final ImageView progressBg;

  @NonNull
  public final TextView progressEnd;

  @NonNull
  public final TextView progressMid;

  @NonNull
  public final TextView progressStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView rightButton;

  @NonNull
  public final ImageView stage;

  @NonNull
  public final TextView time;

  /**
   * Custom toolbar from the base widget package, exposed with its own type.
   */
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView topBg;

  /**
   * Arguments arrive in the same order as the fields, and the concrete subclass must follow that
   * order exactly. Many neighbours share a type, such as the runs of TextView and ImageView, so a
   * swapped argument would compile but bind the wrong view.
   */
  protected ActivityPrivilegeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainContainer, ViewPager2 bannerVp, AutoScrollRecyclerView broadcast,
      ImageView buttonBg, CpLevelView cpLevel, AppCompatImageView leftButton, ImageView mIvAsk,
      TextView mMaxTip, TextView mMaxTipNeed, TextView mTvCpName, TextView mTvEmpty,
      RTextView mTvMaintain, TextView myCp, FrameLayout myCpLayout, Group pointGroup,
      ConstraintLayout pointLayout, TextView pointNumber, TextView pointText, TextView pointTip,
      FrameLayout privilegeLayout, TextView privilegeTitle, ProgressBar progressBar,
      ImageView progressBarMid, ImageView progressBg, TextView progressEnd, TextView progressMid,
      TextView progressStart, RecyclerView recyclerView, AppCompatImageView rightButton,
      ImageView stage, TextView time, CommonToolbar toolbar, ImageView topBg) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainContainer = activityMainContainer;
    this.bannerVp = bannerVp;
    this.broadcast = broadcast;
    this.buttonBg = buttonBg;
    this.cpLevel = cpLevel;
    this.leftButton = leftButton;
    this.mIvAsk = mIvAsk;
    this.mMaxTip = mMaxTip;
    this.mMaxTipNeed = mMaxTipNeed;
    this.mTvCpName = mTvCpName;
    this.mTvEmpty = mTvEmpty;
    this.mTvMaintain = mTvMaintain;
    this.myCp = myCp;
    this.myCpLayout = myCpLayout;
    this.pointGroup = pointGroup;
    this.pointLayout = pointLayout;
    this.pointNumber = pointNumber;
    this.pointText = pointText;
    this.pointTip = pointTip;
    this.privilegeLayout = privilegeLayout;
    this.privilegeTitle = privilegeTitle;
    this.progressBar = progressBar;
    this.progressBarMid = progressBarMid;
    this.progressBg = progressBg;
    this.progressEnd = progressEnd;
    this.progressMid = progressMid;
    this.progressStart = progressStart;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.stage = stage;
    this.time = time;
    this.toolbar = toolbar;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and then takes the component overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, attaching to root only when
    // attachToRoot is true. It returns the subclass registered for this layout.
    return ViewDataBinding.<ActivityPrivilegeCpBinding>inflateInternal(inflater, R.layout.activity_privilege_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityPrivilegeCpBinding>inflateInternal(inflater, R.layout.activity_privilege_cp, null, false, component);
  }

  public static ActivityPrivilegeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivilegeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding class registered for this layout id. The cast
    // relies on that class extending this type.
    return (ActivityPrivilegeCpBinding)bind(component, view, R.layout.activity_privilege_cp);
  }
}
